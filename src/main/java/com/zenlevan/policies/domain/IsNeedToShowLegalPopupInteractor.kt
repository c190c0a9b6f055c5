package com.zenlevan.policies.domain

import com.zenlevan.policies.model.UserLegal
import javax.inject.Inject

class IsNeedToShowLegalPopupInteractor @Inject constructor(
    private val getDateUserAcceptPoliciesInteractor: GetDateUserAcceptPoliciesInteractor,
    private val getLegalPoliciesConfigInteractor: GetLegalPoliciesConfigInteractor,
) {
    /**
     * Checks if the legal popup needs to be shown by comparing the date the user accepted the policies
     * with the last update timestamp provided in the legal policies configuration.
     *
     * - If the date the user accepted policies is equal to or later than `updatedAt`, the popup will NOT be shown again.
     * - Otherwise, the popup SHOULD be shown.
     *
     * @return `true` if the popup should be shown, `false` otherwise.
     */
    suspend operator fun invoke(userLegal: UserLegal): Boolean {
        // A missing or unmappable config never shows the popup.
        val legalConfig = getLegalPoliciesConfigInteractor() ?: return false

        val updatedAt = legalConfig.updatedAt
        val dateUserAcceptPolicies = getDateUserAcceptPoliciesInteractor()
        // Accepted only when both dates exist and acceptance is at or after updatedAt, e.g.
        // accepted 10:00 with updatedAt 09:00. A missing date means not accepted.
        val isActualPolicy = updatedAt != null && dateUserAcceptPolicies != null &&
                dateUserAcceptPolicies >= updatedAt

        // Show-for-all skips the paid and platform filters entirely.
        if (legalConfig.shouldShowForAllUser) return !isActualPolicy

        val previousSubscription = legalConfig.isPaid
        // A null isPaid in the config matches every user; otherwise the user's paid state must
        // equal it.
        val isPaid = previousSubscription == null || userLegal.isUserPaid == previousSubscription

        // A null or empty list never matches; at least one of the three lists must contain the
        // user's value.
        val isNeedToShowByUserPlatform = !legalConfig.createdOnPlatform.isNullOrEmpty() &&
                legalConfig.createdOnPlatform.contains(userLegal.createdOnPlatform)
        val isNeedToShowByUserPaymentPlatform = !legalConfig.userPaymentPlatform.isNullOrEmpty() &&
                legalConfig.userPaymentPlatform.contains(userLegal.userPaymentPlatform)
        val isNeedToShowByUserPlatformVisualName = !legalConfig.userPlatform.isNullOrEmpty() &&
                legalConfig.userPlatform.contains(userLegal.userPlatform)

        val isNeedToShowByPlatform = isNeedToShowByUserPlatform
                || isNeedToShowByUserPaymentPlatform
                || isNeedToShowByUserPlatformVisualName

        return !isActualPolicy && isNeedToShowByPlatform &&
                isPaid
    }
}
