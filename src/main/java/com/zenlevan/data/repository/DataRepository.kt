/*
 * Groups account-level operations: it fetches the subscription cancellation URL from the API and
 * wipes locally stored personal data, meaning every database table plus the in-memory web
 * analytics cache.
 */
package com.zenlevan.data.repository

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.data.network.ApiService
import com.zenlevan.data.network.model.CancelSubscriptionUrlApiModel
import com.zenlevan.user.network.model.WebAnalyticsApiModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class DataRepository @Inject constructor(
    private val apiService: ApiService,
    private val persistenceDatabase: PersistenceDatabase
) {

    private val webUserAnalyticsCache = SelfManagedCacheEntity<WebAnalyticsApiModel>()

    suspend fun loadCancelSubscriptionUrl(): CancelSubscriptionUrlApiModel? {
        return try {
            apiService.loadCancelSubscriptionUrl()
        } catch (e: HttpException) {
            null
        }
    }

    suspend fun deletePersonalDataLocal() {
        // Clearing runs on the IO dispatcher, and the cache is dropped only after the tables are
        // cleared.
        withContext(Dispatchers.IO) {
            persistenceDatabase.clearAllTables()
            webUserAnalyticsCache.dropCache()
        }
    }
}
