/*
 * Implements MessageSerializer on a Jackson ObjectMapper, turning objects into JSON trees and
 * binding trees back to a requested class.
 */
package com.qualafen.prirelor.activities.live.websocket.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class JacksonMessageSerializer(
    private val objectMapper: ObjectMapper
) : MessageSerializer {

    override fun toJsonNode(any: Any): JsonNode =
        objectMapper.valueToTree(any)

    /**
     * javaObjectType maps primitive classes such as Int to their boxed form.
     */
    override fun fromJsonNode(json: JsonNode, klass: KClass<*>): Any =
        objectMapper.readerFor(klass.javaObjectType).readValue(json)
}
