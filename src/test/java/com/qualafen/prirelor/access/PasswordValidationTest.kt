/*
 * Checks PasswordValidation.verifyPassword, whose result has one flag per rule and
 * passwordCorrect() over all of them: Password1! passes, each other input changes one thing from
 * it, and null input fails.
 */
package com.qualafen.prirelor.access

import com.qualafen.prirelor.utilities.validation.PasswordValidation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rules of sign-up and change password. */
class PasswordValidationTest {
    @Test
    fun rules() {
        assertTrue(PasswordValidation.verifyPassword("Password1!").passwordCorrect())
        // Pa1! keeps its capital and special character, so only the length flag is expected to
        // fail.
        val short = PasswordValidation.verifyPassword("Pa1!")
        assertFalse(short.length)
        assertTrue(short.hasCapitalLetter && short.hasSpecialCharacter)
        assertFalse(PasswordValidation.verifyPassword("password1!").hasCapitalLetter)
        assertFalse(PasswordValidation.verifyPassword("Password12").hasSpecialCharacter)
        assertFalse(PasswordValidation.verifyPassword(null).passwordCorrect())
    }
}
