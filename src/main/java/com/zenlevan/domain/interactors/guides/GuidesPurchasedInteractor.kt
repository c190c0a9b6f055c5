/*
 * Reports purchased guide ids through SendPurchasedGuidesInteractor at once; if that call throws
 * any Exception, the same ids are handed to SendGuidePurchasedWorker through WorkManager instead
 * of reaching the caller.
 */
package com.zenlevan.domain.interactors.guides

import androidx.work.WorkManager
import com.zenlevan.workers.SendGuidePurchasedWorker
import javax.inject.Inject

class GuidesPurchasedInteractor @Inject constructor(
    private val sendPurchasedGuidesInteractor: SendPurchasedGuidesInteractor,
    private val workManager: WorkManager
) {
    suspend operator fun invoke(guidesInternalIds: List<String>) {
        try {
            sendPurchasedGuidesInteractor(guidesInternalIds)
        } catch (e: Exception) {
            SendGuidePurchasedWorker.startWork(workManager, guidesInternalIds)
        }
    }
}
