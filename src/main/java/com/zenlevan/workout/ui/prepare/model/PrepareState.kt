/*
 * Immutable screen state for the prepare flow, holding the user's name and gender, the workout
 * summary, a loading flag, the current page and the pages in the flow.
 */
package com.zenlevan.workout.ui.prepare.model

import com.zenlevan.core.models.Gender
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_arch.mvi.MviState

data class PrepareState(
    val loading: Boolean,
    val userName: String?,
    val userGender: Gender?,
    val prepareWorkout: PrepareWorkout,
    val currentPage: PrepareFlowPages,
    val pagesInFlow: List<PrepareFlowPages>,
) : MviState {
    companion object {
        /**
         * Starting state: not loading, no user data, an empty workout, Empty as the current page,
         * and every enum entry, Empty included, as the flow's pages.
         */
        val initial = PrepareState(
            loading = false,
            userName = null,
            userGender = null,
            prepareWorkout = PrepareWorkout.empty,
            currentPage = PrepareFlowPages.Empty,
            pagesInFlow = PrepareFlowPages.entries.toPersistentList()
        )
    }
}
