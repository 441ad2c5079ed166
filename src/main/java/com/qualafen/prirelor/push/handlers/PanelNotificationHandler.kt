/*
 * Handles pushes carrying a panel_id: display posts a notification with id 15 and a per-panel tag,
 * and createIntents opens that panel's live detail screen.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class PanelNotificationHandler : PushProcessor.Handler {

    override fun canHandle(data: MutableMap<String, String>) = data.containsKey("panel_id")

    override fun display(context: Context, data: MutableMap<String, String>) {
        val tag = "panel_" + data["panel_id"]

        Utils.showDefaultNotification(context, 15, tag, data)
    }

    override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
        // The panel_id must parse as a Long, or toLong throws NumberFormatException.
        val panelId = data["panel_id"]!!.toLong()
        return arrayOf(IntentHelper.getLiveDetailIntent(context, panelId))
    }
}
