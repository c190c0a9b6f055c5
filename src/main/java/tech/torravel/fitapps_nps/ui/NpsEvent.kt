/*
 * Defines the inputs the NPS screen sends to its MVI logic: two argument-free objects for start-up
 * and for sending, plus data classes that each carry one new value for the form or its setup.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class NpsEvent : MviEvent {
    object OnInit : NpsEvent()
    object OnSendFeedbackClicked : NpsEvent()

    /**
     * Being data classes, two events with equal payloads compare equal.
     */
    data class SceneUpdated(val scene: Scene) : NpsEvent()
    data class RatingChanged(val rating: Int) : NpsEvent()
    data class TagsUpdated(val tags: List<String>) : NpsEvent()
    data class FeedbackEmailChanged(val email: String) : NpsEvent()
    data class FeedbackTextChanged(val text: String) : NpsEvent()
    data class ConsentReceivedChanged(val consentReceived: Boolean) : NpsEvent()
    data class PeriodUpdated(val period: Int) : NpsEvent()
    data class CurrentActiveDayUpdated(val activeDay: Int) : NpsEvent()
    data class SkipEmailParamUpdated(val needToSkipEmail: Boolean) : NpsEvent()
}
