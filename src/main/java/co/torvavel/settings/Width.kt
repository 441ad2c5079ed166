/*
 * Wraps one optional width, null by default, as an Update of itself.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
data class Width(var width: Int? = null) : Update<Width>
