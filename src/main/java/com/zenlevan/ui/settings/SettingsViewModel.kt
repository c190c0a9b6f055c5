/*
 * Backs a settings screen by mirroring the current user and the keys of their features as eagerly
 * started state flows. It derives the visible setting rows from the non-null user, the feature
 * list and the device OS version. A cancel-subscription URL is fetched on demand and pushed to
 * collectors through a shared flow.
 */
package com.zenlevan.ui.settings

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.models.Platform
import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

class SettingsViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val loadLoadCancelSubscriptionUrlInteractor: LoadCancelSubscriptionUrlInteractor,
    getUserFeaturesInteractor: GetUserFeaturesInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
) : BaseViewModel() {

    /**
     * Uses the default of no replay, so a URL reaches only collectors active when it is emitted;
     * it may be null.
     */
    private val _cancelSubscriptionUrl = MutableSharedFlow<String?>()
    val cancelSubscriptionUrl = _cancelSubscriptionUrl.asSharedFlow()

    /**
     * Starts collecting as soon as the view model exists and holds null until the first user
     * arrives.
     */
    val user = getUserFlowInteractor()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * Null means nothing has loaded yet, which is distinct from an empty list of feature keys.
     */
    val userFeatures = getUserFeaturesInteractor()
        .map { features -> features.map { it.key } }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    // Shows only the settings available for the user's platform, OS version and enabled features
    val settingsList = combine(
        user.filterNotNull(),
        getUserFeaturesInteractor(),
    ) { user, features ->
        val canCancelSubscription = when (user.platform) {
            // Only Android and web users get the cancel-subscription row; every other platform
            // gets false.
            Platform.ANDROID, Platform.WEB -> true
            else -> false
        }
        // Keeps declaration order, and items not matched below always show. For example, a web
        // user on a pre-Android-13 device without MEAL_PLAN sees CANCEL_SUBSCRIPTION but neither
        // LANGUAGE nor MEAL_PLAN.
        SettingItem.entries.filter { item ->
            when (item) {
                SettingItem.CANCEL_SUBSCRIPTION -> canCancelSubscription
                SettingItem.LANGUAGE -> SdkVersion.isAtLeastAndroid13()
                SettingItem.MEAL_PLAN -> features.contains(UserFeature.MEAL_PLAN)
                SettingItem.FASTING_PLAN -> features.contains(UserFeature.FASTING)
                SettingItem.PLAN_SETTING -> features.contains(UserFeature.PLAN)
                else -> true
            }
        }
    }

    fun trackScreenLoad() {
        // Sends a fixed event name and a "version" value on every call, so repeated calls log
        // repeated events.
        analyticsTracker.trackEvent(
            event = "settings__screen__load",
            "version" to "A",
        )
    }

    fun loadCancelSubscriptionUrl() {
        // The interactor's result is emitted unchanged, including null, once the suspended fetch
        // returns.
        runCoroutine(withProgress = true) {
            val cancelUrl = loadLoadCancelSubscriptionUrlInteractor()
            _cancelSubscriptionUrl.emitGuaranteed(cancelUrl)
        }
    }
}
