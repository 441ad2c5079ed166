/*
 * An implementation supplies only toJsonNode and fromJsonNode; the two message methods are built
 * from them.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.json

import com.fasterxml.jackson.databind.JsonNode
import kotlin.reflect.KClass

/**
 * Turns the channel's DTOs into channel payloads (string-keyed maps) and back, through JSON trees.
 */
interface MessageSerializer {

    fun toJsonNode(any: Any): JsonNode
    fun fromJsonNode(json: JsonNode, klass: KClass<*>): Any

    @Suppress("UNCHECKED_CAST")
    fun toMessage(any: Any): Map<String, Any> = fromJsonNode(toJsonNode(any), Map::class) as Map<String, Any>

    /**
     * The payload map is first turned into a JSON tree and then read as klass, as when a stim
     * payload becomes a Stim.
     */
    fun fromMessage(payload: Map<String, Any?>, klass: KClass<*>): Any = fromJsonNode(toJsonNode(payload), klass)
}
