/*
 * Talks to a subscription backend over Retrofit to restore, validate and reconcile store
 * purchases, and keeps the user's feature set and any conflict tokens in DataStore-backed
 * preferences. restore sends an anonymous restore, which may return new user tokens, when no user
 * token exists, and otherwise a feature restore for the current user; on success it saves any
 * tokens, refreshes features and syncs the user. A 409 from the feature restore or from validation
 * stores the server's conflicting access and refresh tokens. resolveConflict later reads them, may
 * adopt them, and clears them before approving the restore. Every request body comes from
 * mapToRequestObject, and error bodies are decoded into ErrorApiModel.
 */
package tech.torravel.fitapps_billing.subs_manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import retrofit2.Response
import tech.torravel.fitapps_billing.domain.mapper.toPurchaseApiModelList
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.model.ErrorApiModel
import tech.torravel.fitapps_billing.subs_manager.model.ProductsApiModel
import tech.torravel.fitapps_billing.subs_manager.model.PurchaseApiModel
import tech.torravel.fitapps_billing.subs_manager.model.SimplifiedTokenApiModel
import tech.torravel.fitapps_billing.subs_manager.model.TokenApiModel
import tech.torravel.fitapps_billing.subs_manager.network.ApiService
import tech.torravel.fitapps_billing.subs_manager.network.ApiServiceFactory
import tech.torravel.fitapps_billing.subs_manager.pref.BillingPrefsManager
import tech.torravel.fitapps_billing.utils.appJson
import tech.torravel.fitapps_billing.utils.toJsonArray
import tech.torravel.fitapps_core_android.data_store.DataStoreProvider
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.remove
import tech.torravel.fitapps_core_android.data_store.set

internal class SubscriptionManagerClientImpl(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    private val userController: UserController,
    dataStoreProvider: DataStoreProvider,
) : SubscriptionManagerClient {
    private val apiService: ApiService = ApiServiceFactory.create(baseUrl, okHttpClient)
    private val billingPrefsManager: BillingPrefsManager = BillingPrefsManager(dataStoreProvider)

    /**
     * Emits the stored feature set on each change, and turns a null stored value into an empty
     * set, so collectors always get a set.
     */
    override val featuresFlow: Flow<Set<String>>
        get() = billingPrefsManager.userFeatures.updates().map { it.orEmpty() }

    override suspend fun isUserTokenExist(): Boolean {
        return userController.isUserTokenExist()
    }

    override suspend fun restore(
        purchases: List<Purchase>,
        user: JsonObject?,
    ): RestoreResult {
        // The user JSON is sent only on the anonymous path; the feature restore ignores it.
        val result = if (!isUserTokenExist()) {
            restoreWithoutUser(purchases, user)
        } else {
            restoreFeatures(purchases)
        }

        if (result is RestoreResult.Success) {
            // A missing refresh token is saved as an empty string. For example, a simplified
            // single-token response gives (token, null), which saves the token with "" as its
            // refresh token.
            result.accessToken?.let { accessToken ->
                userController.saveUserTokens(accessToken, result.refreshToken.orEmpty())
            }
            // A Failure skips token saving and both syncs and is returned unchanged, apart from
            // conflict tokens that restoreFeatures may already have stored.
            syncFeatures()
            userController.syncUser()
        }
        return result
    }

    private suspend fun restoreWithoutUser(
        purchases: List<Purchase>,
        user: JsonObject?,
    ): RestoreResult {
        apiService.restore(mapToRequestObject(purchases, user)).run {
            return if (isSuccessful) {
                // A null body or one matching neither token format still counts as Success, with
                // both tokens null, so restore saves no tokens but still syncs.
                val tokens: Pair<String?, String?>? = body()?.parseTokens()
                RestoreResult.Success(accessToken = tokens?.first, refreshToken = tokens?.second)
            } else {
                val errorResponse: ErrorApiModel = toErrorApiModel()
                RestoreResult.Failure(
                    message = errorResponse.error.message,
                    error = RestoreError.OTHER,
                    responseCode = code()
                )
            }
        }
    }

    private suspend fun restoreFeatures(purchases: List<Purchase>): RestoreResult {
        apiService.restoreFeatures(mapToRequestObject(purchases)).run {
            return when {
                isSuccessful -> RestoreResult.Success()
                // 409 means the purchases are tied to another user. The server's tokens for that
                // user are kept so resolveConflict can switch to them.
                code() == 409 -> {
                    val errorResponse: ErrorApiModel = toErrorApiModel()
                    saveConflictTokens(errorResponse)
                    RestoreResult.Failure(
                        message = errorResponse.error.message,
                        error = RestoreError.USER_CONFLICT,
                        responseCode = code()
                    )
                }
                else -> {
                    val errorResponse: ErrorApiModel = toErrorApiModel()
                    RestoreResult.Failure(
                        message = errorResponse.error.message,
                        error = RestoreError.OTHER,
                        responseCode = code()
                    )
                }
            }
        }
    }

    override suspend fun resolveConflict(
        purchases: List<Purchase>,
        resolveConflictStrategy: ResolveConflictStrategy,
    ) {
        if (resolveConflictStrategy == ResolveConflictStrategy.RESTORE_OLD_USER) {
            // Both values are null if no conflict was saved or if they were already cleared.
            val tokens: Pair<String?, String?> = getConflictTokens()
            tokens.run {
                // The old user's tokens are adopted only when both are stored; otherwise the
                // current tokens stay in place.
                if (first != null && second != null) {
                    userController.saveUserTokens(
                        accessToken = first!!,
                        refreshToken = second!!
                    )
                }
            }
        }

        // Cleared under either strategy before approving, so a later conflict starts from empty
        // slots. The approveRestore response is not checked.
        clearConflictTokens()
        apiService.approveRestore(mapToRequestObject(purchases))

        // Only switching to the old user needs a user sync; features are refreshed in both cases.
        if (resolveConflictStrategy == ResolveConflictStrategy.RESTORE_OLD_USER) {
            userController.syncUser()
        }

        syncFeatures()
    }

    override suspend fun validatePurchasesAndSyncFeatures(
        purchases: List<Purchase>,
    ): PurchaseValidationResult {
        apiService.validatePurchases(mapToRequestObject(purchases)).run {
            if (isSuccessful) {
                // Features are synced only after the server accepts the purchases, so the stored
                // set reflects validated entitlements.
                syncFeatures()
                return PurchaseValidationResult.Success
            }

            val errorResponse: ErrorApiModel = toErrorApiModel()

            return PurchaseValidationResult.Failure(
                message = errorResponse.error.message,
                error = when (code()) {
                    // The 409 branch stores conflict tokens as a side effect of building the
                    // error, just like restoreFeatures.
                    409 -> {
                        saveConflictTokens(errorResponse)
                        PurchaseValidationError.USER_CONFLICT
                    }
                    // 503 is reported as a validation delay rather than a plain failure.
                    503 -> PurchaseValidationError.VALIDATION_DELAY
                    else -> PurchaseValidationError.OTHER
                },
                responseCode = code(),
            )
        }
    }

    override suspend fun syncFeatures() {
        val userFeatures: DataStoreValue<Set<String>, Set<String>> = billingPrefsManager.userFeatures
        // The stored set is replaced wholesale, and duplicate feature names from the server
        // collapse into one entry.
        val features = apiService.getUserFeatures().features.toSet()
        userFeatures.set(value = features)
    }

    override suspend fun setDefaultFeatures(features: Set<String>) {
        val userFeatures: DataStoreValue<Set<String>, Set<String>> = billingPrefsManager.userFeatures
        userFeatures.set(features)
    }

    override suspend fun checkProducts(productIds: Set<String>): Boolean {
        // Only the HTTP status matters; the response body is ignored.
        return apiService.checkProducts(ProductsApiModel(productIds)).isSuccessful
    }

    override suspend fun clearLocalData() {
        billingPrefsManager.clearAll()
    }

    private fun mapToRequestObject(
        purchases: List<Purchase>,
        user: JsonObject? = null,
    ): JsonObject {
        // Builds {"purchases":[...]} and adds "user" only when one is given. Only
        // restoreWithoutUser passes a user.
        return buildJsonObject {
            val purchasesJsonArray = convertToJsonArray(purchases.toPurchaseApiModelList())
            put(key = "purchases", element = purchasesJsonArray)
            user?.run {
                put(key = "user", element = user)
            }
        }
    }

    /**
     * Each purchase is encoded with the shared appJson. The configured class-discriminator key is
     * then removed, so the server gets plain purchase objects with no type field.
     */
    private fun convertToJsonArray(purchases: List<PurchaseApiModel>): JsonArray {
        return purchases
            .map { appJson.encodeToJsonElement(PurchaseApiModel.serializer(), it).jsonObject }
            .map { jsonObject ->
                jsonObject.filterNot {
                    // TODO: Improve discriminator filtration
                    it.key == appJson.configuration.classDiscriminator
                }
            }.toJsonArray()
    }

    /**
     * Tries the full access/refresh shape first. If decoding throws for any reason, it falls back
     * to the single-token shape.
     */
    private fun JsonElement.parseTokens(): Pair<String?, String?>? {
        return try {
            // Primary parse
            val tokens = appJson.decodeFromJsonElement(
                deserializer = TokenApiModel.serializer(),
                element = this
            )
            tokens.accessToken to tokens.refreshToken
        } catch (_: Throwable) {
            // Secondary parse: single token format
            parseSimplifiedToken()
        }
    }

    /**
     * Always returns null as the refresh token, since this format carries only one token.
     */
    private fun JsonElement.parseSimplifiedToken(): Pair<String?, String?> {
        return Pair(
            try {
                appJson.decodeFromJsonElement(
                    deserializer = SimplifiedTokenApiModel.serializer(),
                    element = this
                )?.token
            } catch (_: Throwable) {
                // If neither shape decodes, the result is (null, null) and is never an exception.
                null
            },
            null
        )
    }

    /**
     * Reads the error body as a string and decodes it. If the text is not a valid ErrorApiModel,
     * decodeFromString throws, and the calling method fails instead of returning a Failure.
     */
    private fun Response<*>.toErrorApiModel(): ErrorApiModel {
        return appJson.decodeFromString(
            deserializer = ErrorApiModel.serializer(),
            string = errorBody()?.string().toString()
        )
    }

    private suspend fun saveConflictTokens(errorApiModel: ErrorApiModel) {
        billingPrefsManager.run {
            // The tokens come from the "access" and "refresh" keys of the error data. A missing
            // data map or key stores null.
            conflictAccessUserToken.set(value = errorApiModel.error.data?.get(key = "access"))
            conflictRefreshUserToken.set(value = errorApiModel.error.data?.get(key = "refresh"))
        }
    }

    private suspend fun getConflictTokens(): Pair<String?, String?> {
        return Pair(
            first = billingPrefsManager.conflictAccessUserToken.get(),
            second = billingPrefsManager.conflictRefreshUserToken.get()
        )
    }

    /**
     * Removes both slots so that getConflictTokens returns nulls afterwards.
     */
    private suspend fun clearConflictTokens() {
        billingPrefsManager.run {
            conflictAccessUserToken.remove()
            conflictRefreshUserToken.remove()
        }
    }
}
