/*
 * Defines one-off NPS effects; the only one reports that feedback was sent.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class NpsEffect : MviEffect {
    object FeedbackSent : NpsEffect()
}
