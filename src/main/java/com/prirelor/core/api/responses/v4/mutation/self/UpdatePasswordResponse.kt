/*
 * Maps the reply to a password update, reading the authentication token nested under the
 * updateSelf key.
 */
package com.prirelor.core.api.responses.v4.mutation.self

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class UpdatePasswordResponse(errors: List<Data.Error>?, data: Self?) : Data<UpdatePasswordResponse.Self>(errors, data) {

  class MeResponse(@SerializedName("authenticationToken") var authenticationToken: String? = null)

  /**
   * The nested object stays private, so callers read the token through authenticationToken, which
   * yields null when updateSelf is absent.
   */
  class Self(@SerializedName("updateSelf") private var meResponse: MeResponse? = null) {
    val authenticationToken: String?
      get() = meResponse?.authenticationToken

  }
}
