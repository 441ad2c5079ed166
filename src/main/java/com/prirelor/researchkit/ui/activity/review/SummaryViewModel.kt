/*
 * Holds the review screen's state: a snippet's sorted question/answer pairs, its location and its
 * comment thread, all published through one LiveData of Data. getData fixes the mission and
 * snippet ids once and calls refreshData, which loads the snippet through the interactor and
 * builds a Loaded Data. sendComment appends a Sending message at once, then marks it Default or
 * Error when the request ends. verifyErrorMessages handles a tap on a failed message: it removes
 * either that message or every flagged Error message and resends each one at its old position
 * through retrySendMessage. Every subscription goes into one CompositeDisposable, which is cleared
 * in onCleared.
 */
package com.prirelor.researchkit.ui.activity.review

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.Comment
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.api.transforms.AnswersTransform
import com.prirelor.core.api.transforms.QuestionTransform
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.utils.AnswerUtils
import com.prirelor.researchkit.utils.Utilities
import com.prirelor.researchkit.utils.sort.QuestionAnswerPairSorter
import com.prirelor.ui_components.models.DisplayableMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SummaryViewModel @Inject constructor(
  private val interactor: SummaryInteractor
) : ViewModel() {

  /**
   * Zero means the id has not been set yet. getData fills this and snippetId together on its first
   * valid call.
   */
  private var missionId: Long = 0
  private var snippetId: Long = 0
  private val disposable = CompositeDisposable()
  /**
   * Starts as an empty Loading Data, so liveData.value is never null and the `!!` reads below rely
   * on that.
   */
  val liveData = MutableLiveData(Data.createLoading())

  override fun onCleared() {
    super.onCleared()
    disposable.clear()
  }

  /**
   * Throws for an id of zero or less. Only the first valid call stores the ids and loads. Later
   * calls, even with other ids, just return the same LiveData without reloading.
   */
  fun getData(missionId: Long, snippetId: Long): LiveData<Data> {
    if (missionId <= 0) {
      throw IllegalArgumentException("missionId has not been set")
    }
    if (snippetId <= 0) {
      throw IllegalArgumentException("snippetId has not been set")
    }
    if (this.missionId == 0L || this.snippetId == 0L) {
      this.missionId = missionId
      this.snippetId = snippetId
      refreshData()
    }
    return liveData
  }

  fun sendComment(text: String) {
    // Without a current user nothing is added or sent, because the message needs the user's name
    // and avatar.
    val me = interactor.getMe() ?: return
    val oldState = liveData.value!!
    val messages = oldState.displayableMessages
    // Mutates the list held by the current Data in place before a new Data is published.
    messages.add(
      DisplayableMessage(
        0, text, getFirstNameLastInitial(me), me.avatar?.avatarUrl,
        true, true, Date(), false, false, false, false,
        DisplayableMessage.MessageState.Sending, false, false, false
      )
    )
    val sentMessage = messages[messages.size - 1]
    liveData.value = Data.createLoading(
      oldState,
      DisplayableMessage.sendingErrorVerifier(messages)
    )

    // The request is delayed by one second. It runs on the io scheduler and is observed on the
    // main thread, which lets onComplete assign liveData.value directly.
    disposable.add(interactor.sendComment(snippetId, text)
      .delaySubscription(1L, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : DisposableCompletableObserver() {
        override fun onComplete() {
          val state = liveData.value
          // Updates the message added by this send, wherever it now sits in the list.
          sentMessage.messageState = DisplayableMessage.MessageState.Default
          // Publishes the list captured when the send started, with questions and location taken
          // from the state at completion time.
          liveData.value = Data(
            State.Loaded, state!!.questions,
            messages,
            state.location
          )
        }

        override fun onError(e: Throwable) {
          // Marks the same object that was added above, so the captured list passed to
          // createCommentError shows it as failed.
          sentMessage.messageState = DisplayableMessage.MessageState.Error
          liveData.postValue(
            Data.createCommentError(
              liveData.value!!,
              DisplayableMessage.sendingErrorVerifier(messages)
            )
          )
        }
      })
    )
  }

  /**
   * Inserts a new Sending copy at index, which must lie between 0 and the list size, and resends
   * it after a delay of errorMessagesSize minus errorMessagesSizeCurrent seconds. For a batch of
   * three, errorMessagesSize is 2 and the current value falls 2, 1, 0, giving delays of 0, 1 and 2
   * seconds. A single retry passes 0 and 0, so it is sent at once.
   */
  private fun retrySendMessage(text: String, index: Int, errorMessagesSize: Int, errorMessagesSizeCurrent: Int) {
    val me = interactor.getMe() ?: return
    val oldState = liveData.value!!
    val messages = oldState.displayableMessages
    messages.add(
      index, DisplayableMessage(
        0, text, getFirstNameLastInitial(me), me.avatar?.avatarUrl,
        true, true, Date(), false, false, false, false,
        DisplayableMessage.MessageState.Sending, false, false, false
      )
    )
    val sentMessage = messages[index]
    liveData.value = Data.createLoading(
      oldState,
      DisplayableMessage.sendingErrorVerifier(messages)
    )

    disposable.add(interactor.sendComment(snippetId, text)
      .delaySubscription((errorMessagesSize - errorMessagesSizeCurrent).toLong(), TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : DisposableCompletableObserver() {
        override fun onComplete() {
          // Clears only the message resent by this call, in the list now shown: each retry of a
          // batch holds its own copy of the list, so the others keep their own outcome.
          val state = liveData.value!!
          val shown = state.displayableMessages.map {
            if (it.body == sentMessage.body && it.createdAt == sentMessage.createdAt) {
              it.copy(messageState = DisplayableMessage.MessageState.Default)
            } else it
          }
          // Runs sendingErrorVerifier again over the updated copy so the flags match the new
          // states.
          liveData.value = Data(
            State.Loaded, state.questions,
            DisplayableMessage.sendingErrorVerifier(shown),
            state.location
          )
        }

        override fun onError(e: Throwable) {
          // Each failing call marks its own message, in the list now shown, and reports the error.
          run {
            val state = liveData.value!!
            val shown = state.displayableMessages.map {
              if (it.body == sentMessage.body && it.createdAt == sentMessage.createdAt) {
                it.copy(messageState = DisplayableMessage.MessageState.Error)
              } else it
            }
            liveData.postValue(
              Data.createCommentError(
                state,
                DisplayableMessage.sendingErrorVerifier(shown)
              )
            )
          }
        }
      })
    )
  }

  /**
   * The mapping runs where the interactor delivers, which is the main scheduler. Null comments
   * become an empty list. The messages come out newest first, and the pairs are sorted by
   * QuestionAnswerPairSorter. A failure is logged and replaces the state with an empty LoadError
   * Data.
   */
  fun refreshData() {
    disposable.add(interactor.getSnippet(missionId, snippetId)
      .map { snippet: Snippet ->
        val comments = snippet.comments
        val messages = DisplayableMessage.sendingErrorVerifier(Data.commentsToDisplayableMessage(comments ?: emptyList()))
        val questions = QuestionTransform.transform(snippet.part.questions, missionId, "mission")
        val answers = AnswersTransform.convert(snippet, missionId)
        val answersToUse = AnswerUtils.removeType(answers, QuestionKind.Checkpoint)
        val location = extractLocation(snippet)
        val questionAnswers = Utilities.pairQuestionsAndAnswers(questions, answersToUse)
        Collections.sort(questionAnswers, QuestionAnswerPairSorter())
        Data.createLoaded(questionAnswers, messages, location)
      }
      .subscribeWith(object : DisposableSingleObserver<Data>() {
        override fun onSuccess(data: Data) {
          liveData.value = data
        }

        override fun onError(e: Throwable) {
          Timber.e(e, "Failed to load snippet")
          liveData.postValue(Data.createError())
        }
      }))
  }

  /**
   * Returns a pair only when both coordinates are present; if either is null the result is null.
   */
  private fun extractLocation(snippet: Snippet): Pair<Double, Double>? {
    val latitude = snippet.latitude
    val longitude = snippet.longitude
    return if (latitude != null && longitude != null) {
      Pair(latitude, longitude)
    } else null
  }

  /**
   * For example, "Ana" and "Lopez" give "Ana L". An empty or null last name gives "Ana " with a
   * trailing space.
   */
  private fun getFirstNameLastInitial(me: Me): String {
    val firstName = me.firstName
    val lastName = me.lastName

    val lastInitial = if (TextUtils.isEmpty(lastName)) "" else lastName!![0].toString()
    return String.format("%s %s", firstName, lastInitial)
  }

  /**
   * If the tapped message has previousError or nextError set, all Error messages with either flag
   * are taken out together and each is resent at the index it had. Otherwise only the tapped
   * message is removed and resent. In both cases the shortened list is published first by mutating
   * and reassigning the current Data.
   */
  fun verifyErrorMessages(message: DisplayableMessage) {
    val oldState = liveData.value!!
    val displayableMessages = oldState.displayableMessages
    if (message.previousError || message.nextError) {
      val errorMessagesMap = getFilterMessagesAsMap(displayableMessages, DisplayableMessage.MessageState.Error)
      if (!errorMessagesMap.values.isEmpty()) {
        displayableMessages.removeAll(errorMessagesMap.values)
      }
      oldState.displayableMessages = DisplayableMessage.sendingErrorVerifier(displayableMessages)
      liveData.value = oldState
      // Counts down from size - 1 so that successive retries get growing delays in
      // retrySendMessage.
      var current = errorMessagesMap.size - 1
      for ((index, errorMessage) in errorMessagesMap) {
        retrySendMessage(errorMessage.body, index, errorMessagesMap.size - 1, current)
        current--
      }
    } else {
      // The index is read before removal, so the resent copy goes back into the same slot.
      val index = liveData.value!!.displayableMessages.indexOf(message)
      displayableMessages.remove(message)
      oldState.displayableMessages = DisplayableMessage.sendingErrorVerifier(displayableMessages)
      liveData.value = oldState
      retrySendMessage(message.body, index, 0, 0)
    }
  }

  /**
   * Keys are positions in the list as it was when called. Only messages in the given state that
   * also have a previousError or nextError flag are collected.
   */
  private fun getFilterMessagesAsMap(
    filterMessages: List<DisplayableMessage>,
    state: DisplayableMessage.MessageState
  ): HashMap<Int, DisplayableMessage> {
    val map = HashMap<Int, DisplayableMessage>()
    for (index in 0 until filterMessages.size) {
      if (filterMessages[index].messageState == state) {
        if (filterMessages[index].previousError || filterMessages[index].nextError) {
          map[index] = filterMessages[index]
        }
      }
    }
    return map
  }

  /**
   * Loading also covers a comment being sent. CommentError follows a failed send, and LoadError
   * follows a failed snippet load.
   */
  enum class State {
    Loading, Loaded, LoadError, CommentError
  }

  /**
   * verifyErrorMessages reassigns state and displayableMessages on the published instance and then
   * sets it again on liveData.
   */
  class Data(
    var state: State, // mutable
    val questions: List<Pair<Question, Answer>>,
    var displayableMessages: MutableList<DisplayableMessage>, // mutable
    val location: Pair<Double, Double>?
  ) {

    companion object {
      /**
       * Neighbour flags are computed in chronological order. For example, with [A mine, B mine, C
       * not mine], B gets true for matching the previous comment's mine value and false for
       * matching the next. The list is then reversed so the newest comment comes first.
       */
      fun commentsToDisplayableMessage(comments: List<Comment>): MutableList<DisplayableMessage> {
        return comments.mapIndexed { i, comment ->
          DisplayableMessage(
              comment.id,
              comment.body,
              comment.user.name,
              comment.user.avatar.avatarUrl,
              comment.mine,
              false,
              comment.createdAt,
              false,
              i > 0 && comment.isSameDay(comments[i].createdAt, comments[i - 1].createdAt),
              i > 0 && comments[i].mine == comments[i - 1].mine,
              i < comments.size - 1 && comments[i].mine == comments[i + 1].mine,
              DisplayableMessage.MessageState.Default,
              false,
              false,
              false
          )
        }.reversed().toMutableList()
      }

      /**
       * The defaults give a fresh empty Data. Questions and location are carried over from
       * oldState, but the message list is the one passed in.
       */
      fun createLoading(
        oldState: Data = Data(State.Loading, listOf(), ArrayList(), null),
        displayableMessages: MutableList<DisplayableMessage> = ArrayList()
      ) = Data(State.Loading, oldState.questions, displayableMessages, oldState.location)

      fun createError() = Data(State.LoadError, listOf(), ArrayList(), null)

      fun createCommentError(
        oldState: Data = Data(State.Loading, listOf(), ArrayList(), null),
        displayableMessages: MutableList<DisplayableMessage> = ArrayList()
      ) = Data(State.CommentError, oldState.questions, displayableMessages, oldState.location)

      /**
       * A null message list is stored as an empty list, so displayableMessages is never null.
       */
      fun createLoaded(
        questions: List<Pair<Question, Answer>>,
        displayableMessages: MutableList<DisplayableMessage>?,
        location: Pair<Double, Double>?
      ) = Data(State.Loaded, questions, displayableMessages ?: ArrayList(), location)
    }
  }
}
