/*
 * Handles submission results, matched by a kind starting with submission- together with a
 * scooter_id. display reuses the scooter notification id 13 and tag. createIntents chooses by
 * kind: an announcement when the limit is reached, and otherwise the reward results screen with
 * knocked-out and paid flags.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.R
import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class SubmissionNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>): Boolean {
    val kind = data["kind"]
    // The == true comparison turns a missing kind into false rather than null.
    return kind?.startsWith("submission-") == true && data.containsKey("scooter_id")
  }

  override fun display(context: Context, data: MutableMap<String, String>) {
    val tag = "scooter_" + data["scooter_id"]

    Utils.showDefaultNotification(context, 13, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    val kind = data["kind"]!!
    val scooterId = data["scooter_id"]!!.toLong()

    return arrayOf(
        createScooterSubmissionIntent(context, kind, scooterId)
    )
  }

  private fun createScooterSubmissionIntent(context: Context, kind: String, scooterId: Long): Intent {
    // Each flag is true for exactly one kind, and any other submission- kind leaves all three
    // false.
    val limitReached = "submission-limit-reached" == kind
    val knockedOut = "submission-knocked-out" == kind
    val paid = "submission-paid" == kind

    if (limitReached) {
      return ResearchKit.createAnnouncementIntent(
          context,
          context.getString(R.string.scooter_announcement_limit_title),
          context.getString(R.string.scooter_announcement_limit_message),
          R.drawable.sad_face,
          false
      )
    }
    return IntentHelper.getScooterRewardResultsIntent(
        context,
        scooterId,
        knockedOut,
        paid,
        limitReached
    )!!
  }
}
