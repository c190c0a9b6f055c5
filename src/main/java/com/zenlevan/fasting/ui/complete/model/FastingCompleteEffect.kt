/*
 * Sealed set of one-shot effects; EffectCollector handles Close by calling onBack.
 */
package com.zenlevan.fasting.ui.complete.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface FastingCompleteEffect : MviEffect {

    data object Close : FastingCompleteEffect
}
