/*
 * Declares the one-off MVI effects of the NPS feedback flow; its only case signals that feedback
 * was sent.
 */
package com.zenlevan.feature.feedback.nps.state

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class FeedbackEffect : MviEffect {
    data object FeedbackSent : FeedbackEffect()
}
