/*
 * Reports purchased course ids to the repository at once. If that call throws, it queues the same
 * ids on SendCoursePurchasedWorker through WorkManager instead, and the caller returns normally
 * either way.
 */
package com.zenlevan.domain.interactors.courses

import androidx.work.WorkManager
import com.zenlevan.workers.SendCoursePurchasedWorker
import javax.inject.Inject

class CoursesPurchasedInteractor @Inject constructor(
    private val workManager: WorkManager,
    private val sendCoursePurchasedInteractor: SendCoursePurchasedInteractor
) {
    suspend operator fun invoke(coursesInternalIds: List<Int>){
        try {
            sendCoursePurchasedInteractor.invoke(coursesInternalIds)
        } catch (e: Exception) {
            SendCoursePurchasedWorker.startWork(workManager, coursesInternalIds)
        }
    }
}
