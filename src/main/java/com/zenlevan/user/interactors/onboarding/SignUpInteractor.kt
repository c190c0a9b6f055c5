/*
 * Registers a user with the backend and records the sign-up in analytics. The invoke method first
 * gathers the stored currency code, a numeric contact id from the Reteno client, a fresh Firebase
 * token and the stored A/B control value. It maps these, with the user, into a request, sends it
 * through the repository and passes the response pair to the new-user handler. It then stores plan
 * settings, sets the analytics user id before sending two events, and clears the temporary user
 * last.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.user.SignUpRequestMapper
import com.zenlevan.user.UserModuleEnvironment
import com.zenlevan.user.data.OnboardingPrefsManager
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.HandleNewUserInteractor
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor
import com.zenlevan.user.model.User
import com.zenlevan.user.repository.UserDataRepository
import com.zenlevan.user.toUser
import com.zenlevan.user.util.filterRequiredParams

import java.time.LocalDate

import javax.inject.Inject

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.analyticsDateFormatter
import tech.torravel.fitapps_core.extention.analyticsDayFormatter
import tech.torravel.fitapps_core.extention.analyticsMonthFormatter
import tech.torravel.fitapps_core.extention.analyticsYearFormatter
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_reteno.client.RetenoClient

class SignUpInteractor @Inject constructor(
    private val repository: UserDataRepository,
    private val signUpRequestMapper: SignUpRequestMapper,
    private val prefsManager: UserPrefsManager,
    private val onboardingPrefsManager: OnboardingPrefsManager,
    private val retenoClient: RetenoClient,
    private val getFirebaseTokenInteractor: GetFirebaseTokenInteractor,
    private val clearTempUserInteractor: ClearTempUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val handleNewUserInteractor: HandleNewUserInteractor,
    private val userModuleEnvironment: UserModuleEnvironment,
    private val getUserFontScaleInteractor: GetUserFontScaleInteractor,
) {

    /**
     * The user may be null and is passed to the mapper unchanged. If the token fetch, the sign-up
     * call or the new-user handling throws, the later steps do not run, including clearing the
     * temporary user.
     */
    suspend operator fun invoke(user: User?, purchaseData: Purchase?) {

        val currencyCode = onboardingPrefsManager.getUserCurrencyCode().get()

        // A missing or non-numeric contact id becomes null instead of causing a failure.
        val retenoClientId = retenoClient.getContactId()?.toLongOrNull()

        val firebaseToken = getFirebaseTokenInteractor()

        // The token is saved before the request is sent, so it stays stored even if the sign-up
        // fails.
        prefsManager.getFirebaseMessagingToken().set(firebaseToken)

        val request = signUpRequestMapper.map(
            SignUpRequestMapper.Params(
                user,
                currencyCode,
                retenoClientId,
                firebaseToken,
                onboardingPrefsManager.getAbControl().get()
            )
        )

        // sign up
        val response = repository.signUp(request)

        // handle result
        val userEntity = handleNewUserInteractor(
            response.first,
            response.second,
        )

        // track user sign up event
        val userModel = userEntity.toUser(false)

        // Plan settings are set before the analytic params are read, so the map reflects them.
        userModuleEnvironment.setUserPlanSettings()
        val userPlanSettings: Map<String, Any?> =
            userModuleEnvironment.getUserPlanSettingsAnalyticParams()
        analyticsTracker.setUserId(userModel.id.toString())

        trackSignUpEvent(userModel, purchaseData, userPlanSettings)

        // clear temp user
        clearTempUserInteractor()
    }

    private fun trackSignUpEvent(user: User,
                                 purchaseData: Purchase?,
                                 userPlanSettings: Map<String, Any?>
    ) {
        // join analytic params
        val params = user.analyticsParams.toMutableMap()
        // A single date value feeds all four join fields, so they always describe the same day.
        LocalDate.now().let {
            params["join_date"] = it.format(analyticsDateFormatter)
            params["join_year"] = it.format(analyticsYearFormatter)
            params["join_month"] = it.format(analyticsMonthFormatter)
            params["join_day"] = it.format(analyticsDayFormatter)
        }
        // This is null when there is no purchase or no product.
        params["product"] = purchaseData?.product?.productId
        params["font_size"] = getUserFontScaleInteractor()
        // Only the filtered plan settings are added. A key with the same name as an earlier entry
        // replaces that entry.
        params.putAll(userPlanSettings.filterRequiredParams())

        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent("user_sign_up", params)

        //Plan settings event
        analyticsTracker.setUserProperties(userPlanSettings)
        // The full, unfiltered plan settings map is sent as its own event.
        analyticsTracker.trackEvent("plan_settings", userPlanSettings)

    }
}
