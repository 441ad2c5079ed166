/*
 * Both entry points walk the same handler list in the same order, so a notification and the
 * screens for its tap come from the same handler. Messages whose sender starts with the topics
 * prefix never reach the handlers: a matching topic handles them, or the message is dropped and
 * false is returned.
 */
package com.qualafen.prirelor.push

import android.content.Context
import android.content.Intent
import com.qualafen.prirelor.push.handlers.MissionNotificationHandler
import com.qualafen.prirelor.push.handlers.NewMessageNotificationHandler
import com.qualafen.prirelor.push.handlers.PanelNotificationHandler
import com.qualafen.prirelor.push.handlers.PayoutNotificationHandler
import com.qualafen.prirelor.push.handlers.RouteNotificationHandler
import com.qualafen.prirelor.push.handlers.ScooterNotificationHandler
import com.qualafen.prirelor.push.handlers.ScreenerNotificationHandler
import com.qualafen.prirelor.push.handlers.SnippetNotificationHandler
import com.qualafen.prirelor.push.handlers.SubmissionNotificationHandler
import com.qualafen.prirelor.push.topics.PushRemoteConfigUpdatedTopic
import timber.log.Timber

/**
 * Turns a received push into its notification, and a tapped notification's data into the screens
 * it opens. Topic messages are handled quietly; every other push goes to the first handler that
 * accepts its data, so the more specific handlers come first.
 */
class PushProcessor(
    private val handlers: List<Handler> = defaultHandlers(),
    private val topics: () -> List<Topic> = { listOf(PushRemoteConfigUpdatedTopic()) },
) {
    // canHandle may run for the same data both when the push arrives and when its notification is
    // tapped.
    interface Handler {
        fun canHandle(data: MutableMap<String, String>): Boolean
        fun display(context: Context, data: MutableMap<String, String>)
        fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent>
    }

    // Topics also see the sender, but handle gets only the data.
    interface Topic {
        fun canHandle(from: String?, data: Map<String, String>): Boolean
        fun handle(data: Map<String, String>)
    }

    /**
     * True when the push was shown or handled.
     */
    fun process(context: Context, from: String?, data: MutableMap<String, String>): Boolean {
        // Example: from "/topics/news" with no topic accepting it returns false and shows nothing.
        // A null sender or any other sender goes to the handlers.
        if (from?.startsWith("/topics/") == true) {
            // The topics lambda runs on every topic message, so each message gets a fresh list of
            // topic objects.
            val topic = topics().firstOrNull { it.canHandle(from, data) } ?: return false
            topic.handle(data)
            return true
        }
        val handler = handlers.firstOrNull { it.canHandle(data) }
        if (handler == null) {
            // Only the keys are logged, not the values.
            Timber.w("No handler for push with keys %s", data.keys)
            return false
        }
        handler.display(context, data)
        return true
    }

    /**
     * The screens for a tapped push, or null when no handler knows its data.
     */
    fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent>? =
        handlers.firstOrNull { it.canHandle(data) }?.createIntents(context, data)

    companion object {
        // First match wins, so a handler placed earlier takes every push that both it and a later
        // handler accept. Reordering this list changes which handler shows a push and where its
        // tap leads.
        fun defaultHandlers(): List<Handler> = listOf(
            RouteNotificationHandler(),
            NewMessageNotificationHandler(),
            PayoutNotificationHandler(),
            SubmissionNotificationHandler(),
            SnippetNotificationHandler(),
            MissionNotificationHandler(),
            PanelNotificationHandler(),
            ScreenerNotificationHandler(),
            ScooterNotificationHandler(),
        )
    }
}
