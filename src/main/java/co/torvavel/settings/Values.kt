/*
 * Single-value settings wrapped so each can be sent as an Update. Their fields are mutable and
 * default to null.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
data class BitRate(var bitRate: Int? = null) : Update<BitRate>

@Serializable
data class Height(var height: Int? = null) : Update<Height>

@Serializable
data class Device(var id: String? = null) : Update<Device>

@Serializable
data class Torch(var torch: Boolean? = null) : Update<Torch>
