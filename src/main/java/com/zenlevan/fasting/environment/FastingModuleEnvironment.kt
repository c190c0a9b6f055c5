/*
 * Host-supplied hooks for the fasting module: the notification helper takes its channel, icon and
 * tap intent from here, while the other members push fasting data, drive the rate-us review and
 * complete the fasting task.
 */
package com.zenlevan.fasting.environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.zenlevan.components.product.models.FastingDataDomain
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_notification.data.NotificationChannelData

interface FastingModuleEnvironment {

    @DrawableRes
    fun getNotificationIconRes(): Int

    fun getChannelData(): NotificationChannelData

    fun createFastingNotificationIntent(context: Context): Intent

    suspend fun updateFastingData(fastingData: FastingDataDomain)

    fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity)

    fun needToShowRateUs()

    suspend fun completeFastingTask()
}
