/*
 * Loads the interview's test rooms with a blocking REST call and keeps only the group room, which
 * getResult() gives back.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.LiveTestRoom
import com.prirelor.core.api.model.body.GetLiveTestRoomBody
import timber.log.Timber

/**
 * The test room in which the scout can check the call before the interview; blocks.
 */
class GetLiveTestRoom(private val api: PrirelorApi) {

    /**
     * A response without a group room sets this to null, and execute() returns false. A thrown
     * exception keeps the older value.
     */
    private var result: LiveTestRoom? = null

    fun getResult(): LiveTestRoom? = result

    fun execute(interviewId: Long): Boolean = try {
        val response = api.getLiveTestRoom(GetLiveTestRoomBody(interviewId)).execute()
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.testRooms?.groupRoom
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Get live test room call failed")
        false
    }
}
