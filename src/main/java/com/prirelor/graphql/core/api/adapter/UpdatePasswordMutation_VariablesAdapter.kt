/*
 * Writes the password-update variables as three plain strings, in the order password,
 * passwordConfirmation, currentPassword.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prirelor.graphql.core.api.UpdatePasswordMutation

public object UpdatePasswordMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePasswordMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("password")
    // Each value goes through the non-null StringAdapter, so all three keys are always written.
    // This method does not check whether password and passwordConfirmation match.
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("passwordConfirmation")
    StringAdapter.toJson(writer, customScalarAdapters, value.passwordConfirmation)
    writer.name("currentPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentPassword)
  }
}
