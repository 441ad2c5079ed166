/*
 * Captures PublishingSettings at construction and, when invoked with a listener, hands that same
 * object to onPublishingUpdated.
 */
package co.torvavel

import co.torvavel.settings.PublishingSettings

internal class PublishingUpdatedNotifier(private val publishingSettings: PublishingSettings)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onPublishingUpdated(publishingSettings)
    }
}
