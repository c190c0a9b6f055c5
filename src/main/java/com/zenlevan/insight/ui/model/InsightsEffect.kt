/*
 * Declares the one-off effect of the insights screen: a request to show the log-weight dialog for
 * either the target or the current weight.
 */
package com.zenlevan.insight.ui.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class InsightsEffect : MviEffect {

    enum class LogWeightType {
        TARGET_WEIGHT,
        CURRENT_WEIGHT,
    }

    data class ShowLogWeightDialog(val type: LogWeightType) : InsightsEffect()
}
