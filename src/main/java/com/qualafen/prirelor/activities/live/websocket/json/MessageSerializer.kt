/*
 * Declares conversion between objects and Jackson JsonNode trees, and the reified extension passes
 * T's class and casts the untyped result to T.
 */
package com.qualafen.prirelor.activities.live.websocket.json

import com.fasterxml.jackson.databind.JsonNode
import kotlin.reflect.KClass

inline fun <reified T> MessageSerializer.fromJsonNode(json: JsonNode): T =
    fromJsonNode(json, T::class) as T

interface MessageSerializer {

    fun toJsonNode(any: Any): JsonNode
    fun fromJsonNode(json: JsonNode, klass: KClass<*>): Any
}
