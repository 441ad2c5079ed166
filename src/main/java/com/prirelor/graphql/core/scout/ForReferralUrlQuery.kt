/*
 * Describes the forReferralUrl query, which takes one campaign slug and returns a nullable
 * referral URL string. The client takes the id, document and name from the companion constants,
 * writes the slug through ForReferralUrlQuery_VariablesAdapter, and decodes the reply with the
 * Data response adapter, whose root selections come from ForReferralUrlQuerySelections.
 */
package com.prirelor.graphql.core.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.adapter.ForReferralUrlQuery_ResponseAdapter
import com.prirelor.graphql.core.scout.adapter.ForReferralUrlQuery_VariablesAdapter
import com.prirelor.graphql.core.scout.selections.ForReferralUrlQuerySelections
import com.prirelor.graphql.core.scout.type.RootQueryType

data class ForReferralUrlQuery(
  val slug: String,
) : Query<ForReferralUrlQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ForReferralUrlQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForReferralUrlQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(ForReferralUrlQuerySelections.__root).build()

  /**
   * referralUrl is nullable, so callers must handle a reply that carries no URL.
   */
  data class Data(
    val referralUrl: String?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "93d14fd82fd32d04f5807ab89e43c5d9eecc315cde546f287c38af2f2959f70a"

    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string template, so the text reads
     * query forReferralUrl($slug: String!) { referralUrl(campaignSlug: $slug) }, and the variable
     * name must stay slug to match the variables adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query forReferralUrl(${'$'}slug: String!) { referralUrl(campaignSlug: ${'$'}slug) }"

    const val OPERATION_NAME: String = "forReferralUrl"
  }
}
