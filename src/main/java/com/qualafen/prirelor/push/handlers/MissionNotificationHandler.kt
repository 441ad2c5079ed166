/*
 * Handles pushes carrying a mission_id: display posts a notification with id 11 and a per-mission
 * tag, and createIntents opens that mission's detail screen.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class MissionNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) = data.containsKey("mission_id")

  override fun display(context: Context, data: MutableMap<String, String>) {
    val tag = "mission_" + data["mission_id"]

    Utils.showDefaultNotification(context, 11, tag, data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    // The mission_id must parse as a Long, or toLong throws NumberFormatException.
    val missionId = data["mission_id"]!!.toLong()
    return arrayOf(IntentHelper.getMissionDetailIntent(context, missionId))
  }
}
