/*
 * Adapts a Jackson ObjectMapper to MessageSerializer, turning any object into a JsonNode tree and
 * reading a tree back into a requested class.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class JacksonMessageSerializer(
    private val objectMapper: ObjectMapper,
) : MessageSerializer {

    override fun toJsonNode(any: Any): JsonNode {
        return objectMapper.valueToTree(any)
    }

    override fun fromJsonNode(json: JsonNode, klass: KClass<*>): Any {
        // javaObjectType maps primitive Kotlin classes such as Int to their boxed Java types, so
        // the result can be returned as Any.
        return objectMapper.readerFor(klass.javaObjectType).readValue(json)
    }
}
