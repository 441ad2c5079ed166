/*
 * Converts the JSON data object of AppInstallReferralMutation to and from its Kotlin Data value,
 * which holds one nullable string field. fromJson expects the reader to already be inside the
 * object, and toJson writes only the field's name and value, so the caller opens and closes the
 * enclosing JSON object.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.publicApi.AppInstallReferralMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object AppInstallReferralMutation_ResponseAdapter {
  public object Data : Adapter<AppInstallReferralMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("appInstallReferral")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppInstallReferralMutation.Data {
      // Stays null both when the key is absent and when it is JSON null, so Data cannot tell those
      // two cases apart.
      var appInstallReferral: String? = null

      while (true) {
        // selectName returns 0 for appInstallReferral and -1 once no listed key is left in the
        // object, which ends the loop; a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appInstallReferral = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AppInstallReferralMutation.Data(
        appInstallReferral = appInstallReferral
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppInstallReferralMutation.Data
    ) {
      writer.name("appInstallReferral")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.appInstallReferral)
    }
  }
}
