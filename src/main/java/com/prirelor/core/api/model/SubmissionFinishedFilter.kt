/*
 * Finished or unfinished filter keys; findKey throws NoSuchElementException on any unmatched key.
 */
package com.prirelor.core.api.model

enum class SubmissionFinishedFilter(val key: String) {
    Finished("FINISHED"),
    Unfinished("UNFINISHED");

    companion object {
        fun findKey(key: String): SubmissionFinishedFilter = values().first { it.key == key }
    }
}
