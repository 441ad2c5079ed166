/*
 * Converts a stored InquiryEvent into the GraphQL InquiryEventInput, choosing which data fields to
 * fill by event type. Click events carry a JSON string that is parsed and walked down through
 * event.data to its element, screenDimensions, screenX and screenY entries. The private helpers
 * turn missing, null or wrongly typed JSON values into Optional.absent instead of failing, while
 * clickData that is not a JSON object still throws.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import com.prirelor.core.db.model.InquiryEvent
import com.prirelor.core.db.model.InquiryEventType
import com.prirelor.graphql.core.api.type.InquiryEventDataInput
import com.prirelor.graphql.core.api.type.InquiryEventElementInput
import com.prirelor.graphql.core.api.type.InquiryEventInput
import com.prirelor.graphql.core.api.type.InquiryEventScreenDimensionsInput
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object InquiryEventTransform {
    fun toInquiryEventInput(event: InquiryEvent): InquiryEventInput {
        // The when has no else branch, so a new InquiryEventType value must be mapped here before
        // this compiles.
        val builtEventData = when (event.inquiryEventType) {
            InquiryEventType.Click ->  toInquiryEventInputForClick(event)
            // Navigation always sends pageTitle and url as present values; questionId is left
            // absent when it is null.
            InquiryEventType.Navigation -> InquiryEventDataInput(
                pageTitle = Optional.present(event.data.pageTitle),
                url = Optional.present(event.data.url),
                questionId = event.data.questionId?.toString().safeOptional(),
            )
            InquiryEventType.QuestionProgress, InquiryEventType.TaskStarted,
            InquiryEventType.TaskEnded, InquiryEventType.TalkOutLoudQuestionStarted,
            InquiryEventType.TalkOutLoudQuestionEnded, InquiryEventType.UsabilityMissionPaused,
            InquiryEventType.UsabilityMissionResumed ->
                InquiryEventDataInput(
                    questionId = Optional.present(event.data.questionId.toString())
                )
        }

        // occurredAt is passed through unchanged, and the type is translated to the GraphQL enum
        // by its key.
        return InquiryEventInput(
            data = Optional.present(builtEventData),
            occurredAt = event.occurredAt,
            type = event.inquiryEventType.toApollo()
        )
    }

    private fun String?.safeOptional(): Optional<String> = if (this == null) Optional.absent() else Optional.present(this)

    /**
     * annoyingly this "InquiryEventType" is not the same as the internal "InquiryEventType".
     */
    private fun InquiryEventType.toApollo() =
        com.prirelor.graphql.core.api.type.InquiryEventType.Companion.safeValueOf(this.key)

    /**
     * A null clickData is treated as "{}", giving an input where every field is absent apart from
     * an empty element; text that is not a JSON object makes parseString or asJsonObject throw out
     * of this method.
     */
    fun toInquiryEventInputForClick(event: InquiryEvent): InquiryEventDataInput {
        val parsed = when (val clickData = event.data.clickData) {
            null -> JsonParser.parseString("{}").asJsonObject
            else -> JsonParser.parseString(clickData).asJsonObject
        }
        // Expects clickData shaped like {"event":{"data":{...}}}; any missing or non-object level
        // becomes an empty object, so later lookups just come back absent.
        val eventDataJsonObject = parsed
            .let { it.safeGetObject("event") }
            .let { it.safeGetObject("data") }

        val elementJsonObject = eventDataJsonObject.safeGetObject("element")
        val screenDimensionsObject = eventDataJsonObject.safeGetObject("screenDimensions")

        return InquiryEventDataInput(
            screenDimensions = toInquiryEventScreenDimensions(screenDimensionsObject),
            element = toInquiryEventElement(elementJsonObject),
            screenX = eventDataJsonObject.getIntAsApolloOptional("screenX"),
            screenY = eventDataJsonObject.getIntAsApolloOptional("screenY")
        )
    }

    /**
     * element is always present, even when every one of its fields is absent.
     */
    private fun toInquiryEventElement(jsonObject: JsonObject) = Optional.present(
        InquiryEventElementInput(
            accessibleDescription = jsonObject.getStringAsApolloOptional("accessibleDescription"),
            accessibleName = jsonObject.getStringAsApolloOptional("accessibleName"),
            className = jsonObject.getStringAsApolloOptional("className"),
            href = jsonObject.getStringAsApolloOptional("href"),
            htmlId = jsonObject.getStringAsApolloOptional("htmlId"),
            name = jsonObject.getStringAsApolloOptional("name"),
            role = jsonObject.getStringAsApolloOptional("role"),
            tagName = jsonObject.getStringAsApolloOptional("tagName"),
            title = jsonObject.getStringAsApolloOptional("title"),
            type = jsonObject.getStringAsApolloOptional("type"),
        )
    )

    /**
     * For example {"width":1080,"height":1920} gives a present value with width 1080 and height
     * 1920, while a height of "abc" fails asInt and gives absent.
     */
    private fun toInquiryEventScreenDimensions(jsonElement: JsonElement): Optional<InquiryEventScreenDimensionsInput> = when {
        jsonElement.isJsonNull -> Optional.absent()
        !jsonElement.isJsonObject -> Optional.absent()
        else -> {
            val jsonObj: JsonObject = jsonElement.asJsonObject
            try {
                // On a missing key get returns null, and assigning that to the non-null
                // JsonElement throws, which the catch below turns into absent.
                val widthElement: JsonElement = jsonObj.get("width")
                val heightElement: JsonElement = jsonObj.get("height")

                when {
                    widthElement.isJsonNull -> Optional.absent()
                    heightElement.isJsonNull -> Optional.absent()
                    else -> {
                        //if data is not valid this causes an exception & we return absent.
                        val width = widthElement.asInt
                        val height = heightElement.asInt
                        val out = InquiryEventScreenDimensionsInput(
                            height = height,
                            width = width,
                        )
                        Optional.present(out)
                    }
                }
            } catch (_: Exception) {
                Optional.absent()
            }
        }
    }

    /**
     * A JSON null, object or array fails asString and yields absent, while a number is sent as its
     * text, e.g. 5 becomes "5".
     */
    private fun JsonObject.getStringAsApolloOptional(field: String): Optional<String> = try {
        if (has(field)) {
            Optional.present(get(field).asString)
        } else {
            Optional.absent()
        }
    } catch (e: Exception) {
        Optional.absent()
    }

    /**
     * A numeric string is parsed, e.g. "12" becomes 12; null, non-numeric or non-primitive values
     * yield absent.
     */
    private fun JsonObject.getIntAsApolloOptional(field: String): Optional<Int> = try {
        if (has(field)) {
            Optional.present(get(field).asInt)
        } else {
            Optional.absent()
        }
    } catch (e: Exception) {
        Optional.absent()
    }

    /**
     * Always returns a JsonObject: a missing key, or a value that is an array, a primitive or JSON
     * null, gives a fresh empty object.
     */
    private fun JsonObject.safeGetObject(field: String): JsonObject = when {
        isJsonNull -> JsonObject()
        else -> {
            val element = get(field) ?: return JsonObject()
            element.safeConvertToJsonObject()
        }
    }

    private fun JsonElement.safeConvertToJsonObject(): JsonObject = when {
        isJsonObject -> asJsonObject
        else -> JsonObject()
    }
}
