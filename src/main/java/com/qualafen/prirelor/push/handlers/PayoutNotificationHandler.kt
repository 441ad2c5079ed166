/*
 * Handles payout pushes, matched by kind "payout" together with a mission_id; display posts a
 * notification with id 16 tagged by payout_id, and tapping leads home.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

import timber.log.Timber

class PayoutNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) =
      "payout" == data["kind"] && data.containsKey("mission_id")

  override fun display(context: Context, data: MutableMap<String, String>) {
    Timber.d("Displaying new message push notification")
    // canHandle never checks payout_id, so when it is absent the tag becomes payout_null.
    val tag = "payout_%s".format(data["payout_id"])

    Utils.showDefaultNotification(context, 16, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> =
      arrayOf(IntentHelper.getHomeIntent(context))
}
