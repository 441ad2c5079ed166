/*
 * Looks up a saved task link in Prefs, trying the submission id before the snippet id. Each url
 * found is paired with the auth flag stored under the same id.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.prefs.Prefs

/**
 * Finds the task link last used by a submission or, failing that, a snippet.
 */
object TaskAppUrlDelegate {

    /**
     * @return the last url and whether it needs an auth token, or null when none is stored
     */
    fun findPreviousUrl(submissionId: Long?, snippetId: Long?): Pair<String, Boolean>? {
        // A submission url returns at once, so the snippet is consulted only when the submission
        // id is null or has no url stored.
        submissionId?.let { id ->
            Prefs.getLastUrlForSubmission(id)?.let { return it to Prefs.getLastUrlRequiresAuthForSubmission(id) }
        }
        snippetId?.let { id ->
            Prefs.getLastUrlForSnippet(id)?.let { return it to Prefs.getLastUrlRequiresAuthForSnippet(id) }
        }
        return null
    }
}
