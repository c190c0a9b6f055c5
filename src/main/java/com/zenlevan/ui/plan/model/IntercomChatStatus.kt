package com.zenlevan.ui.plan.model

/**
 * Constructed without arguments, the chat is unavailable and shows no notification.
 */
data class IntercomChatStatus(
    val available: Boolean = false,
    val showNotification: Boolean = false,
)
