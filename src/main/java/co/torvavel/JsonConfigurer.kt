/*
 * Sets up a JSON builder so decoding skips unknown keys instead of failing, and null properties
 * are written explicitly.
 */
package co.torvavel

import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object JsonConfigurer : Lambda<Unit>(1), Function1<JsonBuilder, Unit> {
	override fun invoke(builder: JsonBuilder) {
		builder!!.ignoreUnknownKeys = true
		builder!!.explicitNulls = true
	}
}
