package com.prirelor.core.event

/**
 * Posted on the EventBus when the backend no longer accepts the user's token.
 */
class UnauthenticatedEvent
