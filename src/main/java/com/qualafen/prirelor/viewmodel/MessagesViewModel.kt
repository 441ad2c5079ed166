/*
 * Backs a message thread for either a mission or a panel and publishes everything the screen shows
 * as one ViewState in liveData. An init method makes one id active and sets the other to -1, then
 * loads messages and header info through the interactor. Each result arrives on the main scheduler
 * and is merged by copying currentData(), so changes made in parallel don't erase each other's
 * fields. After any list change, transformDisplayableMessages rebuilds the neighbour flags. Sends
 * and retries show a local entry with id 0 that the server copy replaces on success or that turns
 * to Error on failure.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.Message
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Panel
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.ui_components.models.DisplayableMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves one thread at a time: the init method last called decides whether missionId or panelId is
 * active, and reloads, read marks, sends and retries all follow that choice.
 */
class MessagesViewModel @Inject constructor(
    private val interactor: MessagesInteractor,
    private val rxSchedulers: RxSchedulers,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Holds every load, send and read-mark subscription so that onCleared can dispose any still in
     * flight.
     */
    private val disposable = CompositeDisposable()

    /**
     * -1 means inactive: reloadMessages and markMessageRead test these fields against -1 to choose
     * Mission or Panel, and send passes both ids through unchanged.
     */
    private var missionId: Long = 0
    private var panelId: Long = 0

    /**
     * Sending or Retry is set when a send or retry starts, Sent on success and Error on failure;
     * resetNewMessageState is the only way back to Idle.
     */
    enum class NewMessageState { Idle, Sending, Sent, Error, Retry }

    /**
     * Updates always go through copy, so fields a change doesn't touch carry over; messages is
     * mutable, and several methods change the list held by the current state in place before
     * publishing a new one.
     */
    data class ViewState(
        val state: NewMessageState,
        val billboardUrl: String,
        val missionName: String,
        val avatarUrl: String,
        val messages: MutableList<DisplayableMessage>
    )

    /**
     * The avatar URL is read once, at construction, from the signed-in user, and falls back to an
     * empty string when there is no user or avatar.
     */
    internal val liveData = MutableLiveData(
        ViewState(NewMessageState.Idle, "", "", userManager.me?.avatar?.avatarUrl ?: "", ArrayList())
    )

    override fun onCleared() {
        super.onCleared()

        /**
         * Disposing the pending subscriptions keeps their callbacks from writing to liveData after
         * the ViewModel is gone.
         */
        disposable.clear()
    }

    /**
     * The message load and the header load run independently and may finish in either order; each
     * copies only its own fields into the current state.
     */
    fun initForMission(missionId: Long) {
        this.missionId = missionId
        this.panelId = -1
        reloadMessages()
        updateHeaderMissionInfo(missionId)
    }

    /**
     * The panel's header goes into the same billboardUrl and missionName fields that a mission
     * uses.
     */
    fun initForPanel(panelId: Long) {
        this.missionId = -1
        this.panelId = panelId
        reloadMessages()
        updateHeaderPanelInfo(panelId)
    }

    /**
     * Puts saved messages back at their recorded positions, in ascending key order; e.g. three
     * messages and keys {1, 5} insert at 1 (size becomes 4), then at minOf(5, 4) = 4, the end.
     */
    private fun combineMapWithDisplayableList(
        messages: MutableList<DisplayableMessage>,
        messagesMap: HashMap<Int, DisplayableMessage>
    ): MutableList<DisplayableMessage> {
        // Insertions run in index order; an index past the current size appends at the end.
        for ((key, value) in messagesMap.toSortedMap()) {
            messages.add(minOf(key, messages.size), value)
        }
        return messages
    }

    /**
     * Uses isMine to mark whether each message shares its author with its neighbours; e.g. mine,
     * mine, theirs gives the first nextSame true, the second previousSame true and nextSame false,
     * and the third previousSame false.
     */
    fun transformMessages(messages: List<Message>): List<DisplayableMessage> {
        val transformedMessages = ArrayList<DisplayableMessage>()

        for (i in messages.indices) {
            val message = transformMessage(messages[i])

            //figure out if the previous message is from a different author
            if (i > 0) {
                message.previousSame = (messages[i].isMine == messages[i - 1].isMine)
            }

            //figure out if the next message is from a different author
            if (i < messages.size - 1) {
                message.nextSame = (messages[i].isMine == messages[i + 1].isMine)
            }
            transformedMessages.add(message)
        }
        return transformedMessages
    }

    /**
     * The !! operators throw when author, body or createdAt is null; the new message starts in the
     * Default state with every flag false.
     */
    fun transformMessage(message: Message): DisplayableMessage {
        val author = message.author!!
        return DisplayableMessage(
            message.id,
            message.body!!,
            author.name,
            author.avatar.thumbUrl,
            message.isMine,
            message.isRead,
            message.createdAt!!,
            message.staff,
            false,
            false,
            false,
            DisplayableMessage.MessageState.Default,
            false,
            false,
            false
        )
    }

    /**
     * Makes new message objects that copy the data fields and messageState but reset every flag,
     * then works the flags out again from neighbours in the input, so stale flags in the input
     * never carry over; a null list throws.
     */
    fun transformDisplayableMessages(messages: List<DisplayableMessage>?):
            MutableList<DisplayableMessage> {
        val transformedMessages = ArrayList<DisplayableMessage>()

        for (i in messages!!.indices) {
            val message = DisplayableMessage(
                messages[i].id,
                messages[i].body,
                messages[i].name,
                messages[i].avatarUrl,
                messages[i].mine,
                messages[i].read,
                messages[i].createdAt,
                messages[i].staff,
                false,
                false,
                false,
                messages[i].messageState,
                false,
                false,
                false
            )

            //figure out if the previous message is from the same day
            if (i > 0) {
                // Only the previous side checks same day, error and sending; the next side, below,
                // checks author and error only.
                message.previousSameDay = message.isSameDay(
                    message.createdAt,
                    messages[i - 1].createdAt
                )

                //figure out if the previous message is from a different author
                message.previousSame = (messages[i].mine == messages[i - 1].mine)

                //figure out if the previous message was an error
                message.previousError = (messages[i - 1].messageState == DisplayableMessage.MessageState.Error)

                //figure out if the previous message was being sent
                message.previousSending = (messages[i - 1].messageState == DisplayableMessage.MessageState.Sending)
            }

            //figure out if the next message is from a different author
            if (i < messages.size - 1) {
                message.nextSame = (messages[i].mine == messages[i + 1].mine)

                //figure out if the next message is an error
                message.nextError = (messages[i + 1].messageState == DisplayableMessage.MessageState.Error)
            }
            transformedMessages.add(message)
        }
        return transformedMessages
    }

    /**
     * Gives observers a read-only view; all writes go through liveData inside this class.
     */
    fun getViewState(): LiveData<ViewState> = liveData

    /**
     * The header loads once; on success only billboardUrl and missionName change, and a null
     * billboard becomes an empty string; on error the header keeps its old values and only a log
     * line is written.
     */
    private fun updateHeaderMissionInfo(missionableId: Long) {
        disposable.add(
            interactor.getMission(missionableId)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Mission>() {
                    override fun onSuccess(mission: Mission) {
                        liveData.value = currentData().copy(
                            billboardUrl = mission.billboardUrl ?: "",
                            missionName = mission.name
                        )
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to monitor message changes for mission %s", missionableId)
                    }
                })
        )
    }

    private fun updateHeaderPanelInfo(panelId: Long) {
        disposable.add(
            interactor.getPanel(panelId)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Panel>() {
                    override fun onSuccess(panel: Panel) {
                        liveData.value = currentData().copy(
                            billboardUrl = panel.billboardUrl ?: "",
                            missionName = panel.name
                        )
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to monitor message changes for panel %s", panelId)
                    }
                })
        )
    }

    /**
     * The mission id is checked first; the init methods always set the other id to -1, so the
     * exception is thrown only when both ids are -1.
     */
    private fun reloadMessages() {
        val missionable: MissionableType
        val missionableId: Long

        when {
            missionId != -1L -> {
                missionable = MissionableType.Mission
                missionableId = missionId
            }
            panelId != -1L -> {
                missionable = MissionableType.Panel
                missionableId = panelId
            }
            else -> throw IllegalStateException("Unknown or unsupported missionable encountered")
        }

        disposable.add(
            interactor.getMessages(missionable, missionableId)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<List<Message>>() {
                    override fun onSuccess(messages: List<Message>) {
                        // The server list is reversed before display, e.g. [c, b, a] becomes [a,
                        // b, c], and the neighbour flags are computed on that reversed order.
                        val transformedList = transformMessages(messages.reversed())
                        // Only failed messages with previousError or nextError set, meaning
                        // another failed message sits next to them, are kept; a lone failed
                        // message is not in the map and is gone after the reload.
                        val errorMessages = getFilterMessagesAsMap(
                            currentData().messages,
                            DisplayableMessage.MessageState.Error
                        )

                        // The merged list is built on a fresh copy and reaches the view state, so
                        // the collected failed messages are carried over by this call.
                        val mergedList = combineMapWithDisplayableList(
                            ArrayList(transformedList),
                            errorMessages
                        )

                        // Reinserted failed messages get fresh neighbour flags here, since the
                        // merged list is rebuilt in its new order.
                        liveData.value =
                            currentData().copy(messages = transformDisplayableMessages(mergedList))
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to monitor message changes for panel %s", panelId)
                    }
                })
        )
    }

    /**
     * The panel branch runs whenever missionId is -1, whatever panelId holds.
     */
    fun markMessageRead(messageIds: List<Long>) {
        if (missionId != -1L) {
            markMessageReadForMissionable(messageIds, MissionableType.Mission, missionId)
        } else {
            markMessageReadForMissionable(messageIds, MissionableType.Panel, panelId)
        }
    }

    private fun markMessageReadForMissionable(
        messageIds: List<Long>,
        missionable: MissionableType, missionableId: Long
    ) {
        disposable.add(
            interactor.markMessagesRead(messageIds, missionable, missionableId)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // Every message in the current list is copied with read set to true,
                        // whichever ids were passed in messageIds.
                        val updatedMessages = currentData().messages.map {
                            it.copy(read = true)
                        }.toMutableList()
                        liveData.value = currentData().copy(messages = updatedMessages)
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to mark messages read for $missionable $missionableId")
                    }
                })
        )
    }

    /**
     * Shows the message at once as a local entry in the Sending state, then starts the network
     * send one second later through delaySubscription.
     */
    fun sendNewMessage(body: String) {
        val displayableMessages = currentData().messages
        val messageState = DisplayableMessage.MessageState.Sending
        // Display name is the first name followed by the first letter of the last name, e.g. "Ann"
        // and "Lee" give "AnnL"; an empty last name adds nothing.
        val name = userManager.me!!.firstName + userManager.me!!.lastName.take(1)
        val avatarUrl = userManager.me!!.avatar?.avatarUrl
        val createdAt = Date()
        // Id 0 marks a local message not yet confirmed by the server; on success that entry
        // is dropped before the server copy is appended.
        val messageToBeSent = DisplayableMessage(
            0L, body, name, avatarUrl, true, true, createdAt, false,
            false, false, false, messageState, false, false, false
        )
        // Adds to the list held by the current ViewState in place before that state is replaced.
        displayableMessages.add(messageToBeSent)
        liveData.value = currentData().copy(
            state = NewMessageState.Sending,
            messages = transformDisplayableMessages(displayableMessages)
        )

        // Both ids are passed; the inactive one is -1.
        disposable.add(
            interactor.send(
                body,
                missionId,
                panelId
            )
                .delaySubscription(1, TimeUnit.SECONDS)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Message>() {
                    override fun onSuccess(message: Message) {
                        Timber.d("Message sent")
                        // remove temp message from list
                        val tempMessages = currentData().messages
                            .toMutableList()
                            .filter { it.id != 0L || it.createdAt != createdAt }
                            .toMutableList()
                        tempMessages.add(transformMessage(message))

                        liveData.value = currentData().copy(
                            state = NewMessageState.Sent,
                            messages = transformDisplayableMessages(tempMessages)
                        )
                    }

                    override fun onError(e: Throwable) {
                        // The message marked as failed is the local entry appended above, found in
                        // the current list by its creation time.
                        val currentMessages = currentData().messages
                        // If the local entry has already been removed, e.g. by
                        // deleteFailedMessages, lastOrNull finds nothing and no message is marked,
                        // but the state still becomes Error.
                        currentMessages.lastOrNull { it.id == 0L && it.createdAt == createdAt }
                            ?.messageState = DisplayableMessage.MessageState.Error
                        liveData.value = currentData().copy(
                            state = NewMessageState.Error,
                            messages = transformDisplayableMessages(currentMessages)
                        )
                    }
                })
        )
    }

    /**
     * Returns position to message for messages in the given state that also have a failed
     * neighbour; e.g. states Default, Error, Error, Default give keys 1 and 2; positions refer to
     * the list passed in, and a null list throws.
     */
    private fun getFilterMessagesAsMap(
        displayableMessages: List<DisplayableMessage>?,
        state: DisplayableMessage.MessageState
    ): HashMap<Int, DisplayableMessage> {
        val errorMessages = HashMap<Int, DisplayableMessage>()
        for (i in displayableMessages!!.indices) {
            if (displayableMessages[i].messageState == state) {
                if (displayableMessages[i].previousError || displayableMessages[i].nextError) {
                    errorMessages[i] = displayableMessages[i]
                }
            }
        }
        return errorMessages
    }

    /**
     * A lone failed message is removed and retried at its old position; a failed message in a run
     * of failures causes every failed message with a failed neighbour to be removed and retried.
     */
    fun verifyErrorMessages(message: DisplayableMessage) {
        val displayableMessages = currentData().messages
        when {
            !message.previousError && !message.nextError -> {
                // The position is read before the removal so that the retry reinserts the message
                // where it was.
                val messageIndex = currentData().messages.indexOf(message)
                displayableMessages.remove(message)
                liveData.value = currentData().copy(
                    messages = transformDisplayableMessages(displayableMessages)
                )
                retrySendMessage(message, messageIndex, 0)
            }
            else -> {
                val errorMessages = getFilterMessagesAsMap(
                    displayableMessages,
                    DisplayableMessage.MessageState.Error
                )
                if (!errorMessages.values.isEmpty()) {
                    displayableMessages.removeAll(errorMessages.values)
                }
                liveData.value = currentData().copy(
                    messages = transformDisplayableMessages(displayableMessages)
                )
                // The counter goes from size - 1 down to 0 in HashMap iteration order, so exactly
                // one retry gets 0, and only that retry's failure publishes the Error state; that
                // order need not follow ascending position.
                var index = errorMessages.size - 1
                errorMessages.forEach { (t, u) ->
                    retrySendMessage(u, t, index)
                    index -= 1
                }
            }
        }
    }

    /**
     * Splits the cases the same way as verifyErrorMessages but only removes messages; nothing is
     * sent again.
     */
    fun deleteFailedMessages(message: DisplayableMessage) {
        val displayableMessages = currentData().messages
        when {
            !message.previousError && !message.nextError -> {
                displayableMessages.remove(message)
                liveData.value = currentData().copy(
                    messages = transformDisplayableMessages(displayableMessages)
                )
            }
            else -> {
                val errorMessages = getFilterMessagesAsMap(
                    displayableMessages,
                    DisplayableMessage.MessageState.Error
                )

                if (!errorMessages.values.isEmpty()) {
                    displayableMessages.removeAll(errorMessages.values)
                }

                liveData.value = currentData().copy(
                    messages = transformDisplayableMessages(displayableMessages)
                )
            }
        }
    }

    /**
     * Inserts a new local entry with a fresh creation time at index, publishes Retry, then sends
     * after one second; index must lie between 0 and the list size, or add throws
     * IndexOutOfBoundsException.
     */
    private fun retrySendMessage(message: DisplayableMessage, index: Int, errorMessagesSize: Int) {
        val displayableMessages = currentData().messages
        val messageToBeSent = DisplayableMessage(
            0L, message.body,
            userManager.me!!.firstName + userManager.me!!.lastName.take(1),
            userManager.me!!.avatar?.avatarUrl, true, true, Date(),
            false, false, false, false, DisplayableMessage.MessageState.Sending, false, false, false
        )
        displayableMessages.add(index, messageToBeSent)
        liveData.value = currentData().copy(
            state = NewMessageState.Retry,
            messages = transformDisplayableMessages(displayableMessages)
        )
        disposable.add(
            interactor.send(
                messageToBeSent.body,
                missionId,
                panelId
            )
                .delaySubscription(1, TimeUnit.SECONDS)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Message>() {
                    override fun onSuccess(msg: Message) {
                        Timber.d("Message sent")
                        // remove temp message from list
                        val tempMessages = currentData().messages
                            .toMutableList()
                            .filter { it.id != 0L }
                            .toMutableList()
                        tempMessages.add(transformMessage(msg))

                        liveData.value = currentData().copy(
                            state = NewMessageState.Sent,
                            messages = transformDisplayableMessages(tempMessages)
                        )
                    }

                    override fun onError(e: Throwable) {
                        // Uses the list captured when this retry started, not the current state,
                        // so what gets published is that list with each of its Sending entries
                        // changed to Error.
                        if (0 == errorMessagesSize) {
                            displayableMessages.forEach {
                                if (it.messageState == DisplayableMessage.MessageState.Sending) {
                                    it.messageState = DisplayableMessage.MessageState.Error
                                }
                            }
                            liveData.value = currentData().copy(
                                state = NewMessageState.Error,
                                messages = transformDisplayableMessages(displayableMessages)
                            )
                        }
                    }
                })
        )
    }

    fun resetNewMessageState() {
        // Changes only the send state; messages and header stay as they are.
        liveData.value = currentData().copy(state = NewMessageState.Idle)
    }

    /**
     * The !! never throws in practice, because liveData starts with a value and every write is a
     * copy of an existing state.
     */
    internal fun currentData() = liveData.value!!
}
