/*
 * Moves user data between the remote API, a local Room database, preference storage and an
 * in-memory cache of web analytics. Some calls return API models directly. Others, such as
 * syncUser, pass the result through saveUserToLocalStorage into the database, which the Flow
 * getters then emit. The analytics cache is dropped after a successful remote deletion and when
 * user data is cleared. Request header data pairs the stored auth token with a device id.
 */
package com.zenlevan.user.repository

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.db.UserDatabase
import com.zenlevan.user.db.UserEntity
import com.zenlevan.user.db.toUserEntity
import com.zenlevan.user.network.SignUpRequest
import com.zenlevan.user.network.UserApiService
import com.zenlevan.user.network.model.UserApiModel
import com.zenlevan.user.network.model.WebAnalyticsApiModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserDataRepository @Inject constructor(
    private val apiService: UserApiService,
    private val persistenceDatabase: UserDatabase,
    private val analyticsTracker: FCAnalytics,
    private val userPrefsManager: UserPrefsManager
) {

    /**
     * Shared by getWebUserAnalytics and isRefundWebUser, and dropped in deletePersonalDataRemote
     * and clearUserData.
     */
    private val webUserAnalyticsCache = SelfManagedCacheEntity<WebAnalyticsApiModel>()

    suspend fun loadUserByToken(token: String): UserApiModel {
        return apiService.getUserByToken(token)
    }

    suspend fun getWebUserAnalytics(): WebAnalyticsApiModel {
        return webUserAnalyticsCache.getOrFetch {
            apiService.getWebAnalytics()
        }
    }

    /**
     * Either half can be null: a response without a "token" header gives (null, body), and
     * Retrofit gives a null body on an error status.
     */
    suspend fun signUp(request: SignUpRequest): Pair<String?, UserApiModel?> {
        val response = apiService.signUp(request)
        val tokenHeader = response.headers()[HEADER_TOKEN]
        return tokenHeader to response.body()
    }

    /**
     * The tracker's AppsFlyer id identifies the user to the API, and the stored user is replaced
     * with the result, so getCurrentUserFlow observers see it.
     */
    suspend fun syncUser() {
        val appsFlyerId = analyticsTracker.getAppsFlyerId()
        val model = apiService.getUser(appsFlyerId)
        saveUserToLocalStorage(model)
    }

    /**
     * Returns the converted entity so callers can use it without reading it back from the
     * database.
     */
    suspend fun saveUserToLocalStorage(userApiModel: UserApiModel): UserEntity {
        val userEntity = userApiModel.toUserEntity()
        persistenceDatabase.userDao().insertWithClear(userEntity)
        return userEntity
    }

    fun getCurrentUserFlow(): Flow<UserEntity?> {
        return persistenceDatabase.userDao().getCurrentUser()
    }

    fun getCurrentUserIdFlow(): Flow<Int?> {
        return persistenceDatabase.userDao().getCurrentUserIdFlow()
    }

    suspend fun downloadPersonalData(email: String) {
        apiService.downloadPersonalData(email)
    }

    suspend fun deletePersonalDataRemote() {
        val response = apiService.deletePersonalData()
        // The call returns a raw Response, so Retrofit does not throw on an error status. This
        // check does, and the caller keeps the local data.
        if (!response.isSuccessful) throw HttpException(response)
        // Reached only after a successful response, because the throw above skips it.
        webUserAnalyticsCache.dropCache()
    }

    /**
     * runBlocking holds the calling thread until the token read, and a possible device id write,
     * finish.
     */
    fun getUserHeaderDataBlocking(): Pair<String?, String> = runBlocking {
        getUserHeaderData()
    }

    suspend fun clearUserData() {
        userPrefsManager.clearAll()
        // Room refuses the main thread for this blocking call (callers run on the main dispatcher).
        withContext(Dispatchers.IO) { persistenceDatabase.clearAllTables() }
        webUserAnalyticsCache.dropCache()
    }

    suspend fun isRefundWebUser(): Boolean {
        // Compares the analytics branch with "refund"; when the cache is empty this goes to the
        // network first.
        return getWebUserAnalytics().branch == REFUND
    }

    /**
     * The token can be null, but the device id is never null because getDeviceId creates one when
     * none is stored.
     */
    private suspend fun getUserHeaderData(): Pair<String?, String> {
        val authToken = userPrefsManager.authToken.get()
        val deviceId = getDeviceId()
        return Pair(authToken, deviceId)
    }

    // Generates and persists a device id the first time one is requested.
    private suspend fun getDeviceId(): String {
        var deviceId = userPrefsManager.deviceId.get()
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            userPrefsManager.deviceId.set(deviceId)
        }
        return deviceId
    }

    companion object {
        const val HEADER_TOKEN = "token"
        const val REFUND = "refund"
    }
}
