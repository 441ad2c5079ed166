/*
 * Supplies fixed English consent and search texts without any lookup, so the views can render
 * without session data.
 */
package com.garsavex.sdk.internal

/**
 * The SDK's built-in English texts, used in layout previews and where no session texts are loaded.
 */
internal class PreviewStrings : ConsentStrings {
    override fun consentTitle(): CharSequence = "Before you start"
    override fun consentDescription(): CharSequence =
        "To verify your identity we will ask you to take photos of your ID document and of your face."
    override fun consentFirstPoint(): CharSequence = "Photos of your document and face are processed to confirm who you are."
    override fun consentSecondPoint(): CharSequence = "Your data is shared only with the service that asked for the verification."
    override fun consentThirdPoint(): CharSequence = "Your data is kept only as long as the law requires."
    override fun consentFourthPoint(): CharSequence = "You can withdraw your consent at any time."
    /**
     * The sentence names the button Agree, matching consentAgree, so changing that label means
     * changing this sentence too. The link text is inserted verbatim.
     */
    override fun consentTerms(link: String): CharSequence = "By choosing Agree you accept the $link."
    override fun termsLinkText(): CharSequence = "Terms and Conditions"
    override fun consentAgree(): CharSequence = "Agree"
    override fun consentCancel(): CharSequence = "Cancel"
    override fun searchHint(): CharSequence = "Search country"
}
