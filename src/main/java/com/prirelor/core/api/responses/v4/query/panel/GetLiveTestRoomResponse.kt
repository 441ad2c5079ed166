/*
 * Models the fetchTestRooms query reply, whose payload nests a single groupRoom inside TestRoom
 * inside TestRoomsResponse; create builds that same nesting around a LiveTestRoom.
 */
package com.prirelor.core.api.responses.v4.query.panel

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.LiveTestRoom
import com.google.gson.annotations.SerializedName

class GetLiveTestRoomResponse(
    errors: List<Data.Error>?,
    data: TestRoomsResponse?
) : Data<GetLiveTestRoomResponse.TestRoomsResponse>(errors, data) {
    companion object {
        @JvmStatic
        fun create(groupRoom: LiveTestRoom): GetLiveTestRoomResponse {
            // Passes null errors, so the built response carries only the wrapped room.
            return GetLiveTestRoomResponse(null, TestRoomsResponse(TestRoom(groupRoom = groupRoom)))
        }
    }

    data class TestRoomsResponse(
        @SerializedName("fetchTestRooms")
        val testRooms: TestRoom
    )

    data class TestRoom(
        @SerializedName("groupRoom")
        val groupRoom: LiveTestRoom
    )
}
