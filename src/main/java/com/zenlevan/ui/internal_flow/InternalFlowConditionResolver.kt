/*
 * Decides whether an internal flow, given by its string key, may be shown, with canShow handing
 * each known key to its own check. Each check reads user state from an interactor: the auth token,
 * the user profile, or the first value of the paid-status or feature flow. It returns a boolean.
 * Each check passes its skip condition and a reason to the debug toast helper through a wrapper
 * that swallows any exception, so the toast cannot change the answer.
 */
package com.zenlevan.ui.internal_flow

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.user.interactors.GetIsUserPaidInteractor
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper

class InternalFlowConditionResolver @Inject internal constructor(
    private val debugToastHelper: DebugToastHelper,
    private val getUserInteractor: GetUserInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val getIsUserPaidInteractor: GetIsUserPaidInteractor,
    private val getAuthTokenInteractor: GetAuthTokenInteractor,
) {

    /**
     * Keys not listed here default to true, while the workout, fasting and meal plan keys always
     * give false.
     */
    suspend fun canShow(internalFlowId: String): Boolean =
        when (internalFlowId) {
            InternalFlowId.GUIDES.key -> needToShowGuidesFlow()
            InternalFlowId.PLAN.key -> needToShowPlanFlow()
            InternalFlowId.QUICK_OFFER.key -> needToShowQuickOfferFlow()
            InternalFlowId.UPGRADE_SUB.key -> needToShowUpgradeSubscriptionFlow()
            InternalFlowId.ABANDONED_CART.key,
            InternalFlowId.ABANDONED_CART_DISCOUNT.key,
            -> needToShowAbandonedCart(internalFlowId)
            InternalFlowId.WORKOUT.key,
            InternalFlowId.FASTING.key,
            InternalFlowId.MEAL_PLAN.key,
            -> false
            else -> true
        }

    /**
     * Shown only to users without an auth token, so a null token gives true.
     */
    private suspend fun needToShowAbandonedCart(internalFlowId: String): Boolean {
        val userLoggedIn = getAuthTokenInteractor.invoke() != null
        debugToastHelper.showDebugToastSafe(userLoggedIn) { "skip $internalFlowId flow. userLoggedIn == $userLoggedIn" }
        return !userLoggedIn
    }

    private suspend fun needToShowGuidesFlow(): Boolean {
        val user = getUserInteractor.invoke()
        // A null user counts as having no extra purchase.
        val hasExtraPurchased: Boolean = user?.hasExtraPurchased ?: false
        val isPaid = getIsUserPaidInteractor.invoke().first()
        debugToastHelper.showDebugToastSafe(isPaid.not() || hasExtraPurchased) {
            "skip guide flow. isPaid == $isPaid has_extra_purchases == $hasExtraPurchased"
        }
        // Example: a paid user with no extra purchase gives true, while an unpaid user or one with
        // an extra purchase gives false.
        return isPaid && hasExtraPurchased.not()
    }

    private suspend fun needToShowPlanFlow(): Boolean {
        // Here "paid" means the feature set contains PLAN, not the paid-status flow.
        val isPaid = userHasFeature(UserFeature.PLAN)
        debugToastHelper.showDebugToastSafe(isPaid) { "skip workout flow. isPaid == $isPaid" }
        return isPaid.not()
    }

    private suspend fun needToShowQuickOfferFlow(): Boolean {
        val isPaid = getIsUserPaidInteractor.invoke().first()
        debugToastHelper.showDebugToastSafe(isPaid) { "skip quick offer flow. isPaid == $isPaid" }
        // Only the shown case waits, so canShow suspends 3000 ms before returning true for unpaid
        // users.
        if (!isPaid) {
            delay(QUICK_OFFER_DELAY)
        }
        return isPaid.not()
    }

    private suspend fun needToShowUpgradeSubscriptionFlow(): Boolean {
        val isPaid = getIsUserPaidInteractor.invoke().first()
        debugToastHelper.showDebugToastSafe(isPaid.not()) { "skip upgrade_sub flow. isPaid == $isPaid" }
        // The reverse of the quick offer check, because only paid users get the upgrade flow.
        return isPaid
    }

    private suspend fun userHasFeature(vararg feature: UserFeature): Boolean {
        val userFeatures = getUserFeaturesInteractor.invoke().first()
        // True if any requested feature is present, and false when no features are passed.
        return feature.any { it in userFeatures }
    }

    private fun DebugToastHelper.showDebugToastSafe(
        condition: Boolean = true,
        length: Int = 0,
        lazyMessage: () -> String,
    ) {
        // Catches every Throwable, so a failing toast never reaches canShow's caller.
        try {
            this.showDebugToast(condition, length, lazyMessage)
        } catch (throwable: Throwable) {
            // do nothing
        }
    }

    companion object {
        private const val QUICK_OFFER_DELAY = 3000L
    }
}
