/*
 * Handles pushes carrying a route_uri, showing a generic notification and resolving the URI
 * through the RouteUriHandler list. createIntents uses the first handler that accepts the URI. If
 * the URI is missing or no handler accepts it, createIntents falls back to the home screen.
 */
package com.qualafen.prirelor.push.handlers

import android.content.Context
import android.content.Intent

import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.utilities.IntentHelper

class RouteNotificationHandler : PushProcessor.Handler {

  private val handlers = arrayOf<RouteUriHandler>(
      UploadsRouteHandler()
  )

  override fun canHandle(data: MutableMap<String, String>) = data.containsKey("route_uri")

  override fun display(context: Context, data: MutableMap<String, String>) {
    // The data's hash code serves as the notification id
    val notificationId = data.hashCode()
    Utils.showDefaultNotification(context, notificationId, "default_notif", data)
  }

  override fun createIntents(context: Context, data: MutableMap<String, String>): Array<Intent> {
    var intents: Array<Intent>? = null

    data["route_uri"]?.let {
      handlers.firstOrNull { handler -> handler.canHandle(it) }
          ?.let { handler -> intents = handler.createIntents(context, it) }
    }

    return intents ?: arrayOf(IntentHelper.getHomeIntent(context))
  }

  abstract class RouteUriHandler {
    abstract fun canHandle(uri: String): Boolean
    abstract fun createIntents(context: Context, uri: String): Array<Intent>
  }

  class UploadsRouteHandler : RouteUriHandler() {

    /**
     * Only this exact string matches, so a query or a trailing slash falls through to the home
     * fallback.
     */
    override fun canHandle(uri: String) = "prirelor://uploads" == uri

    override fun createIntents(context: Context, uri: String): Array<Intent> =
        arrayOf(IntentHelper.getUploadProgressIntent(context))
  }
}
