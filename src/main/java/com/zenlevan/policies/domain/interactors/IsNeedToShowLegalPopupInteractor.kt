/*
 * Decides whether to show the legal popup: a remote config must exist and the stored acceptance
 * time must be missing or earlier than the config's update time. Unless the config is for all
 * users, it must also match the user's paid status and at least one platform list.
 */
package com.zenlevan.policies.domain.interactors

import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.policies.domain.model.UserLegal
import javax.inject.Inject

class IsNeedToShowLegalPopupInteractor @Inject constructor(
    private val getDateUserAcceptPoliciesInteractor: GetDateUserAcceptPoliciesInteractor,
    private val getLegalPoliciesConfigInteractor: GetLegalPoliciesConfigInteractor,
) {

    suspend operator fun invoke(userLegal: UserLegal): Boolean {
        fun LegalPoliciesConfig.isApplicableForUser(): Boolean {
            val isApplicableByPaidData = this.isPaid == null || this.isPaid == userLegal.isUserPaid
            // Null or empty platform lists never match, whereas a null isPaid matches every user.
            val isApplicableByCreatedOnPlatform = this.createdOnPlatform?.let {
                it.isNotEmpty() && it.contains(userLegal.createdOnPlatform)
            } == true
            val isApplicableByUserPaymentPlatform = this.userPaymentPlatform?.let {
                it.isNotEmpty() && it.contains(userLegal.userPaymentPlatform)
            } == true
            val isApplicableByUserPayment = this.userPlatform?.let {
                it.isNotEmpty() && it.contains(userLegal.userPlatform)
            } == true
            return isApplicableByPaidData && (
                    isApplicableByCreatedOnPlatform ||
                            isApplicableByUserPaymentPlatform ||
                            isApplicableByUserPayment)
        }

        // A missing or unmappable config hides the popup.
        val config = getLegalPoliciesConfigInteractor() ?: return false
        val updatedAt = config.updatedAt
        val dateUserAcceptPolicies = getDateUserAcceptPoliciesInteractor()
        // A null updatedAt shows it too; accepted day 1 and updated day 5 shows it, but accepted
        // on day 5 doesn't, since isBefore is strict.
        val isNeedToShowPopup = updatedAt == null ||
                dateUserAcceptPolicies == null ||
                dateUserAcceptPolicies.isBefore(updatedAt)
        return when {
            config.shouldShowForAllUser -> {
                isNeedToShowPopup
            }
            else -> {
                isNeedToShowPopup && config.isApplicableForUser()
            }
        }
    }
}
