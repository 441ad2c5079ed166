/*
 * Records from the microphone into a cache file and emits the recorder's peak amplitude every 200
 * ms on an Observable. Each subscription builds its own MediaRecorder on the io scheduler.
 * Disposing the subscription stops the recorder, releases it and deletes the file. The recorder
 * lock keeps setup and teardown from overlapping.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.media.MediaRecorder
import com.prirelor.core.utils.RxSchedulers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioInputMeter @Inject constructor(
  @ApplicationContext context: Context,
  private val schedulers: RxSchedulers
) {

  /**
   * All subscriptions write to this one path, and any disposal deletes it.
   */
  private val outputFile = File(context.cacheDir, "AudioInputMeter_recording")

  val audioLevel: Observable<Int>
    get() = doGetAudioLevel().subscribeOn(schedulers.io)

  private fun doGetAudioLevel() = Observable.create<Int> { emitter ->
    val recorder = MediaRecorder().apply {
      setAudioSource(MediaRecorder.AudioSource.MIC)
      setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
      setAudioEncoder(MediaRecorder.AudioEncoder.AAC_ELD)
      setOutputFile(outputFile.absolutePath)
    }

    var subscription: Disposable? = null
    // Registered before prepare() and start() so a dispose during setup still tears the recorder
    // down; stop() throws if recording never started, which the catch absorbs, and release() and
    // the file deletion still run.
    emitter.setCancellable {
      synchronized(recorder) {
        subscription?.dispose()
        try {
          recorder.stop()
        } catch (exception: Exception) {
        } finally {
          recorder.release()
          outputFile.delete()
        }
      }
    }

    synchronized(recorder) {
    // If the subscriber disposed while setup waited for the lock, the cancellable has already
    // released the recorder, so prepare() must not run on it.
    if (emitter.isDisposed) return@create
    recorder.prepare()
    recorder.start()

    subscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
      .subscribe {
        // maxAmplitude gives the peak since the previous call, so each value covers about the last
        // 200 ms; the first tick fires at once.
        emitter.onNext(recorder.maxAmplitude)
      }
    }
  }
}
