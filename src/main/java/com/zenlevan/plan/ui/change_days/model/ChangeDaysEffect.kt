/*
 * Defines the one-time effects of the change-days screen: go back, or report an AppError.
 */
package com.zenlevan.plan.ui.change_days.model

import tech.torravel.fitapps_arch.mvi.MviEffect
import tech.torravel.fitapps_core.data.AppError

internal sealed class ChangeDaysEffect : MviEffect {
    data object OnGoBack : ChangeDaysEffect()

    data class Error(val appError: AppError) : ChangeDaysEffect()
}
