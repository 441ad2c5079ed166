/*
 * Creates a snippet for a mission part through the adapter and emits the new snippet's id as a
 * Long.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import io.reactivex.Single
import java.util.TimeZone
import javax.inject.Inject

class CreateSnippet @Inject constructor(
    private val apolloAdapter: CreateSnippetApolloAdapter,
) {

    fun execute(
        missionId: Long,
        partId: Long,
        timezone: String = getDefaultTimezone(),
    ): Single<Long> {
        return apolloAdapter
            .buildCall(
                missionId.toString(),
                partId.toString(),
                Optional.present(timezone),
            )
            .map {
                // A null createSnippet throws NullPointerException and a non-numeric id throws
                // NumberFormatException; either one fails the Single.
                it
                    .dataAssertNoErrors()
                    .createSnippet!!
                    .id
                    .toLong()
            }
    }

    /**
     * Uses the JVM's default time zone id.
     */
    private fun getDefaultTimezone(): String =
        TimeZone.getDefault().id
}
