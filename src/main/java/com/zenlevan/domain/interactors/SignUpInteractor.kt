/*
 * Signs up a user who has finished onboarding. It gathers currency, messaging and test-group
 * context, sends one sign-up request, saves the returned user and plan, and seeds plan settings
 * from the onboarding answers before reporting analytics. The public invoke runs the private
 * helpers in a fixed order. The plan analytics are read only after setUserPlanSettings has run.
 * Because the temporary onboarding user is cleared last, an exception from any earlier suspend
 * call leaves it in place.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.UserPlanSettingSetupParams
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.HandleNewUserInteractor
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor
import com.zenlevan.user.model.User
import com.zenlevan.user.network.SignUpRequest
import com.zenlevan.user.repository.UserDataRepository
import com.zenlevan.user.toUser
import com.zenlevan.user.util.filterRequiredParams

import java.time.LocalDate

import javax.inject.Inject

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.analyticsDateFormatter
import tech.torravel.fitapps_core.extention.analyticsDayFormatter
import tech.torravel.fitapps_core.extention.analyticsMonthFormatter
import tech.torravel.fitapps_core.extention.analyticsYearFormatter
import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_reteno.client.RetenoClient

class SignUpInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val prefsManager: UserPrefsManager,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    private val retenoClient: RetenoClient,
    private val getFirebaseTokenInteractor: GetFirebaseTokenInteractor,
    private val analyticsTracker: FCAnalytics,
    private val handleNewUserInteractor: HandleNewUserInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val getUserFontScaleInteractor: GetUserFontScaleInteractor,
) {

    /**
     * purchaseData may be null, in which case the tracked product is null.
     */
    suspend operator fun invoke(onBoardingUser: OnBoardingUser, purchaseData: Purchase?) {
        val currencyCode = onBoardingModuleConnector.getUserCurrencyCode()
        // A contact id that is absent or not a whole number becomes null instead of throwing. For
        // example, "abc" gives null.
        val retenoContactId = retenoClient.getContactId()?.toLongOrNull()
        val firebaseToken = getFirebaseTokenInteractor.invoke()
        // The token is stored before the request is sent, so it stays stored even if signUp
        // throws.
        prefsManager.firebaseMessagingToken.set(firebaseToken)

        val abControl = onBoardingModuleConnector.getAbControl()

        val request = mapToSignUpRequest(
            user = onBoardingUser,
            currencyCode = currencyCode,
            retenoContactId = retenoContactId,
            firebaseToken = firebaseToken,
            abControl = abControl
        )

        // The repository returns the user response and its plan as a pair, and both are handed to
        // handleNewUserInteractor.
        val (userResponse, userPlan) = repository.signUp(request)
        val user = handleNewUserInteractor(userResponse, userPlan).toUser()

        val planSettingSetupParams = toPlanSetupParams(onBoardingUser)
        planModuleConnector.setUserPlanSettings(planSettingSetupParams)

        val planParams = planModuleConnector.getUserPlanSettingsAnalyticParams()
        val requiredTasks = planModuleConnector.getUserRequiredTasksKeys()

        // The analytics user id is set before any of the events below are tracked.
        analyticsTracker.setUserId(user.id.toString())
        trackSignUpEvent(user, purchaseData, planParams, requiredTasks)

        // This runs only when every step above has completed.
        onBoardingModuleConnector.clearTempOnBoardingUser()
    }

    /**
     * Nullable onboarding answers map to null keys. Units are always sent because units is read
     * without a null check.
     */
    private fun mapToSignUpRequest(
        user: OnBoardingUser,
        currencyCode: String?,
        retenoContactId: Long?,
        firebaseToken: String?,
        abControl: Int?,
    ) = SignUpRequest(
        birthday = user.birthday?.toApiFormat(),
        height = user.heightCm,
        weight = user.weightKg,
        targetWeight = user.targetWeightKg,
        units = user.units.key,
        fitnessLevel = user.fitnessLevel?.key,
        goal = user.goal?.key,
        gender = user.gender?.key,
        stepGoal = user.stepGoal,
        currencyMarker = currencyCode,
        retenoContactId = retenoContactId,
        firebaseToken = firebaseToken,
        abControl = abControl,
    )

    /**
     * Only the step goal, target weight and fitness level seed the plan.
     */
    private fun toPlanSetupParams(
        onBoardingUser: OnBoardingUser,
    ) = UserPlanSettingSetupParams(
        stepGoal = onBoardingUser.stepGoal,
        targetWeight = onBoardingUser.targetWeightKg,
        fitnessLevel = onBoardingUser.fitnessLevel?.key,
    )

    private fun trackSignUpEvent(
        user: User,
        purchaseData: Purchase?,
        userPlanSettings: Map<String, Any?>,
        requiredTasksKeys: List<String>,
    ) {
        // Copies the user's parameters so that the join and plan fields below are added to a new
        // map.
        val analyticParams = user.analyticsParams.toMutableMap()
        val today = LocalDate.now()

        analyticParams["join_date"] = today.format(analyticsDateFormatter)
        analyticParams["join_year"] = today.format(analyticsYearFormatter)
        analyticParams["join_month"] = today.format(analyticsMonthFormatter)
        analyticParams["join_day"] = today.format(analyticsDayFormatter)
        analyticParams["product"] = purchaseData?.product?.productId
        analyticParams["font_size"] = getUserFontScaleInteractor()

        // In the plus, required_tasks replaces any key of the same name in the filtered settings.
        // The += then overwrites any matching keys already set above.
        analyticParams += userPlanSettings.filterRequiredParams() + mapOf(
            "required_tasks" to requiredTasksKeys
        )

        analyticsTracker.setUserProperties(analyticParams)
        analyticsTracker.trackEvent("user_sign_up", analyticParams)

        analyticsTracker.trackSignUpEvent()

        // The full, unfiltered settings map is sent again as its own properties and event.
        analyticsTracker.setUserProperties(userPlanSettings)
        analyticsTracker.trackEvent("plan_settings", userPlanSettings)
    }

}
