/*
 * Connects the fasting module to app-level services. Fasting task completion and fasting data
 * updates go to the plan module connector, and rate-us requests go to the rate-us helper. The
 * notification icon, channel data and tap intent come from app resources, the fasting notification
 * group and MainActivity. Each member is a single delegation, and the class keeps no state of its
 * own beyond the two injected collaborators.
 */
package com.zenlevan.domain.modules_environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenlevan.R
import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.feature.reminder.domain.models.NotificationGroup
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_notification.data.NotificationChannelData

internal class FastingModuleEnvironmentImpl @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val rateUsHelper: RateUsHelper
) : FastingModuleEnvironment {
    override fun getNotificationIconRes(): Int = R.drawable.ic_notification

    override suspend fun completeFastingTask() {
        planModuleConnector.completeFastingTask()
    }

    override fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity) {
        rateUsHelper.collectAndLaunchReview(scope, activity)
    }

    override fun needToShowRateUs() {
        // Always passes FASTING_COMPLETED, so every rate-us request from this module is attributed
        // to a finished fast.
        rateUsHelper.needToShowRateUs(RateUsTrigger.FASTING_COMPLETED)
    }

    override fun getChannelData(): NotificationChannelData = NotificationGroup.FASTING.createChannelData()

    override fun createFastingNotificationIntent(context: Context): Intent {
        // Adds the fasting-end notification id under the NOTIFICATION_ID key to the intent built
        // by MainActivity; putExtra returns that same intent, so the chain yields it.
        return MainActivity.createFastingNotificationIntent(context)
            .putExtra("NOTIFICATION_ID", common.R.id.notification_fasting_end)
    }

    override suspend fun updateFastingData(fastingDataDomain: FastingDataDomain) {
        planModuleConnector.updateFastingData(fastingDataDomain)
    }
}
