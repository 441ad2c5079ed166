/*
 * Hands out the DailyJsonElementNullSerializer object as a no-argument function, so every call
 * returns that same instance.
 */
package co.torvavel.model

/**
 * Supplies the shared [DailyJsonElementNullSerializer] instance.
 */
object DailyJsonElementNullSerializerFactory : () -> DailyJsonElementNullSerializer {
    override fun invoke(): DailyJsonElementNullSerializer {
        return DailyJsonElementNullSerializer
    }
}
