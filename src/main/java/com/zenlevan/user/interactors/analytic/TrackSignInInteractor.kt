/*
 * Sends one sign-in analytics event. It first gathers the web user analytics, the plan settings
 * params and required task keys from the module environment, and the font scale label. It then
 * passes them, with the user and the sign-in source, to the tracker's trackUserSignIn extension.
 */
package com.zenlevan.user.interactors.analytic

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.User
import com.zenlevan.user.util.SignInSource
import com.zenlevan.user.util.trackUserSignIn
import javax.inject.Inject

class TrackSignInInteractor @Inject constructor(
    private val getWebUserAnalyticsInteractor: GetWebUserAnalyticsInteractor,
    private val userModuleEnvironment: UserModuleEnvironment,
    private val getUserFontScaleInteractor: GetUserFontScaleInteractor,
    private val analyticsTracker: FCAnalytics
) {

    suspend operator fun invoke(user: User, signInSource: SignInSource) {
        // This is null when the repository call fails or holds no branch, gender or test names,
        // and the event is still tracked with it.
        val webUserAnalytics = getWebUserAnalyticsInteractor()
        val userPlanSettingsAnalyticParams = userModuleEnvironment.getUserPlanSettingsAnalyticParams()
        val userRequiredTaskKeys = userModuleEnvironment.getUserRequiredTasksKeys()
        analyticsTracker.trackUserSignIn(
            user,
            signInSource,
            webUserAnalytics,
            userPlanSettingsAnalyticParams,
            userRequiredTaskKeys,
            getUserFontScaleInteractor()
        )
    }
}
