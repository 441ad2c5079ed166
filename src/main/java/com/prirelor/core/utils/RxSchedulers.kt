/*
 * Holds the main, io and computation schedulers, each replaceable through its constructor default.
 */
package com.prirelor.core.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Accessor for RxJava schedulers.
 */
open class RxSchedulers(
    val main: Scheduler = AndroidSchedulers.mainThread(),
    @get:JvmName("ioScheduler") val io: Scheduler = Schedulers.io(),
    val computation: Scheduler = Schedulers.computation()
) {
    /**
     * The io property's getter is JVM-named ioScheduler, so this explicit getter does not clash
     * with it.
     */
    fun getIo(): Scheduler = io
}
