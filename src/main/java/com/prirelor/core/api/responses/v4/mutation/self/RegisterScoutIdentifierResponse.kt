/*
 * Maps a JSON reply whose payload holds a registerScoutIdentifier object that carries an id.
 */
package com.prirelor.core.api.responses.v4.mutation.self

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class RegisterScoutIdentifierResponse(errors: List<Data.Error>?, data: Self?) : Data<RegisterScoutIdentifierResponse.Self>(errors, data) {

  companion object {
    /**
     * Builds a reply with null errors whose payload holds the given id two levels deep, as Self
     * wrapping RegisterScoutIdentifier.
     */
    fun create(id: Long): RegisterScoutIdentifierResponse {
      return RegisterScoutIdentifierResponse(null, Self(RegisterScoutIdentifier(id)))
    }
  }

  class Self(
      @SerializedName("registerScoutIdentifier") var registerScoutIdentifier: RegisterScoutIdentifier? = null)

  class RegisterScoutIdentifier(@SerializedName("id") var id: Long? = null)
}
