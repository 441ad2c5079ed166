// Stand-in for the backend's GraphQL executor: parses the documents the app sends (the Apollo operation documents
// and the `core.api.model.body` assets) and shapes each answer to the selection set the document asks for.
package com.qualafen.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A field of a selection set; `args` are already resolved against the request's variables. */
class Field(val alias: String?, val name: String, val args: JsonObject, val selections: List<Any>) {
    val key get() = alias ?: name
}

/** An inline fragment or a fragment spread, kept with its type condition. */
class Fragment(val typeCondition: String?, val selections: List<Any>)

class Operation(val kind: String, val name: String?, val fields: List<Field>)

/** Parses one GraphQL document (operations and fragments); variables fill `$name` argument values. */
class GraphQlParser(text: String, private val variables: JsonObject) {
    private val tokens = tokenize(text)
    private var pos = 0
    private val fragmentBodies = HashMap<String, Pair<String, Int>>()

    fun parse(operationName: String?): Operation {
        val ops = ArrayList<Triple<String, String?, Int>>()
        while (pos < tokens.size) {
            when (val t = next()) {
                "{" -> { ops += Triple("query", null, pos - 1); skipBlock(pos - 1) }
                "fragment" -> {
                    val name = next(); expect("on"); val type = next()
                    while (peek() != "{") next()
                    fragmentBodies[name] = type to pos
                    skipBlock(pos)
                }
                "query", "mutation", "subscription" -> {
                    val name = if (peek() != "(" && peek() != "{" && peek() != "@") next() else null
                    // Variable definitions are skipped whole, so a default value declared there is
                    // never used; a GraphQL executor gives an unsent variable its declared
                    // default, while here an argument bound to it is left out.
                    if (peek() == "(") skipBlock(pos)
                    while (peek() != "{") next()
                    ops += Triple(t, name, pos)
                    skipBlock(pos)
                }
                else -> error("Unexpected token '$t'")
            }
        }
        // An operation name that matches nothing falls back to the first operation, and so does a
        // document with several operations and no name; a GraphQL executor reports an error in
        // both cases.
        val op = ops.firstOrNull { operationName.isNullOrEmpty() || it.second == operationName } ?: ops.first()
        pos = op.third
        return Operation(op.first, op.second, selectionSet().filterIsInstance<Field>())
    }

    private fun selectionSet(): List<Any> {
        expect("{")
        val out = ArrayList<Any>()
        while (peek() != "}") {
            if (peek() == "...") {
                next()
                if (peek() == "on" || peek() == "{" || peek() == "@") {
                    val type = if (peek() == "on") { next(); next() } else null
                    skipDirectives()
                    out += Fragment(type, selectionSet())
                } else {
                    val name = next(); skipDirectives()
                    val (type, at) = fragmentBodies[name] ?: error("Unknown fragment $name")
                    val back = pos; pos = at
                    out += Fragment(type, selectionSet())
                    pos = back
                }
                continue
            }
            var name = next()
            var alias: String? = null
            if (peek() == ":") { next(); alias = name; name = next() }
            val args = JsonObject()
            if (peek() == "(") {
                next()
                while (peek() != ")") {
                    val argName = next(); expect(":")
                    // An argument whose variable was not sent is absent, as in GraphQL, not null.
                    val absent = peek() == "$" && !variables.has(tokens[pos + 1])
                    val v = value()
                    if (!absent) args.add(argName, v)
                }
                next()
            }
            skipDirectives()
            out += Field(alias, name, args, if (peek() == "{") selectionSet() else emptyList())
        }
        next()
        return out
    }

    private fun value(): JsonElement {
        val t = next()
        return when {
            t == "$" -> variables.get(next()) ?: JsonNull.INSTANCE
            t == "[" -> JsonArray().also { while (peek() != "]") it.add(value()); next() }
            t == "{" -> JsonObject().also { while (peek() != "}") { val k = next(); expect(":"); it.add(k, value()) }; next() }
            t.startsWith("\"") -> JsonPrimitive(t.substring(1))
            t == "true" || t == "false" -> JsonPrimitive(t == "true")
            t == "null" -> JsonNull.INSTANCE
            t[0].isDigit() || t[0] == '-' -> JsonPrimitive(if (t.contains('.') || t.contains('e', true)) t.toDouble() else t.toLong())
            else -> JsonPrimitive(t) // enum value
        }
    }

    private fun skipDirectives() {
        // Directives are dropped along with their arguments, so @skip and @include never remove a
        // field here, unlike GraphQL, where they decide whether the field is selected.
        while (peek() == "@") { next(); next(); if (peek() == "(") skipBlock(pos) }
    }

    /** Skips a balanced (…) or {…} group that starts at token [start]. */
    private fun skipBlock(start: Int) {
        pos = start
        var depth = 0
        do {
            when (next()) { "(", "{", "[" -> depth++; ")", "}", "]" -> depth-- }
        } while (depth > 0)
    }

    private fun peek() = tokens.getOrNull(pos)
    private fun next() = tokens.getOrNull(pos++) ?: error("Unexpected end of document")
    private fun expect(t: String) = check(next() == t) { "Expected '$t' at token ${pos - 1}" }

    companion object {
        /** Punctuators, names and numbers as plain tokens; strings as `"` followed by their unescaped text. */
        fun tokenize(s: String): List<String> {
            val out = ArrayList<String>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() || c == ',' -> i++
                    c == '#' -> while (i < s.length && s[i] != '\n') i++
                    s.startsWith("...", i) -> { out += "..."; i += 3 }
                    s.startsWith("\"\"\"", i) -> {
                        val end = s.indexOf("\"\"\"", i + 3)
                        out += "\"" + s.substring(i + 3, end).trimIndent(); i = end + 3
                    }
                    c == '"' -> {
                        val sb = StringBuilder("\""); i++
                        while (s[i] != '"') {
                            if (s[i] == '\\') {
                                i++
                                when (s[i]) {
                                    'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                                    'u' -> { sb.append(s.substring(i + 1, i + 5).toInt(16).toChar()); i += 4 }
                                    else -> sb.append(s[i])
                                }
                            } else sb.append(s[i])
                            i++
                        }
                        out += sb.toString(); i++
                    }
                    c.isLetterOrDigit() || c == '_' || c == '-' -> {
                        val st = i; i++
                        while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_' || s[i] == '.' || s[i] == '+' ||
                                    (s[i] == '-' && s[i - 1].equals('e', true)))) i++
                        out += s.substring(st, i)
                    }
                    else -> { out += c.toString(); i++ }
                }
            }
            return out
        }
    }
}

/**
 * Shapes a stored value to a selection set: objects keep only the selected fields (under their aliases), lists are
 * shaped item by item, and `__typename` comes from the stored object, else from the fragment's type condition, else
 * from [typeName].
 */
fun project(value: JsonElement?, selections: List<Any>, typeName: String): JsonElement {
    if (value == null || value.isJsonNull) return JsonNull.INSTANCE
    if (value.isJsonArray) return JsonArray().also { out -> value.asJsonArray.forEach { out.add(project(it, selections, typeName)) } }
    if (selections.isEmpty() || !value.isJsonObject) return value
    val obj = value.asJsonObject
    val type = obj.get("__typename")?.asString
        ?: selections.filterIsInstance<Fragment>().firstNotNullOfOrNull { it.typeCondition } ?: typeName
    val out = JsonObject()
    fun collect(sels: List<Any>) {
        // When the stored object has no __typename, every fragment is merged whatever its type
        // condition; GraphQL applies only the fragments whose type condition matches the object's
        // type.
        for (s in sels) when (s) {
            is Fragment -> if (s.typeCondition == null || s.typeCondition == type || !obj.has("__typename")) collect(s.selections)
            is Field -> {
                val v = if (s.name == "__typename") JsonPrimitive(type) else project(obj.get(s.name), s.selections, typeNameOf(s.name))
                val prev = out.get(s.key)
                if (prev == null || !prev.isJsonObject || !v.isJsonObject) out.add(s.key, v)
                else v.asJsonObject.entrySet().forEach { prev.asJsonObject.add(it.key, it.value) }
            }
        }
    }
    collect(selections)
    return out
}

/** "scooters" -> "Scooter", "armScreener" -> "Screener", "self" -> "Scout". */
fun typeNameOf(field: String): String = when (field) {
    "self", "me", "updateSelf", "createScout", "verifyPhone", "verifyCode", "registerScoutIdentifier" -> "Scout"
    "messageResearchers", "markRead" -> "Message"
    else -> {
        val base = field.replace(Regex("^(arm|create|dismiss|accept|reject|book|presign|update|add)(?=[A-Z])"), "")
        val single = base.replace(Regex("ies$"), "y").removeSuffix("s")
        single.replaceFirstChar { it.uppercase() }
    }
}
