/*
 * Defines the subscription manager contract and its factories, which build
 * SubscriptionManagerClientImpl. The Context overload builds a preferences data store whose
 * corruption handler logs the error and resets to empty preferences, then hands off to the
 * DataStoreProvider overload. That overload unwraps BaseUrl and passes every dependency to the
 * implementation. The nested value classes check their strings when built, so a blank or badly
 * formed value fails at construction, before any client exists.
 */
package tech.torravel.fitapps_billing.subs_manager

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.pref.BillingDataStoreCorruptionException
import tech.torravel.fitapps_billing.utils.getDefaultDataStoreProvider
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.DataStoreProvider

interface SubscriptionManagerClient {

    companion object {

        fun create(
            context: Context,
            baseUrl: BaseUrl,
            okHttpClient: OkHttpClient,
            userController: UserController
        ): SubscriptionManagerClient {
            // Corrupt stored data never reaches callers: it is logged as
            // BillingDataStoreCorruptionException, and the store starts again from empty
            // preferences.
            val dataStoreProvider = getDefaultDataStoreProvider(
                context = context,
                corruptionHandler = ReplaceFileCorruptionHandler { exception ->
                    GlobalExceptionLogger.logException(
                        BillingDataStoreCorruptionException(exception)
                    )

                    // Returning empty preferences replaces the corrupted file, so any stored
                    // values are lost, not recovered.
                    emptyPreferences()
                },
            )

            return create(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                userController = userController,
                dataStoreProvider = dataStoreProvider,
            )
        }

        /**
         * Lets callers, such as tests, supply their own DataStoreProvider instead of the default
         * one built from a Context.
         */
        fun create(
            baseUrl: BaseUrl,
            okHttpClient: OkHttpClient,
            userController: UserController,
            dataStoreProvider: DataStoreProvider
        ): SubscriptionManagerClient {
            // Only the raw string reaches the implementation; BaseUrl has already rejected blank
            // values.
            return SubscriptionManagerClientImpl(
                baseUrl.value,
                okHttpClient,
                userController,
                dataStoreProvider
            )
        }
    }

    suspend fun clearLocalData()

    suspend fun resolveConflict(
        purchases: List<Purchase>,
        resolveConflictStrategy: ResolveConflictStrategy
    )

    /**
     * user defaults to null, so a restore can be requested with purchases alone.
     */
    suspend fun restore(purchases: List<Purchase>, user: JsonObject? = null): RestoreResult

    suspend fun validatePurchasesAndSyncFeatures(
        purchases: List<Purchase>
    ): PurchaseValidationResult

    suspend fun isUserTokenExist(): Boolean

    val featuresFlow: Flow<Set<String>>

    suspend fun setDefaultFeatures(features: Set<String>)

    suspend fun syncFeatures()

    suspend fun checkProducts(productIds: Set<String>): Boolean

    data class ErrorCodes(
        val validationErrorCode: Int?,
        val syncFeaturesErrorCode: Int?
    )

    /**
     * Testania x-api-key.
     */
    @JvmInline
    value class XApiKey(val value: String) {
        init {
            // isNotBlank rejects both "" and whitespace-only strings such as "   ".
            require(value.isNotBlank()) { "Testania x-api-key can't be empty" }
        }
    }

    @JvmInline
    value class BaseUrl(val value: String) {
        init {
            // A blank base URL fails here with IllegalArgumentException, before create can build a
            // client.
            require(value.isNotBlank()) { "Base url can't be empty" }
        }
    }

    @JvmInline
    value class ClientVersion(val value: String) {
        init {
            // Checked before the pattern, so a blank value reports the clearer message.
            require(value.isNotBlank()) {
                "Client application version name can't be empty"
            }

            // The anchors make the whole value match, so "1.2.3" and "10.0.25" pass, while "1.2",
            // "v1.2.3" and "1.2.3-beta" fail.
            require(Regex("^(\\d+)\\.(\\d+)\\.(\\d+)$").containsMatchIn(value)) {
                "Version name isn't valid. Should formatted using \"number.number.number\" pattern"
            }
        }
    }
}
