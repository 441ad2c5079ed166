/*
 * Stateless predicates: one checks an email string, the rest each read fields of a Me object and
 * return a plain Boolean for callers to combine.
 */
package com.qualafen.prirelor.utilities.validation

import android.util.Patterns
import com.prirelor.core.api.model.Me

/**
 * Checks on input and on the signed-in user that screens and the access guard rely on.
 */
object Validate {

    /**
     * Null or blank input returns false before the pattern runs. Leading and trailing spaces are
     * trimmed before matching, so surrounding spaces alone do not reject an address.
     */
    @JvmStatic
    fun validateEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * Reads the flag straight from the given Me with no request, so the answer is only as current
     * as that object.
     */
    @JvmStatic
    fun userHasSignedTermsOfService(me: Me): Boolean = me.isAgreedToTerms

    @JvmStatic
    fun userHasAnAvatar(me: Me): Boolean = me.hasAvatar()

    /**
     * The server only stores a phone number once its code was verified.
     */
    @JvmStatic
    fun userHasPhoneNumberValidated(me: Me): Boolean = !me.phone.isNullOrBlank()

    @JvmStatic
    fun userHasScreenersEnabled(me: Me): Boolean = me.isScreenersEnabled

    /**
     * Name, birthday and country are what a required profile asks for.
     */
    @JvmStatic
    fun userHasRequiredProfileFields(me: Me): Boolean =
        !me.firstName.isNullOrBlank() && !me.lastName.isNullOrBlank() && me.birthday != null && !me.country.isNullOrBlank()
}
