/*
 * Holds one chat message together with flags about its neighbours that the list UI uses for
 * grouping and error display. sendingErrorVerifier rebuilds every message of a list, deriving
 * previousSame, nextSame, previousSameDay and the error and sending flags from the items directly
 * before and after it, so list order decides all of them. sanitizeName and initials derive display
 * text from name.
 */
package com.prirelor.ui_components.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DisplayableMessage(
    val id: Long,
    val body: String,
    val name: String,
    val avatarUrl: String?,
    val mine: Boolean,
    val read: Boolean,
    val createdAt: Date,
    var staff: Boolean = false,
    var previousSameDay: Boolean,
    var previousSame: Boolean,
    var nextSame: Boolean,
    var messageState: MessageState,
    var previousError: Boolean,
    var nextError: Boolean,
    var previousSending: Boolean
) {
    enum class MessageState {
        Default,
        Sending,
        Error
    }

    /**
     * Compares calendar days in the default time zone by formatting both dates as yyyyMMdd; it
     * reads nothing from this instance.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
        val strDate1 = formatter.format(date1)
        val strDate2 = formatter.format(date2)
        return strDate1 == strDate2
    }

    /**
     * Collapses each run of whitespace, tabs and newlines included, into one space, so "Ann \t
     * Lee" becomes "Ann Lee".
     */
    fun sanitizeName(): String = name.replace("\\s+".toRegex(), " ",)

    /**
     * Takes first letters of each word, keeps at most two, and spaces them out, e.g. "Ann Lee"
     * gives "A L."; a blank name has no letters and gives just ".".
     */
    fun initials(): String = sanitizeName().split(" ")
        .mapNotNull { it.firstOrNull()?.toString() }
        .joinToString("")
        .trim()
        .let {
            // Caps the result at two initials, so "Ann Bo Lee" gives "A B.".
            if (it.length > 2) it.substring(0, 2) else it
        }.replace("", " ")
        .trim()
        .plus(".")

    companion object {
        // Needed because the companion's list-parameter function and the list-receiver extension
        // compile to the same JVM signature.
        @JvmName("sendingErrorVerifierOf")
        fun sendingErrorVerifier(messages: List<DisplayableMessage>): MutableList<DisplayableMessage> = messages.sendingErrorVerifier().toMutableList()

        fun List<DisplayableMessage>.sendingErrorVerifier(): List<DisplayableMessage> {
            // With mine flags true, true, false and states Default, Error, Error, index 1 gets
            // previousSame true, nextSame false and nextError true, while index 2 gets
            // previousError true; the index guards make all neighbour flags false at the ends.
            return indices.map { index ->
                val message = this[index]

                val previousSameDay = index > 0 && message.isSameDay(this[index].createdAt, this[index - 1].createdAt)
                val previousSame = index > 0 && this[index].mine == this[index - 1].mine
                val nextSame = index < this.size - 1 && this[index].mine == this[index + 1].mine
                val state = message.messageState
                val hasPreviousError = index > 0 && this[index - 1].messageState == MessageState.Error
                val hasNextError = index < this.size - 1 && this[index + 1].messageState == MessageState.Error
                val hasPreviousSending = index > 0 && this[index - 1].messageState == MessageState.Sending

                // A new instance is built instead of writing the input's var fields, so the source
                // list is left unchanged.
                DisplayableMessage(
                    id = message.id,
                    body = message.body,
                    name = message.name,
                    avatarUrl = message.avatarUrl,
                    mine = message.mine,
                    read = message.read,
                    createdAt = message.createdAt,
                    staff = message.staff,
                    previousSameDay = previousSameDay,
                    previousSame = previousSame,
                    nextSame = nextSame,
                    messageState = state,
                    previousError = hasPreviousError,
                    nextError = hasNextError,
                    previousSending = hasPreviousSending
                )
            }.toMutableList()
        }
    }
}
