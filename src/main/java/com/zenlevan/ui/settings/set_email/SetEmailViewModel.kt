/*
 * Holds a two-step email screen's state: the typed email and its validity as state flows, plus
 * one-shot save and close events as shared flows. onEmailChange updates the text; saveEmail
 * validates it, stores it through the update interactor, optionally passes it to IntercomManager
 * and emits emailSaved. userConsent stores the marketing choice, then emits closeScreen carrying
 * that choice.
 */
package com.zenlevan.ui.settings.set_email

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

class SetEmailViewModel @Inject constructor(
    private val updateUserInteractor: UpdateUserAndTrackInteractor,
    private val intercom: IntercomManager,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    private val _email: MutableStateFlow<String> = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()
    fun onEmailChange(email: String) {
        // Any edit clears an invalid flag left by saveEmail until the next save checks again.
        _isValidEmail.value = true
        _email.value = email.trim()
    }

    private val _isValidEmail: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isValidEmail: StateFlow<Boolean> = _isValidEmail.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every current collector receives the value, and
     * it is dropped if none is collecting.
     */
    private val _emailSaved: MutableSharedFlow<Unit> = MutableSharedFlow()
    val emailSaved: SharedFlow<Unit> = _emailSaved.asSharedFlow()

    private val _closeScreen: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val closeScreen: SharedFlow<Boolean> = _closeScreen.asSharedFlow()

    fun saveEmail(fromSetting: Boolean = false) {
        runCoroutine(withProgress = true) {
            val email = email.value

            // Invalid input only flips the validity flag; nothing is saved or emitted.
            if (!email.isValidEmail()) {
                _isValidEmail.value = false
                return@runCoroutine
            }

            updateUserInteractor(mapOf(UserDataItem.EMAIL.apiKey to email))
            if (fromSetting) intercom.updateUserEmail(email)
            // Reached only after the update call returns without throwing.
            _emailSaved.emit(Unit)

            analyticsTracker.trackEvent("set_email_email__set")
        }
    }

    fun userConsent(consent: Boolean) {
        runCoroutine(withProgress = true) {
            updateUserInteractor(mapOf(UserDataItem.CONSENT_MARKETING.apiKey to consent))
            _closeScreen.emit(consent)
            trackScreenClose(consent)
        }
    }

    /**
     * Maps each screen step to its load event name.
     */
    fun trackScreenLoad(screen: EmailScreenType) {
        val eventName =
            when (screen) {
                EmailScreenType.EMAIL -> "set_email_email__screen__load"
                EmailScreenType.CONSENT -> "set_email_consent__screen__load"
            }

        analyticsTracker.trackEvent(eventName, "version" to "DEFAULT")
    }

    /**
     * The same map becomes a user property and the click event's parameters.
     */
    private fun trackScreenClose(consent: Boolean) {
        val params = mapOf("consent_marketing" to consent)
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent("set_email_consent__action__click", params)
    }
}
