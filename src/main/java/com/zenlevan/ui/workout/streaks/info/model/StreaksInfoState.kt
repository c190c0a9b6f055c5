/*
 * The screen holds no data, so a single object serves as state.
 */
package com.zenlevan.ui.workout.streaks.info.model

import tech.torravel.fitapps_arch.mvi.MviState

object StreaksInfoState : MviState
