/*
 * Serializable pair of optional exact and ideal booleans; either is null when omitted.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

@Serializable
data class BooleanConstraint(
    val exact: Boolean? = null,
    val ideal: Boolean? = null
)
