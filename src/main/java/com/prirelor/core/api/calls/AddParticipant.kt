/*
 * Adds the participant with a blocking REST call and keeps the returned Participant, which
 * getResult() gives back once execute() reports true.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Participant
import com.prirelor.core.api.model.body.AddParticipantBody
import timber.log.Timber

/**
 * Adds the scout as a participant of the interview's call; blocks.
 */
class AddParticipant(private val api: PrirelorApi) {

    /**
     * Replaced on each execute() that gets a response. A call that throws keeps the earlier value,
     * so check the Boolean before reading this.
     */
    private var result: Participant? = null

    fun getResult(): Participant? = result

    fun execute(identity: String, interviewId: Long): Boolean = try {
        val response = api.addParticipant(AddParticipantBody(identity, interviewId)).execute()
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.participant
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Add participant call failed")
        false
    }
}
