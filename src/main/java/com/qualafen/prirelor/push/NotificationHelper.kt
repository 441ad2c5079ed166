/*
 * Registers the app's three notification channels. It also hands out request codes from a counter
 * in its own shared preferences file, which keeps counting across restarts.
 */
package com.qualafen.prirelor.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.qualafen.prirelor.R

/**
 * The app's notification channels, and request codes that keep each notification's pending intent
 * apart from the others.
 */
object NotificationHelper {
    /**
     * Channel IDs; a notification names its channel by these strings, so changing one creates a
     * separate channel on the device.
     */
    const val CHANNEL_GENERAL = "GENERAL"
    const val CHANNEL_SERVICES = "SERVICES"
    const val CHANNEL_NEW_MESSAGE = "NEW_MESSAGE"

    private const val PREFS = "notification_helper"
    private const val KEY_REQUEST_CODE = "request_code"

    /**
     * Creating an existing channel again only updates its name, so this is safe at every start.
     */
    fun createChannels(context: Context, notificationManager: NotificationManager) {
        // Channels exist only from Android 8.0; earlier versions need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        notificationManager.createNotificationChannels(
            listOf(
                NotificationChannel(CHANNEL_GENERAL, context.getString(R.string.notification_channel_general), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel(CHANNEL_SERVICES, context.getString(R.string.notification_channel_services), NotificationManager.IMPORTANCE_LOW),
                NotificationChannel(CHANNEL_NEW_MESSAGE, context.getString(R.string.notification_channel_new_message), NotificationManager.IMPORTANCE_HIGH),
            )
        )
    }

    /**
     * A new code on every call, kept across restarts so old pending intents are never reused.
     */
    @Synchronized
    fun getNextRequestCode(context: Context): Int {
        // The lock on the object makes the read and the write one step, so two threads in the
        // process never get the same code.
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Stored values stay below Int.MAX_VALUE, so the +1 cannot overflow. Example: stored 6
        // returns 7 and stores 7; stored Int.MAX_VALUE - 1 returns Int.MAX_VALUE and stores 0, so
        // the next call returns 1.
        val code = prefs.getInt(KEY_REQUEST_CODE, 0) + 1
        prefs.edit().putInt(KEY_REQUEST_CODE, if (code == Int.MAX_VALUE) 0 else code).apply()
        return code
    }
}
