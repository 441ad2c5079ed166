/*
 * Declares the contract for an in-call session: callers read the latest ViewState or observe the
 * data stream, receive one-off Events separately, and drive the call through start, end, camera,
 * audio and screen-share methods.
 */
package com.qualafen.prirelor.features.live.incall.daily.session

import android.content.Intent

import com.qualafen.prirelor.features.live.incall.daily.service.call.DailyCall

import io.reactivex.Observable

interface DailySession {

  val lastData: ViewState
  val data: Observable<ViewState>

  val events: Observable<Event>

  fun init(
    panelId: Long,
    interviewId: Long
  )

  fun start()

  fun end()

  fun isConnected(): Boolean

  fun startScreenShare()

  fun stopScreenShare()

  fun isCapturingScreen(): Boolean

  fun startScreenShareService(
    resultCode: Int,
    data: Intent
  )

  fun resetState()

  fun switchCamera()
  fun isUsingFrontCamera(): Boolean
  fun enableAudio(enable: Boolean)

  fun sendScoutClosedStim()

  fun sendStimShareRequestResult(isStimShareAllowed: Boolean)

  data class ViewState(
    val ended: Boolean = false,
    val connected: Boolean = false,
    val screenSharing: Boolean = false,
    val startTime: Long? = null,
    val fatalError: Boolean = false,
    val roomState: DailyCall.RoomState? = null
  ) {
    // False whenever roomState is null; otherwise it mirrors roomState.modConnected.
    val modConnected = roomState != null && roomState.modConnected
    // True only when a room state exists and both its camera and screen flags are off; a null
    // roomState gives false, not muted.
    val modVideoMuted = roomState != null &&
      (!roomState.modCameraEnabled && !roomState.modScreenEnabled)
  }

  sealed class Event {
    object GoodNetworkQuality : Event()
    object PoorNetworkQuality : Event()
    data class NewStim(val boardId: Long) : Event()
    object CloseStim : Event()
    object StimShareRequest : Event()
  }
}
