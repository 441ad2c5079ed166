/*
 * Builds a GraphQL request from a query text stored as an app asset plus a map of variables. A
 * subclass supplies the asset name and a filled VariablesBuilder. The variables map is built once,
 * at construction. The query property re-reads and trims the asset on every access, and
 * operationName reads it again to parse the first line. Config carries per-request flags, such as
 * serializeNulls, which GraphQLConverter reads.
 */
package com.prirelor.core.api.gql

import com.prirelor.core.ContextProvider
import com.prirelor.core.utils.StreamUtils
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

abstract class AbsGraphQLBody(
        private val fileName: String,
        variablesBuilder: VariablesBuilder,
        override val config: Config = Config()
) : GraphQLBody {

    /**
     * create hands back the builder's own map rather than a copy, so any later addVariable call on
     * the same builder also changes these variables.
     */
    final override val variables: Map<String, Any?> = variablesBuilder.create()

    override val query: String
        get() {
            try {
                // The asset is loaded again on each access, and a read failure is rethrown
                // unchecked with the asset name in the message.
                return StreamUtils.getStringFromAsset(ContextProvider.get(), fileName).trim()
            } catch (e: IOException) {
                throw RuntimeException(String.format("Could not parse asset: %s", fileName), e)
            }
        }

    override val operationName: String
        get() {
            try {
                // Only the first line is parsed, so the operation keyword must open the asset; an
                // empty asset gives one empty line and ends up returning an empty name.
                val line1 = query.lines()[0].trim()
                // Example: "query GetUser($id: ID!) {" matches with group 2 = "GetUser". An
                // anonymous "mutation {" fails the match, because (.+\{) needs at least one
                // character before the brace, so the getter returns "".
                val p = Pattern.compile(" *(query|mutation) +(\\w*) *(\\(.*\\))*(.+\\{) *")
                val m = p.matcher(line1)
                return if (m.matches()) {
                    m.group(2)
                } else {
                    ""
                }
            } catch (e: IOException) {
                throw RuntimeException(String.format("Could not extract operationName from: %s", fileName), e)
            }
        }

    /**
     * Both flags default to false. GraphQLConverter reads serializeNulls to decide whether null
     * variables appear in the JSON.
     */
    data class Config(
        val serializeNulls: Boolean = false,
        val requireAuth: Boolean = false
    )

    /**
     * Every overload writes into the same map, so a repeated key keeps only the last value. A null
     * value is still stored as an entry under its key.
     */
    class VariablesBuilder {
        private val map = HashMap<String, Any?>()

        fun addVariable(key: String, string: String?): VariablesBuilder {
            map[key] = string
            return this
        }

        fun addVariable(key: String, number: Number?): VariablesBuilder {
            map[key] = number
            return this
        }

        fun addVariable(key: String, bool: Boolean?): VariablesBuilder {
            map[key] = bool
            return this
        }

        fun addVariable(key: String, array: Array<Any>?): VariablesBuilder {
            map[key] = array
            return this
        }

        fun addVariable(key: String, list: List<*>?): VariablesBuilder {
            map[key] = list
            return this
        }

        fun addVariable(key: String, date: Date?): VariablesBuilder {
            map[key] = date
            return this
        }

        fun addVariable(key: String, any: Any?): VariablesBuilder {
            map[key] = any
            return this
        }


        /**
         * The returned map is the live internal map, not a snapshot.
         */
        fun create(): Map<String, Any?> {
            return map
        }
    }
}
