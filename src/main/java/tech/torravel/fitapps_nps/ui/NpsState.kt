/*
 * Immutable state for the feedback flow. create builds it from optional launch values.
 * mapToMutableFeedback copies only the feedback fields, dropping the scene, app name, user email,
 * skip flag and active day.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

data class NpsState(
    val currentScene: Scene,
    val appName: String = "",
    val userEmail: String = "",
    val needToSkipInputtingEmail: Boolean = false,

    val consentReceived: Boolean = false,
    val message: String = "",
    val email: String? = null,
    val rating: Int = 0,
    val type: FeedbackType = FeedbackType.NPS,
    val period: Int = 0,
    val tags: List<String>? = null,
    val currentActiveDay: Int = 0,
) : MviState {

    companion object {
        fun create(period: Int?, type: FeedbackType?, rating: Int?): NpsState {
            val scene: Scene
            val validPeriod: Int = period ?: 0
            val validRating: Int = rating ?: 0
            val validType: FeedbackType = type ?: FeedbackType.NPS

            // A RATE_US request skips the rating scene and opens on FEEDBACK. NPS (also the
            // default when type is null) and every other type start on RATE.
            if (validType == FeedbackType.RATE_US) {
                scene = Scene.FEEDBACK
            } else {
                scene = Scene.RATE
            }
            return NpsState(
                currentScene = scene,
                rating = validRating,
                type = validType,
                period = validPeriod,
            )
        }
    }
}

fun NpsState.mapToMutableFeedback(): MutableFeedback =
    MutableFeedback(consentReceived, message, email, rating, type, period, tags)
