/*
 * Syncs user features with the subscription manager, trying up to three times with a two-second
 * pause after each failure, and returns true on the first success. When every attempt fails, the
 * HTTP status of the last failure picks a fallback before false is returned: 403 clears all local
 * user data, other 4xx codes set an empty default feature set, and anything else applies the
 * default user feature interactor.
 */
package com.zenlevan.user.interactors.user_features

import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.ClearDataMode
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.HttpException
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class SyncUserFeaturesInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient,
    private val setDefaultUserFeatureInteractor: SetDefaultUserFeatureInteractor,
    private val userModuleEnvironment: UserModuleEnvironment
) {

    suspend operator fun invoke(): Boolean {
        // Overwritten on each failure, and a non-HTTP error sets it back to null, so only the last
        // attempt decides the fallback.
        var errorCode: Int? = null
        for (attempt in 0 until 3) {
            kotlin.runCatching {
                smClient.syncFeatures()
            }.fold(
                onSuccess = {
                    return true
                },
                onFailure = {
                    GlobalExceptionLogger.logException(it)
                    errorCode = (it as? HttpException)?.code()
                }
            )
            // This also runs after the third failure, so a full failure waits about six seconds
            // before the fallback.
            delay(2_000)
        }
        // All attempts failed: react to the HTTP code of the last failure
        when (errorCode) {
            // Checked before the 400..499 range, so 403 never reaches the empty-feature branch.
            403 -> {
                userModuleEnvironment.clearUserLocalData(ClearDataMode.ALL)
            }
            in 400..499 -> {
                smClient.setDefaultFeatures(emptySet())
            }
            else -> {
                setDefaultUserFeatureInteractor()
            }
        }
        return false
    }

}
