/*
 * A two-way result type and its helpers. Result values convert to Outcome, and the extension
 * functions chain, transform or unwrap an Outcome without throwing. A Failure passes through every
 * step unchanged, so the first failure in a chain is what comes out.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of a step: [Success] with its value or [Failure] with its error. Never thrown.
 */
sealed class Outcome<out T, out E> : AbstractMarkerBase2()

class Success<out T>(@JvmField val value: T) : Outcome<T, Nothing>()

class Failure<out E>(@JvmField val value: E) : Outcome<Nothing, E>() {
    /**
     * The same object as value, under a second name.
     */
    @JvmField
    val error: E = value
}

typealias OutcomeSuccess<T> = Success<T>
typealias OutcomeFailure<E> = Failure<E>

/** A caught [Result] as an [Outcome]: its value, or the exception it holds. */
fun <T> Result<T>.toOutcome(): Outcome<T, Throwable> = fold({ Success(it) }, { Failure(it) })

/**
 * Same as toOutcome.
 */
fun <T> Result<T>.unwrapResult(): Outcome<T, Throwable> = toOutcome()

/**
 * Same as toOutcome.
 */
fun <T> Result<T>.mapToResult(): Outcome<T, Throwable> = toOutcome()

/**
 * Success(Success(x)) gives Success(x), and Success(Failure(e)) gives Failure(e).
 */
fun <T, E> Outcome<Outcome<T, E>, E>.flatten(): Outcome<T, E> = when (this) {
    is Success -> value
    is Failure -> this
}

/**
 * The transform runs only on Success and may itself fail.
 */
inline fun <T, R, E> Outcome<T, E>.mapSuccess(transform: (T) -> Outcome<R, E>): Outcome<R, E> = when (this) {
    is Success -> transform(value)
    is Failure -> this
}

inline fun <T, R, E> Outcome<T, E>.map(transform: (T) -> R): Outcome<R, E> = when (this) {
    is Success -> Success(transform(value))
    is Failure -> this
}

/**
 * Only the case decides; the failure's error is dropped.
 */
fun <T> Outcome<T, *>.valueOr(default: T): T = if (this is Success) value else default

fun <T> Outcome<T, *>.valueOrDefault(default: T): T = valueOr(default)

fun <T> Outcome<T, *>.unwrapOrDefault(default: T): T = valueOr(default)

/**
 * A Success holding null also gives null, so null alone does not prove failure.
 */
fun <T> Outcome<T, *>.valueOrNull(): T? = if (this is Success) value else null

/** [outcome]'s value, or [default] when it failed. */
@JvmName("valueOfOrDefault")
fun <T> valueOrDefault(outcome: Outcome<T, *>, default: T): T = outcome.valueOr(default)
