/*
 * Models the reply to the bookTimeslot mutation and hands its errors and Result payload to the
 * Data base class.
 */
package com.prirelor.core.api.responses.v4.mutation.timeslot

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Timeslot
import com.google.gson.annotations.SerializedName

class BookTimeslotResponse(
    errors: List<Data.Error>?,
    data: Result?
) : Data<BookTimeslotResponse.Result>(errors, data) {

    data class Result(
        @SerializedName("bookTimeslot")
        val timeslot: Timeslot? = null
    )
}
