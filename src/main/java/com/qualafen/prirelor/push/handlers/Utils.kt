/*
 * Shared by the push handlers. It builds the default notification, whose tap intent carries the
 * push data as a Bundle, and turns that Bundle back into the map form the handlers take.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.utilities.DMX
import com.qualafen.prirelor.utilities.IntentHelper

/**
 * Helpers shared by the push handlers.
 */
object Utils {

    /**
     * A notification on the general channel showing the push's title and body; tapping it opens
     * Home, which routes by the push data.
     */
    fun showDefaultNotification(context: Context, id: Int, tag: String, data: MutableMap<String, String>) {
        val title = data["title"].orEmpty()
        // "body" wins over "message", and with neither the text is empty. Example: {message=Hi}
        // gives body "Hi"; {title=T} gives an empty body.
        val body = data["body"] ?: data["message"].orEmpty()
        val intent = Intent(context, HomeActivity::class.java).apply {
            // Clearing the task means a tap starts Home fresh instead of returning to the screens
            // already open.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("push_data", toBundle(data))
            putExtra(IntentHelper.FROM_PUSH_NOTIFICATION, true)
        }
        DMX.showNotification(context, intent, title, body, id, tag, true)
    }

    /**
     * Every value is stored as a String. fromBundle keeps only keys whose value reads back as a
     * String, so it gets the whole map back.
     */
    fun toBundle(data: Map<String, String>): Bundle = Bundle(data.size).apply {
        data.forEach { (key, value) -> putString(key, value) }
    }

    /**
     * The push data back from a notification's bundle.
     */
    fun fromBundle(bundle: Bundle): MutableMap<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap().toMutableMap()
}
