/*
 * Serves the guide list from an in-memory cache filled on the first load. It reports guide
 * purchases to the API and then invalidates that cache. File paths and directory cleanup are
 * delegated to GuidesFileManager, while the mutex keeps loads and purchase reports from
 * overlapping.
 */
package com.zenlevan.data.repository

import com.zenlevan.data.local.GuidesFileManager
import com.zenlevan.data.network.ApiService
import com.zenlevan.data.network.model.GuideApiModel
import com.zenlevan.data.network.request.PurchasedGuideRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class GuidesRepository @Inject constructor(
    private val apiService: ApiService,
    private val fileManager: GuidesFileManager
) {
    /**
     * Marked volatile because clearCache writes this field without holding the mutex.
     */
    @Volatile
    private var guidesCache: List<GuideApiModel>? = null

    private val guidesMutex = Mutex()

    suspend fun loadGuidesData(): List<GuideApiModel> {
        return guidesMutex.withLock {
            // A cached empty list counts as loaded, because only null triggers a fetch.
            guidesCache ?: run {
                val result = apiService.getGuides().data
                guidesCache = result
                result
            }
        }
    }

    suspend fun guidePurchased(guideInternalIds: List<String>) {
        guidesMutex.withLock {
            val request = PurchasedGuideRequest(guideInternalIds)
            apiService.guidePurchased(request)
            // The cache is reset only after the request returns; if the request throws, the old
            // list stays cached.
            guidesCache = null
        }
    }

    /**
     * Not suspending and takes no lock, so it can be called from any thread.
     */
    fun clearCache() {
        guidesCache = null
        fileManager.clearDirectory()
    }

    fun generateGuideFilePath(guideInternalName: String): String {
        return fileManager.generateFilePath(guideInternalName)
    }
}
