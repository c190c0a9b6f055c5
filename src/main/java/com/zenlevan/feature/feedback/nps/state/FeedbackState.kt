/*
 * Holds the immutable state of the feedback survey flow as an MviState. The companion's create
 * builds the starting state from optional inputs. selectedCategories is recomputed on each read
 * from surveyCategories.
 */
package com.zenlevan.feature.feedback.nps.state

import com.zenlevan.feature.feedback.nps.models.SurveyCategoryUiModel
import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType
import tech.torravel.fitapps_nps.ui.Scene

data class FeedbackState(
    val currentScene: Scene,
    val appName: String = "",
    val userEmail: String = "",
    val userIsMale: Boolean = false,
    val needToSkipInputtingEmail: Boolean = false,
    val consentReceived: Boolean = false,
    val message: String = "",
    val email: String? = null,
    val rating: Int = 0,
    val type: FeedbackType = FeedbackType.NPS,
    val period: Int = 0,
    val tags: List<String>? = null,
    val currentActiveDay: Int = 0,
    val surveyUnavailable: Boolean = false,
    val surveyCategories: List<SurveyCategoryUiModel> = emptyList(),
) : MviState {

    companion object {

        fun create(period: Int?, type: FeedbackType?, rating: Int?): FeedbackState {
            // RATE_US opens directly on the FEEDBACK scene, while any other type, including null,
            // starts on RATE.
            val scene = when (type) {
                FeedbackType.RATE_US -> Scene.FEEDBACK
                else -> Scene.RATE
            }
            // Null inputs fall back to the field defaults, so create(null, null, null) gives scene
            // RATE, rating 0, type NPS and period 0.
            return FeedbackState(
                currentScene = scene,
                rating = rating ?: 0,
                type = type ?: FeedbackType.NPS,
                period = period ?: 0,
            )
        }
    }

    val selectedCategories: List<SurveyCategoryUiModel>
        get() = surveyCategories.filter { it.selected }
}
