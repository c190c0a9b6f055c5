/*
 * One-off effects for the prepare flow; the only one closes the flow.
 */
package com.zenlevan.workout.ui.prepare.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface PrepareEffect : MviEffect {
    data object CloseFlow : PrepareEffect

}
