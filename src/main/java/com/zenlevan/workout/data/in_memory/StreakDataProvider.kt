/*
 * Caches streak data in memory for ten minutes and reports failed HTTP fetches to analytics.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.streak.StreakApiModel
import com.zenlevan.workout.util.trackStreakSyncFailed
import java.time.Duration
import javax.inject.Inject
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker

class StreakDataProvider @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) : SelfManagedCacheEntity<StreakApiModel>(
    expireIn = Duration.ofMinutes(10),
) {
    /**
     * Only HttpException is tracked; other exceptions pass through without tracking. The tracked
     * exception is rethrown, so callers still see the failure.
     */
    override suspend fun getOrFetch(fetcher: suspend () -> StreakApiModel): StreakApiModel {
        return try {
            super.getOrFetch(fetcher)
        } catch (throwable: HttpException) {
            analyticsTracker.trackStreakSyncFailed(throwable)
            throw throwable
        }
    }
}
