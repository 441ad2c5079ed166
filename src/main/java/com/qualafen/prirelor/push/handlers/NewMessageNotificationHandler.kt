/*
 * Shows chat messages as one messaging-style notification per conversation. canHandle requires
 * kind "message" plus the message text, the parent name and the author name. display builds a tag
 * from mission_id and panel_id and posts on the NEW_MESSAGE channel, reusing any live notification
 * with the same id and tag. Tapping it starts HomeActivity with the payload, and createIntents
 * builds a mission stack or a panel stack.
 */
package com.qualafen.prirelor.push.handlers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat

import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.push.NotificationHelper
import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

import timber.log.Timber

class NewMessageNotificationHandler : PushProcessor.Handler {

  override fun canHandle(data: MutableMap<String, String>) = "message" == data["kind"]
      && data.containsKey("message")
      && data.containsKey("parent_name")
      && data.containsKey("author_name")

  override fun display(context: Context, data: MutableMap<String, String>) {
    Timber.d("Displaying new message push notification")

    val message = data["message"]
    val parentName = data["parent_name"]
    val authorName = data["author_name"]

    // Either id may be absent, and %s then prints null: mission_id 7 with no panel_id gives
    // new_msg_7_null, so that mission's messages share one notification.
    val tag = "new_msg_%s_%s".format(data["mission_id"], data["panel_id"])

    val intent = Intent(context, HomeActivity::class.java).apply {
      // Together these flags start HomeActivity in a fresh task and replace whatever activities
      // that task held.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      putExtra("push_data", Utils.toBundle(data))
      putExtra("FROM_PUSH_NOTIFICATION", true)
    }

    val pendingIntent = PendingIntent.getActivity(
        context,
        NotificationHelper.getNextRequestCode(context),
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val notification = NotificationCompat.Builder(context, "NEW_MESSAGE")
        .setStyle(createMessagingStyle(context, 18, tag, parentName!!, authorName!!, message!!))
        .setContentIntent(pendingIntent)
        .setSmallIcon(R.drawable.prirelor_logo_notification)
        .setColor(ContextCompat.getColor(context, R.color.notification_color))
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setAutoCancel(true)
        .build()

    // The id 18 and this tag must match what createMessagingStyle searches for, or earlier
    // messages would not be merged.
    NotificationManagerCompat.from(context).notify(tag, 18, notification)
  }

  /**
   * Lookup if there is currently a notification with the same id and tag, if so, append the current message
   * to its messaging style; otherwise start a new conversation
   */
  private fun createMessagingStyle(
      context: Context, id: Int, tag: String,
      parentName: String,
      authorName: String,
      message: String
  ): NotificationCompat.MessagingStyle {
    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // This finds only notifications of this app that are still showing, so a new conversation
    // starts once the user dismisses the old one.
    val existingNotification = nm.activeNotifications.firstOrNull {
      it.id == id && it.tag == tag
    }
    val oldNotification = existingNotification?.notification

    val messagingStyle = oldNotification
        ?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
        ?: NotificationCompat.MessagingStyle(
            Person.Builder().setName("Me").build()
        ).setConversationTitle(parentName)

    messagingStyle.addMessage(
        message,
        System.currentTimeMillis(),
        Person.Builder().setName(authorName).build()
    )

    return messagingStyle
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    // mission_id takes precedence; otherwise panel_id must be present and numeric, or the !! or
    // toLong throws.
    return if (data.containsKey("mission_id")) {
      val missionId = data["mission_id"]!!.toLong()
      arrayOf(
          IntentHelper.getMissionDetailIntent(context, missionId),
          IntentHelper.getMissionMessagesIntent(context, missionId)
      )
    } else {
      val panelId = data["panel_id"]!!.toLong()
      arrayOf(
          IntentHelper.getLiveDetailIntent(context, panelId),
          IntentHelper.getMessagesForPanelActivityIntent(context, panelId)
      )
    }
  }
}
