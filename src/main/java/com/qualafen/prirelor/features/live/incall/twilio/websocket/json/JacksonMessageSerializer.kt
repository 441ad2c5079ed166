/*
 * Converts objects to Jackson JsonNode trees and back through one injected ObjectMapper, whose
 * settings govern both directions.
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class JacksonMessageSerializer(
    private val objectMapper: ObjectMapper
) : MessageSerializer {
    override fun toJsonNode(any: Any): JsonNode {
        return objectMapper.valueToTree(any)
    }

    override fun fromJsonNode(json: JsonNode, klass: KClass<*>): Any {
        return objectMapper
            .readerFor(klass.javaObjectType)
            .readValue(json)
    }

}
