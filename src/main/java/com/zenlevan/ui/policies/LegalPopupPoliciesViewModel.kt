/*
 * Backs the legal-policies popup: on creation it loads the policies config into a state flow,
 * keeps a consent checkbox flag, sends an analytics event on each toggle, and stores when the user
 * accepted. The toggle handler flips the flag before tracking, so each event reports the new
 * checkbox state.
 */
package com.zenlevan.ui.policies

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LegalPopupPoliciesViewModel @Inject constructor(
    private val policiesModuleConnector: PoliciesModuleConnector,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Checkbox state; it starts unchecked and changes only by toggling.
     */
    private val _userAccepted = MutableStateFlow(false)
    val userAccepted: StateFlow<Boolean> = _userAccepted.asStateFlow()

    /**
     * Stays null until the init load emits, so readers must handle the not-yet-loaded case.
     */
    private val _legalPoliciesConfig = MutableStateFlow<LegalPoliciesConfig?>(null)

    val legalPoliciesConfig: StateFlow<LegalPoliciesConfig?> = _legalPoliciesConfig.asStateFlow()

    init {
        runCoroutine {
            _legalPoliciesConfig.emitGuaranteed(policiesModuleConnector.getLegalPoliciesConfig())
        }
    }

    fun userClickedAcceptedCheckbox() {
        runCoroutine {
            // Negates the current value, so the first click turns false into true.
            _userAccepted.emitGuaranteed(!userAccepted.value)
            trackAcceptLegalPolicyAnalyticEvent()
        }
    }

    fun userAcceptPolicies() {
        // Continue closes the popup at once, which clears this view model: the write must outlive its scope.
        runCoroutine(context = NonCancellable) {
            // Stored as local date-time from the system clock, without any zone or offset.
            policiesModuleConnector.setDateUserAcceptPolicies(LocalDateTime.now())
        }
    }

    private fun trackAcceptLegalPolicyAnalyticEvent() {
        // Read once so all three fields come from one snapshot; each is sent as null if the config
        // has not loaded yet.
        val policiesConfig = legalPoliciesConfig.value
        analyticsTracker.trackEvent(
            "legal_popup__checkbox__click",
            mapOf(
                "is_selected" to userAccepted.value,
                "updated_at" to policiesConfig?.updatedAt,
                "consent_type" to policiesConfig?.consentType?.key,
                "highlight_url" to policiesConfig?.url
            )
        )
    }
}
