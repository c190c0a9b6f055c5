package com.zenlevan.ui.plan.model

/**
 * Constructed without arguments, the status is hidden and marked initial.
 */
data class IntercomChatStatus(
    val visible: Boolean = false,
    val isInitial: Boolean = true,
)
