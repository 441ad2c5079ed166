package com.prirelor.kmp.app.api.api.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prirelor.kmp.app.api.api.type.GraphQLString
import com.prirelor.kmp.app.api.api.type.Scout

// @generated
// THIS CODE IS GENERATED DO NOT MODIFY
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE",
  "UnsafeVariance",
)
public object GetPayoutEmailQuerySelections {
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alternateEmail",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = Scout.type
    ).selections(__me).build()
  )
}
