/*
 * Defines the events that can be sent to the NPS feedback MVI store. Singleton objects signal
 * actions that need no data, and data classes carry the single new value or selection they report.
 */
package com.zenlevan.feature.feedback.nps.state

import com.zenlevan.feature.feedback.nps.models.SurveyCategoryUiModel
import tech.torravel.fitapps_arch.mvi.MviEvent

/**
 * Because the class is sealed, a `when` over these events can be exhaustive, so a new subtype must
 * be handled there.
 */
sealed class FeedbackEvent : MviEvent {
    data object OnInit : FeedbackEvent()

    data object NpsRatingSubmit : FeedbackEvent()

    data object OnSendFeedbackClicked : FeedbackEvent()

    data object TagsUpdated : FeedbackEvent()

    data class FeedbackEmailChanged(
        val email: String
    ) : FeedbackEvent()

    data class FeedbackTextChanged(
        val text: String
    ) : FeedbackEvent()

    data class ConsentReceivedChanged(
        val consentReceived: Boolean
    ) : FeedbackEvent()

    data class CurrentActiveDayUpdated(
        val activeDay: Int
    ) : FeedbackEvent()

    data class RatingChanged(
        val rating: Int
    ) : FeedbackEvent()

    data class SkipEmailParamUpdated(
        val needToSkipEmail: Boolean
    ) : FeedbackEvent()

    data class PeriodUpdated(
        val period: Int
    ) : FeedbackEvent()

    /**
     * Carries the explicit new checked state, not a toggle, so the same event can be applied twice
     * with the same result.
     */
    data class CheckSurveyCategory(
        val category: SurveyCategoryUiModel,
        val isChecked: Boolean
    ) : FeedbackEvent()

    /**
     * Sends the parent category together with the subcategory and its new checked state.
     */
    data class CheckSubSurveyCategory(
        val category: SurveyCategoryUiModel,
        val subCategory: SurveyCategoryUiModel.SubCategory,
        val isChecked: Boolean
    ) : FeedbackEvent()
}
