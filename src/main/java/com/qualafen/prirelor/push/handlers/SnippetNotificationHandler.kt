/*
 * Handles snippet pushes, which must carry both snippet_id and mission_id. display posts a
 * notification with id 17 whose tag combines both ids, and tapping it opens the mission detail
 * followed by the ResearchKit snippet summary.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class SnippetNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) =
      data.containsKey("snippet_id") && data.containsKey("mission_id")

  override fun display(context: Context, data: MutableMap<String, String>) {
    // For example, mission_id 4 with snippet_id 9 gives the tag mission_4_snippet_9.
    val tag = "mission_" + data["mission_id"] + "_snippet_" + data["snippet_id"]

    Utils.showDefaultNotification(context, 17, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    val missionId = data["mission_id"]!!.toLong()
    val snippetId = data["snippet_id"]!!.toLong()

    return arrayOf(
        IntentHelper.getMissionDetailIntent(context, missionId),
        ResearchKit.createSummaryIntent(context, missionId, snippetId)
    )
  }
}
