/*
 * Builds the app's Participant from an update-participant mutation result, taking id, identity and
 * access token from the backend.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Participant
import com.prirelor.graphql.core.api.UpdateParticipantMutation

/**
 * The participant the backend returns after updating it, with the call's participant SID.
 */
object ParticipantTransform {
    @JvmStatic
    fun transform(data: UpdateParticipantMutation.Data, participantSid: String): Participant =
        data.updateParticipant.let {
            // An id that is null or not a whole number, such as "p-7", becomes 0.
            Participant(
                id = it.id?.toLongOrNull() ?: 0L,
                identity = it.identity,
                participantSid = participantSid,
                accessToken = it.accessToken,
            )
        }
}
