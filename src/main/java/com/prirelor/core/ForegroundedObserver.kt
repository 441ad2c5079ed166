/*
 * Exposes the app's foreground state as an Observable<Boolean> that emits true on onStart and
 * false on onStop of the lifecycle it observes.
 */
package com.prirelor.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ForegroundedObserver @Inject constructor() : DefaultLifecycleObserver {

    private val subject: Subject<Boolean>
    val observable: Observable<Boolean> get() = subject

    init {
        // A BehaviorSubject seeded with false gives each new subscriber the latest state at once,
        // and that state is false until the first onStart.
        val behaviorSubject = BehaviorSubject.create<Boolean>()
        behaviorSubject.onNext(false)
        subject = behaviorSubject
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("ForegroundedObserver app foregrounded")
        subject.onNext(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("ForegroundedObserver app backgrounded")
        subject.onNext(false)
    }

}
