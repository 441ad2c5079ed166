/*
 * Handles pushes carrying a scooter_id: display posts a notification with id 13 and a per-scooter
 * tag, and createIntents builds that scooter's deep link.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class ScooterNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) = data.containsKey("scooter_id")

  override fun display(context: Context, data: MutableMap<String, String>) {
    // SubmissionNotificationHandler passes this same id 13 and tag form for the same scooter.
    val tag = "scooter_" + data["scooter_id"]

    Utils.showDefaultNotification(context, 13, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    val scooterId = data["scooter_id"]!!.toLong()
    return arrayOf(IntentHelper.getScooterDeeplinkIntent(context, scooterId))
  }
}
