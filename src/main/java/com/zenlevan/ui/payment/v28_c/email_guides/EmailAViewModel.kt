/*
 * Drives an email-capture guide in onboarding: the user enters an email, it is validated and
 * written onto the temporary onboarding user, then a marketing-consent choice is recorded and the
 * flow closes. One-shot navigation and close events go out through shared flows, while email text,
 * validity, gender and guide visibility are state flows. A reject counter compared against an
 * adjustable limit decides when the guide is shown.
 */
package com.zenlevan.ui.payment.v28_c.email_guides

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.util.testania.OnBoardingScreen
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

class EmailAViewModel @Inject constructor(
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    private val analyticTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Limit the reject count must reach before the guide shows; changed through setMaxRejects.
     */
    private val maxRejects: MutableStateFlow<Int> = MutableStateFlow(3)

    /**
     * Started eagerly so value holds the latest temp user when saveEmail or userConsent copy it;
     * null until the first emission.
     */
    val tempUser: StateFlow<OnBoardingUser?> = onBoardingModuleConnector.getTempOnBoardingUserFlow().stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    val isMale: StateFlow<Boolean> = tempUser.map { it?.gender == Gender.MALE }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    private val _destination = MutableSharedFlow<EmailARoutes>()
    val destination: SharedFlow<EmailARoutes> = _destination.asSharedFlow()

    private val _close = MutableSharedFlow<Unit>()
    val close: SharedFlow<Unit> = _close.asSharedFlow()

    private val _rejectAmount = MutableStateFlow(0)
    /**
     * The limit is read only when the count changes, so a new limit alone emits nothing. With the
     * default 3, the third incrementRejectAmount turns this true.
     */
    val showGuideAFlow: StateFlow<Boolean> = _rejectAmount.map { it >= maxRejects.value }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _isValidEmail = MutableStateFlow(true)
    val isValidEmail: StateFlow<Boolean> = _isValidEmail.asStateFlow()

    private val _emailSaved = MutableSharedFlow<Unit>()
    val emailSaved: SharedFlow<Unit> = _emailSaved.asSharedFlow()

    /**
     * Collects emailSaved for the view model's lifetime so each successful save sends one tracking
     * event.
     */
    init {
        scope.launch {
            emailSaved.collect {
                currentCoroutineContext().ensureActive()
                trackEmailSet()
            }
        }
    }

    /**
     * Resetting the count turns showGuideAFlow false again; the email and its error flag are
     * cleared after close is emitted.
     */
    fun closeEmailAFlow() {
        runCoroutine {
            _rejectAmount.value = 0
            _close.emit(Unit)
            clearEmail()
        }
    }

    fun setMaxRejects(rejects: Int) {
        maxRejects.value = rejects
    }

    fun incrementRejectAmount() {
        _rejectAmount.value++
    }

    /**
     * Validity is judged on the text as typed, while the stored value is trimmed; saveEmail checks
     * the stored value again.
     */
    fun onEmailChange(email: String) {
        _isValidEmail.value = email.isValidEmail()
        _email.value = email.trim()
    }

    fun consentRejectClick() = userConsent(false)

    fun consentSureClick() = userConsent(true)

    fun evidenceContinueClick() {
        analyticTracker.trackContinueClick(OnBoardingScreen.EMAIL_A_GUIDE_EVIDENCE.key)
        navigate(EmailARoutes.Email)
    }

    /**
     * Navigation to consent depends on its own validity check of the current email, not on the
     * outcome of saveEmail.
     */
    fun emailContinueClick() {
        analyticTracker.trackContinueClick(OnBoardingScreen.EMAIL_A_SAVE_EMAIL.key)
        saveEmail()
        if (email.value.isValidEmail()) navigate(EmailARoutes.Consent)
    }

    fun trackScreenLoad(key: String) {
        analyticTracker.trackScreenLoad(key)
    }

    private fun navigate(destination: EmailARoutes) {
        runCoroutine {
            _destination.emit(destination)
        }
    }

    private fun clearEmail() {
        _isValidEmail.value = true
        _email.value = ""
    }

    /**
     * An invalid email raises the error flag and returns before emailSaved, so nothing is tracked;
     * with no temp user the write is skipped but emailSaved still fires.
     */
    private fun saveEmail() {
        runCoroutine(withProgress = true) {
            val enteredEmail = email.value
            if (!enteredEmail.isValidEmail()) {
                _isValidEmail.value = false
                return@runCoroutine
            }
            tempUser.value?.copy(email = enteredEmail)?.let { user ->
                onBoardingModuleConnector.setTempOnBoardingUser(user)
            }
            _emailSaved.emit(Unit)
        }
    }

    /**
     * Either answer stores the choice on the temp user if one exists, records it as a user
     * property and an event, then closes the whole flow.
     */
    private fun userConsent(consent: Boolean) {
        runCoroutine(withProgress = true) {
            tempUser.value?.copy(consentMarketing = consent)?.let { user ->
                onBoardingModuleConnector.setTempOnBoardingUser(user)
            }
            trackUserConsent(consent)
            closeEmailAFlow()
        }
    }

    private fun trackEmailSet() {
        analyticTracker.trackEvent("email_a_guide__set")
    }

    private fun trackUserConsent(isConsentAccepted: Boolean) {
        val property = mapOf("consent_marketing" to isConsentAccepted)
        analyticTracker.setUserProperties(property)
        analyticTracker.trackEvent("email_a_consent__action__click", property)
    }
}
