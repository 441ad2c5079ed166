/*
 * Turns system headset-plug broadcasts into callbacks. register wraps the listener in a receiver
 * and registers it on the application context for that one action. Each broadcast is parsed into a
 * HeadsetInfo and passed on together with a flag telling whether it is the sticky replay.
 * unregister detaches the held receiver.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class WiredHeadsetHandler @Inject constructor(
    @ApplicationContext private val context: Context
) {
    data class HeadsetInfo(
        val isPlugged: Boolean,
        val hasMicrophone: Boolean,
        val name: String?
    )

    private var receiver: HeadsetPluggedReceiver? = null

    fun register(listener: (HeadsetInfo, Boolean) -> Unit) {
        receiver = HeadsetPluggedReceiver(listener)
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(Intent.ACTION_HEADSET_PLUG),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun unregister() {
        // Does nothing when no receiver is held, so it can be called before register or more than
        // once.
        receiver?.let {
            context.unregisterReceiver(it)
        }
        receiver = null
    }

    private class HeadsetPluggedReceiver(private val listener: (HeadsetInfo, Boolean) -> Unit) :
        BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            val state = intent.getIntExtra(EXTRA_STATE, -1)
            val microphone = intent.getIntExtra(EXTRA_MICROPHONE, -1)
            val name = intent.getStringExtra(EXTRA_NAME)
            // Missing extras read as -1 and the broadcast is dropped. Otherwise only a value of 1
            // counts as true, so state=1 with microphone=0 gives a plugged headset without a
            // microphone.
            if (state >= 0 && microphone >= 0) {
                // Second argument tells whether this is the sticky state delivered on registration
                listener(HeadsetInfo(state == 1, microphone == 1, name), isInitialStickyBroadcast)
            }
        }
    }

    companion object {
        private const val EXTRA_STATE = "state"
        private const val EXTRA_MICROPHONE = "microphone"
        private const val EXTRA_NAME = "name"
    }
}
