/*
 * Stores the notification reminder status through the repository, then re-sends plan-settings
 * analytics, without first comparing against the current value.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class UpdateNotificationSettingsInteractor @Inject constructor(
    private val repository: PlanRepository,
    private val sendUserPlanSettingsAnalyticInteractor: SendUserPlanSettingsAnalyticInteractor,
) {

    suspend operator fun invoke(notificationStatusDomain: NotificationStatusDomain) {
        repository.updateNotificationReminder(notificationStatusDomain)
        // Skipped if the repository update throws.
        sendUserPlanSettingsAnalyticInteractor.invoke()
    }

}
