/*
 * One contract for all answer checks: each implementation holds its input and answers isValid.
 */
package com.prirelor.researchkit.utils.validation

/**
 * Checks an answer before it may be submitted.
 */
interface Validator {
    fun isValid(): Boolean
}
