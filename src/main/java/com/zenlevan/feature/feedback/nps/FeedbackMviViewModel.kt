/*
 * Runs a Net Promoter Score feedback flow: a rating step, a category and subcategory survey, and a
 * free-text message with an optional email. Initial state comes from the saved-state keys
 * "period", "type" and "rating". Construction dispatches OnInit, which reads the user, starts
 * collecting three interactor flows as events and then loads the survey. UI events go through
 * handleEvent, which either copies a value into state or hands the scope to a helper. The tracking
 * helpers read the current state for their analytics parameters. Sending feedback first resolves
 * the email, then enqueues a worker with the mapped state and posts FeedbackSent.
 */
package com.zenlevan.feature.feedback.nps

import androidx.lifecycle.SavedStateHandle
import com.zenlevan.domain.feedback.nps.interactors.GetNpsSurveyInteractor
import com.zenlevan.domain.feedback.nps.models.SurveyCategory
import com.zenlevan.feature.feedback.nps.models.SurveyCategoryUiModel
import com.zenlevan.feature.feedback.nps.state.FeedbackEffect
import com.zenlevan.feature.feedback.nps.state.FeedbackEvent
import com.zenlevan.feature.feedback.nps.state.FeedbackState
import com.zenlevan.feature.feedback.nps.state.mapToMutableFeedback
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.UpdateUserFieldInteractor
import com.zenlevan.core.models.Gender
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.enums.EnumWithId
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig

/**
 * The values stored under "period", "type" and "rating" in the saved state are passed unchanged to
 * FeedbackState.create to build the starting state.
 */
class FeedbackMviViewModel @Inject constructor(
    private val getNpsSurveyInteractor: GetNpsSurveyInteractor,
    private val updateUserFieldInteractor: UpdateUserFieldInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
    private val getPeriodInteractor: GetPeriodInteractor,
    internal val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
    private val needToSkipEmailFlowInteractor: NeedToSkipEmailFlowInteractor,
    internal val getEmailInteractor: GetEmailInteractor,
    internal val saveEmailInteractor: SaveEmailInteractor,
    private val analyticsTracker: FCAnalytics,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<FeedbackState, FeedbackEvent, FeedbackEffect>(
    FeedbackState.create(
        savedStateHandle["period"],
        savedStateHandle["type"],
        savedStateHandle["rating"]
    )
) {

    /**
     * Step numbers sent as the "step" parameter by trackSurveyCancel: 1 for the category step and
     * 2 for the subcategory step.
     */
    enum class Survey(override val id: Int) : EnumWithId {
        CATEGORIES(1),
        SUBCATEGORIES(2)
    }

    /**
     * Dispatching OnInit here starts user loading and flow collection when the ViewModel is
     * created, not when a screen first asks for it.
     */
    init {
        handleEvent(FeedbackEvent.OnInit)
    }

    /**
     * nps_day is read from the current state, so it holds the initial value until the first
     * CurrentActiveDayUpdated event is handled.
     */
    fun trackRateNpsScreenLoad(source: String) {
        val params = arrayOf(
            "version" to "DEFAULT",
            "nps_day" to uiState.value.currentActiveDay,
            "source" to source
        )

        analyticsTracker.trackEvent("nps__screen__load", *params)
    }

    fun trackSurveyScreenLoad() {
        val params = arrayOf(
            "version" to "DEFAULT",
            "nps_day" to uiState.value.currentActiveDay
        )

        analyticsTracker.trackEvent("nps_survey__screen__load", *params)
    }

    /**
     * Unlike the NPS events, this one sends a fixed version "A" and no nps_day.
     */
    fun trackFeedbackScreenLoad() {
        val params = arrayOf(
            "version" to "A"
        )

        analyticsTracker.trackEvent("feedback__screen__load", *params)
    }

    fun trackSurveyCancel(isSurveyCategories: Boolean) {
        val params = arrayOf(
            "version" to "DEFAULT",
            "nps_day" to uiState.value.currentActiveDay,
            "step" to if (isSurveyCategories) Survey.CATEGORIES.id else Survey.SUBCATEGORIES.id
        )

        analyticsTracker.trackEvent("nps_survey__screen__close", *params)
    }

    /**
     * Called only from updateTags, after that method has asked for the new tags to be stored; the
     * tags sent are whatever uiState.value holds at that moment.
     */
    private fun trackSurveySubmitClick() {
        val params = arrayOf(
            "nps_day" to uiState.value.currentActiveDay,
            "nps_tags" to uiState.value.tags
        )

        analyticsTracker.trackEvent("nps_survey__submit__click", *params)
    }

    /**
     * Events that only carry a value copy it into state on the spot; events that need lookups,
     * coroutines or list rebuilding are handed to helpers along with the scope.
     */
    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            FeedbackEvent.OnInit -> onInit(this)

            is FeedbackEvent.FeedbackTextChanged -> feedbackTextChanged(this, event.text)
            is FeedbackEvent.RatingChanged -> changeState {
                copy(rating = event.rating)
            }

            is FeedbackEvent.FeedbackEmailChanged -> changeState {
                copy(email = event.email)
            }

            is FeedbackEvent.ConsentReceivedChanged -> changeState {
                copy(consentReceived = event.consentReceived)
            }

            is FeedbackEvent.SkipEmailParamUpdated -> changeState {
                copy(needToSkipInputtingEmail = event.needToSkipEmail)
            }

            FeedbackEvent.TagsUpdated -> updateTags(this)
            is FeedbackEvent.CurrentActiveDayUpdated -> changeState {
                copy(currentActiveDay = event.activeDay)
            }

            is FeedbackEvent.PeriodUpdated -> changeState {
                copy(period = event.period)
            }

            is FeedbackEvent.CheckSurveyCategory -> {
                checkSurveyCategory(this, event.category, event.isChecked)
            }

            FeedbackEvent.NpsRatingSubmit -> npsRatingUpdated(this)
            FeedbackEvent.OnSendFeedbackClicked -> sendFeedback(this)
            is FeedbackEvent.CheckSubSurveyCategory -> checkSurveySubCategory(
                this,
                event.category,
                event.subCategory,
                event.isChecked
            )
        }
    }

    /**
     * The work runs in NonCancellable, so saving the email, enqueuing the worker and posting
     * FeedbackSent still finish if the surrounding coroutine is cancelled partway, for example
     * when the screen closes.
     */
    private fun sendFeedback(scope: ModificationScope) = with(scope) {
        runCoroutine(
            withProgress = true
        ) {
            withContext(NonCancellable) {
                // A typed email is saved before any validity check.
                uiState.email?.let {
                    saveEmailInteractor(it)
                }

                // A typed email always wins. Without one, the profile email is used only when
                // consent was given, and it is first passed through getEmailInteractor. With no
                // typed email and no consent, the result is null.
                val email = uiState.email ?: uiState.userEmail
                    .takeIf { uiState.consentReceived }
                    ?.let { getEmailInteractor(it) }

                // This branch can fire only when no email was typed, because a typed email
                // resolves to itself and is then equal to uiState.email.
                if (email != uiState.email && email != null && email.isValidEmail()) {
                    changeState {
                        copy(email = email)
                    }
                } else {
                    // Here a typed email that fails isValidEmail is cleared from state, while a
                    // valid one or a null one is left unchanged.
                    val currentEmail = uiState.email
                    if (currentEmail != null && !currentEmail.isValidEmail()) {
                        changeState {
                            copy(email = null)
                        }
                    }
                }

                // The worker receives the state as mapped at this point, so it includes any email
                // change made above.
                enqueueSendFeedbackWorkerInteractor(uiState.mapToMutableFeedback())
                postUiEffect(FeedbackEffect.FeedbackSent)
            }
        }
    }

    private fun onInit(scope: ModificationScope) = with(scope) {
        runCoroutine {
            // Only the first user emission is used. A null user gives an empty email and
            // userIsMale false.
            val user = getUserFlowInteractor().first()
            val userEmail = user?.email.orEmpty()
            val isUserMale = user?.gender == Gender.MALE

            // needToSkipInputtingEmail is not set here, so collectSkipEmailParams receives
            // NpsConfig's default for it.
            val npsConfig = NpsConfig(
                appName = "ZenleVan",
                userEmail = userEmail
            )

            changeState {
                copy(
                    appName = npsConfig.appName,
                    userEmail = npsConfig.userEmail,
                    userIsMale = isUserMale
                )
            }

            // Each collector turns its flow's values into events, so later changes reach state
            // through handleEvent. The survey is loaded only after all three have been started.
            collectSkipEmailParams(npsConfig = npsConfig)
            collectCurrentActiveDay()
            collectPeriod()
            loadSurvey(this)
        }
    }

    private suspend fun loadSurvey(scope: ModificationScope) = with(scope) {
        // The shuffled categories are stored only when the interactor returns a list. A null
        // result marks the survey unavailable, while an empty list is stored as zero categories
        // with surveyUnavailable false.
        val survey = getNpsSurveyInteractor()?.let { survey ->
            mapSurvey(survey)
        }

        if (survey == null) {
            changeState {
                copy(surveyUnavailable = true)
            }
        } else {
            changeState {
                copy(surveyCategories = survey, surveyUnavailable = false)
            }
        }
    }

    private fun updateTags(scope: ModificationScope) = with(scope) {
        // Tags are built from selectedCategories as the state currently holds them.
        val tags = createTags(uiState.selectedCategories)
        changeState {
            copy(tags = tags)
        }

        trackSurveySubmitClick()
    }

    private fun npsRatingUpdated(scope: ModificationScope) = with(scope) {
        // The analytics call runs first, then the NPS group is written to the user's profile, with
        // the progress indicator shown.
        runCoroutine(withProgress = true) {
            trackRateContinueClick()
            sendNpsGroup()
        }
    }

    /**
     * The feedback__provided event, plus the consent events when consent is set, is sent for every
     * FeedbackTextChanged event, before the text is stored.
     */
    private fun feedbackTextChanged(scope: ModificationScope, message: String) = with(scope) {
        trackFeedbackSubmitClick(message, uiState.consentReceived)
        changeState {
            copy(message = message)
        }
    }

    private fun collectPeriod() {
        // Each emitted period is wrapped in a PeriodUpdated event, which handleEvent copies into
        // state.
        getPeriodInteractor().collectAsEvent {
            FeedbackEvent.PeriodUpdated(it)
        }
    }

    private fun collectCurrentActiveDay() {
        getCurrentActiveDayFlowInteractor().collectAsEvent {
            FeedbackEvent.CurrentActiveDayUpdated(it)
        }
    }

    private fun collectSkipEmailParams(npsConfig: NpsConfig) {
        // The flow is built from the profile email and the config's skip flag, and each emitted
        // value becomes a SkipEmailParamUpdated event.
        needToSkipEmailFlowInteractor(
            npsConfig.userEmail,
            npsConfig.needToSkipInputtingEmail
        ).collectAsEvent {
            FeedbackEvent.SkipEmailParamUpdated(it)
        }
    }

    private fun trackRateContinueClick() {
        // For example, a rating of 7 gives the group "passive" and the score 7.
        val npsGroup = getUserNpsGroup(uiState.value.rating)

        val params = mapOf(
            "nps_group" to npsGroup,
            "score" to uiState.value.rating
        )
        // The same group and score are stored as user properties. The event also gets nps_day,
        // added through a map merge that leaves the properties map unchanged.
        analyticsTracker.setUserProperties(params)

        analyticsTracker.trackEvent(
            "nps__submit__click",
            params + mapOf("nps_day" to uiState.value.currentActiveDay)
        )
    }

    private fun trackFeedbackSubmitClick(feedbackText: String, withConsent: Boolean) {
        analyticsTracker.trackEvent(
            "feedback__provided",
            hashMapOf(
                "type" to "app",
                "source" to "nps",
                "feedback" to feedbackText
            )
        )
        // The consent events are sent only when consent is set at the moment the text changes.
        if (withConsent) trackThanksWithEmailSubmitClick()
    }

    private fun trackThanksWithEmailSubmitClick() {
        val params = mapOf("consent_nps" to true)

        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent("feedback__contact", params)
    }

    private suspend fun sendNpsGroup() {
        // The group is recomputed from the current rating, using the same buckets the analytics
        // call used.
        val npsGroup = getUserNpsGroup(uiState.value.rating)
        updateNpsGroup(npsGroup)
    }

    private suspend fun updateNpsGroup(npsGroup: String) {
        // The group is stored under the API key of NPS_GROUP as a single-entry field map.
        val params = mapOf(UserDataItem.NPS_GROUP.apiKey to npsGroup)
        updateUserFieldInteractor(params)
    }

    private fun checkSurveyCategory(
        scope: ModificationScope,
        category: SurveyCategoryUiModel,
        isChecked: Boolean
    ) = with(scope) {
        // The category is matched by == against the instance carried in the event. Every equal
        // entry gets the new flag, and all other entries are kept as they are.
        changeState {
            copy(
                surveyCategories = uiState.surveyCategories.map { surveyCategory ->
                    if (surveyCategory == category) {
                        surveyCategory.copy(selected = isChecked)
                    } else surveyCategory
                }
            )
        }
    }

    private fun checkSurveySubCategory(
        scope: ModificationScope,
        surveyCategoryUiModel: SurveyCategoryUiModel,
        subCategory: SurveyCategoryUiModel.SubCategory,
        isChecked: Boolean
    ) = with(scope) {
        // Only subcategories inside a matching category are rebuilt, so a subcategory equal to one
        // in another category stays unchanged.
        changeState {
            copy(
                surveyCategories = uiState.surveyCategories.map { surveyCategory ->
                    if (surveyCategory == surveyCategoryUiModel) {
                        surveyCategory.copy(
                            subcategories = surveyCategory.subcategories.map { sub ->
                                if (sub == subCategory) {
                                    sub.copy(selected = isChecked)
                                } else sub
                            }
                        )
                    } else surveyCategory
                }
            )
        }
    }

    private fun createTags(selectedCategories: List<SurveyCategoryUiModel>): List<String> {
        // Each category gives one tag per selected subcategory, or a single "other" tag when none
        // are selected. For example, a category with id a and selected subcategories x and y gives
        // "a: x" and "a: y"; with none selected it gives "a: other".
        return selectedCategories.flatMap { surveyCategory ->
            val subcategories = surveyCategory.subcategories.filter { it.selected }

            subcategories.takeIf { it.isNotEmpty() }
                ?.map { "${surveyCategory.id}: ${it.id}" }
                ?: listOf("${surveyCategory.id}: other")
        }
    }

    /**
     * Both the categories and each category's subcategories are shuffled on every load, and every
     * selection starts as false.
     */
    private fun mapSurvey(survey: List<SurveyCategory>) =
        survey.shuffled().map { category ->
            SurveyCategoryUiModel(
                id = category.id,
                title = category.title,
                description = category.description,
                subcategories = category.subcategories.map { sub ->
                    SurveyCategoryUiModel.SubCategory(
                        id = sub.id,
                        title = sub.title,
                        selected = false,
                    )
                }.shuffled(),
                selected = false
            )
        }

    private fun getUserNpsGroup(score: Int): String {
        // Scores 0 to 6 map to detractor and 7 to 8 map to passive; any other value, such as 9 or
        // 10, maps to promoter.
        return when (score) {
            in 0..6 -> "detractor"
            in 7..8 -> "passive"
            else -> "promoter"
        }
    }
}
