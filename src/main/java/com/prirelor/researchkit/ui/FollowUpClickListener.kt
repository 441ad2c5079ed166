/*
 * Callbacks for the two follow-up choices: the prompt and the experience.
 */
package com.prirelor.researchkit.ui

interface FollowUpClickListener {
    fun onPromptClicked()
    fun onExperienceClicked()
}
