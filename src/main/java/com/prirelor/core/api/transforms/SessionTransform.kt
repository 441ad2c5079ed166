/*
 * Builds the local Session for a mission snippet, keyed by the snippet's part and id under the
 * type "mission", and marked finished exactly when the snippet has a finishedAt.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Snippet
import com.prirelor.core.db.model.Session

/**
 * The local session a diary entry (snippet) of a mission is answered in.
 */
object SessionTransform {
    @JvmStatic
    fun transform(snippet: Snippet, missionId: Long): Session = Session(
        missionableId = missionId,
        missionableType = "mission",
        partId = snippet.part.id,
        finished = snippet.finishedAt != null,
        respondableId = snippet.id,
        startedAt = snippet.startedAt,
    )
}
