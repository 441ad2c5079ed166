/*
 * Loads what an instructions screen shows for a scooter, a screener or one mission part, and
 * publishes it as a ViewState through LiveData. Each load method combines an info Single and a
 * responses Single from the interactor. It then works out a media type from the question kinds,
 * sorts the question and answer pairs, and switches to the main scheduler before writing the
 * state. All subscriptions share one CompositeDisposable that is cleared with the ViewModel. The
 * state begins as Loading and ends as Loaded or Error.
 */
package com.prirelor.researchkit.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.use.InstructionsInteractor
import com.prirelor.core.utils.ResponsesUtils
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.QuestionKind as ApiQuestionKind
import com.prirelor.researchkit.utils.sort.QuestionAnswerPairSorter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import timber.log.Timber

class InstructionsViewModel @Inject constructor(
        private val interactor: InstructionsInteractor,
        private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Holds every load subscription. A new load call adds to it without disposing earlier ones, so
     * whichever load finishes last sets the state.
     */
    private val disposable = CompositeDisposable()
    /**
     * Starts at Loading so an observer sees progress before any load method runs.
     */
    private val liveData = MutableLiveData<ViewState>(ViewState.Loading)

    val viewState: LiveData<ViewState>
        get() = liveData

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the subscriptions so a late result cannot write to liveData once the
        // ViewModel is gone, and it leaves the container reusable.
        disposable.clear()
    }

    fun loadForScooter(scooterId: Long) {
        // Resets to Loading so a reload shows progress rather than the previous Loaded or Error
        // state.
        liveData.value = ViewState.Loading

        // zip runs the mapping only after both Singles succeed. An error from either one goes
        // straight to onError.
        val infoSingle = interactor.getForScooter(scooterId)
        val responsesSingle = interactor.getResponsesForScooter(scooterId)

        disposable.add(
                Single.zip(infoSingle, responsesSingle) { scooter, responses ->
                    val questionKinds: List<ApiQuestionKind> = scooter.questions
                            ?.mapNotNull {
                                // Null questions and null kinds are dropped, and a null question
                                // list becomes empty, which maps to NoMedia.
                                it?.kind
                            } ?: emptyList()

                    // partNumber and daysToComplete keep their -1 defaults here, since a scooter
                    // has no part or day count.
                    return@zip InstructionsViewModel.ViewState.Loaded(
                            name = scooter.name ?: "",
                            instructions = scooter.teaser ?: "",
                            mediaQuestionType = findApolloQuestionType(questionKinds),
                            responses = ResponsesUtils.fixAnswers(responses)
                                    .sortedWith(QuestionAnswerPairSorter())
                    )
                }
                        .observeOn(rxSchedulers.main)
                        .subscribeWith(object : DisposableSingleObserver<InstructionsViewModel.ViewState>() {
                            // observeOn(rxSchedulers.main) puts this callback on the main
                            // scheduler, where LiveData.setValue is meant to be called.
                            override fun onSuccess(viewState: InstructionsViewModel.ViewState) {
                                liveData.value = viewState
                            }

                            override fun onError(e: Throwable) {
                                Timber.e(e, "Caught an exception trying to load scooter instructions")
                                // Error carries no detail; the exception is only logged.
                                liveData.value = InstructionsViewModel.ViewState.Error
                            }
                        })
        )
    }

    /**
     * Same flow as loadForScooter with the screener calls. The state is not set to Loading first,
     * so it keeps its current value until a result arrives.
     */
    fun loadForScreener(screenerId: Long) {
        val infoSingle = interactor.getForScreener(screenerId)
        val responsesSingle = interactor.getResponsesForScreener(screenerId)

        disposable.add(
                Single.zip(infoSingle, responsesSingle) { screener, responses ->
                    val questionKinds: List<ApiQuestionKind> = screener.questions
                            ?.mapNotNull {
                                it?.kind
                            } ?: emptyList()

                    return@zip InstructionsViewModel.ViewState.Loaded(
                            name = screener.name ?: "",
                            instructions = screener.teaser ?: "",
                            mediaQuestionType = findApolloQuestionType(questionKinds),
                            responses = ResponsesUtils.fixAnswers(responses)
                                    .sortedWith(QuestionAnswerPairSorter())
                    )
                }
                        .observeOn(rxSchedulers.main)
                        .subscribeWith(object : DisposableSingleObserver<InstructionsViewModel.ViewState>() {
                            override fun onSuccess(viewState: InstructionsViewModel.ViewState) {
                                liveData.value = viewState
                            }

                            override fun onError(e: Throwable) {
                                Timber.e(e, "Caught an exception trying to load screener instructions")
                                liveData.value = InstructionsViewModel.ViewState.Error
                            }
                        })
        )
    }

    /**
     * Fetches the whole mission and selects the part whose id string equals partId. If the part
     * list is null or no part matches, the mapping throws and the observer sets Error.
     */
    fun loadForMission(missionId: Long, partId: Long, snippetId: Long) {
        liveData.value = ViewState.Loading

        // When snippetId is zero or less, no responses are fetched and an empty list is used, so
        // zip still has two sources.
        val responsesSingle = if (snippetId > 0) interactor.getResponsesForSnippet(missionId, snippetId)
        else Single.just(emptyList())

        val infoSingle = interactor.getForPart(missionId)

        disposable.add(
                Single.zip(
                        infoSingle,
                        responsesSingle
                ) { mission, responses ->

                    val part = mission.parts!!.first { it?.id == partId.toString() }!!

                    // Same null handling as the other loads: missing questions or kinds give
                    // NoMedia.
                    val questionKinds: List<ApiQuestionKind> = part.questions
                            ?.mapNotNull {
                                it?.kind
                            } ?: emptyList()

                    // partNumber is position plus one, so position 0 is shown as part 1. A missing
                    // totalDays becomes 0.
                    return@zip ViewState.Loaded(
                            name = part.name ?: "",
                            instructions = part.instructions ?: "",
                            partNumber = part.position + 1,
                            daysToComplete = mission.totalDays ?: 0,
                            mediaQuestionType = findApolloQuestionType(questionKinds),
                            responses = ResponsesUtils.fixAnswers(responses)
                                    .sortedWith(QuestionAnswerPairSorter())
                    )
                }
                        .observeOn(rxSchedulers.main)
                        .subscribeWith(object : DisposableSingleObserver<ViewState>() {
                            override fun onSuccess(viewState: ViewState) {
                                liveData.value = viewState
                            }

                            override fun onError(e: Throwable) {
                                Timber.e(e, "Caught an exception trying to load part instructions")
                                liveData.value = ViewState.Error
                            }
                        })
        )
    }

    /**
     * Same decision as findApolloQuestionType, but it works on the core QuestionKind enum and its
     * own pair of arrays.
     */
    private fun findQuestionType(kinds: List<QuestionKind>): QuestionType {
        val hasPhoto = kinds.any { it in PHOTO_KINDS }
        val hasVideo = kinds.any { it in VIDEO_KINDS }

        return when {
            hasPhoto && hasVideo -> QuestionType.MixedMedia
            hasPhoto -> QuestionType.Photo
            hasVideo -> QuestionType.Video
            else -> QuestionType.NoMedia
        }
    }

    /**
     * Checks for any photo kind and any video kind, then picks the result. For example, [PICTURE,
     * VIDEO] gives MixedMedia, [TASK] gives Video and an empty list gives NoMedia.
     */
    private fun findApolloQuestionType(kinds: List<ApiQuestionKind>): QuestionType {
        val hasPhoto = kinds.any { it in PHOTO_KINDS_APOLLO }
        val hasVideo = kinds.any { it in VIDEO_KINDS_APOLLO }


        return when {
            hasPhoto && hasVideo -> QuestionType.MixedMedia
            hasPhoto -> QuestionType.Photo
            hasVideo -> QuestionType.Video
            else -> QuestionType.NoMedia
        }
    }

    companion object {
        private val PHOTO_KINDS = arrayOf(
                QuestionKind.Picture,
                QuestionKind.MixedMedia
        )

        private val VIDEO_KINDS = arrayOf(
                QuestionKind.Video,
                QuestionKind.MixedMedia,
                QuestionKind.Remote,
                QuestionKind.ScreenRecord,
                QuestionKind.Task
        )

        /**
         * MIXED_MEDIA is in both the photo and the video arrays, so a single mixed-media question
         * gives MixedMedia. The same holds for MixedMedia in the core arrays.
         */
        private val PHOTO_KINDS_APOLLO = arrayOf(
                ApiQuestionKind.PICTURE,
                ApiQuestionKind.MIXED_MEDIA
        )

        /**
         * REMOTE, SCREEN_RECORD and TASK count as video, so any of them alone yields Video.
         */
        private val VIDEO_KINDS_APOLLO = arrayOf(
                ApiQuestionKind.VIDEO,
                ApiQuestionKind.MIXED_MEDIA,
                ApiQuestionKind.REMOTE,
                ApiQuestionKind.SCREEN_RECORD,
                ApiQuestionKind.TASK
        )
    }

    sealed class ViewState {
        /**
         * partNumber and daysToComplete use -1 when not set, and only loadForMission fills them.
         * responses defaults to null but every load method here passes a list.
         */
        data class Loaded(
                val name: String,
                val instructions: String,
                val partNumber: Int = -1,
                val daysToComplete: Int = -1,
                val mediaQuestionType: QuestionType,
                val responses: List<Pair<Question, Answer>>? = null
        ) : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
    }

    enum class QuestionType { Photo, Video, MixedMedia, NoMedia }
}
