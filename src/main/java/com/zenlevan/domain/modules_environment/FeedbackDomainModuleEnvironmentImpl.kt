/*
 * Supplies the feedback module with the user's sign-up time, system language, auth token, rate-us
 * flag key and NPS survey JSON. Each member hands off directly to an injected app-level source.
 * The properties are read again on every access and are not cached. The suspend methods return
 * whatever their interactor or config call returns.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment
import com.zenlevan.remote_config.RemoteConfig
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.GetUserSignUpDateTimeInteractor
import com.zenlevan.feature.feedback.utils.providers.ResourcesProvider
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.serialization.json.JsonElement

class FeedbackDomainModuleEnvironmentImpl @Inject constructor(
    private val getUserSignUpDateTimeInteractor: GetUserSignUpDateTimeInteractor,
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val remoteConfig: RemoteConfig,
    private val prefsManager: UserPrefsManager,
) : FeedbackDomainModuleEnvironment {
    override val currentSystemLanguage: String
        get() = resourcesProvider.getCurrentSystemLanguage()

    /**
     * Uses the blocking read because a property getter cannot suspend.
     */
    override val authToken: String?
        get() = prefsManager.authToken.getBlocking()

    override suspend fun getUserSignUpDateTime(): LocalDateTime? {
        return getUserSignUpDateTimeInteractor()
    }

    /**
     * Returns only the key of the rate-us flag, not the flag object itself.
     */
    override suspend fun getRateUsFeatureFlag(): String {
        return getFeatureFlagsInteractor().rateUs.key
    }

    override suspend fun getNpsSurveyJson(): JsonElement? {
        return remoteConfig.getNpsSurvey()
    }
}
