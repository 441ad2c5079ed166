/*
 * Handles pushes carrying a screener_id: display posts a notification with id 12 and a
 * per-screener tag, and createIntents opens that screener's detail screen.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class ScreenerNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) = data.containsKey("screener_id")

  override fun display(context: Context, data: MutableMap<String, String>) {
    val tag = "screener_" + data["screener_id"]

    Utils.showDefaultNotification(context, 12, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    // The screener_id must parse as a Long, or toLong throws NumberFormatException.
    val screenerId = data["screener_id"]!!.toLong()
    return arrayOf(IntentHelper.getScreenerDetailIntent(context, screenerId))
  }
}
