/*
 * Defines the body status stages. Each one links a FastingStatus to a title and a message string
 * resource, plus a stage number.
 */
package com.zenlevan.fasting.ui.body_status

import androidx.annotation.StringRes
import com.zenlevan.fasting.ui.card.FastingStatus
import common.R

enum class BodyStatusItem(
    val fastingStatus: FastingStatus,
    @StringRes val title: Int,
    @StringRes val message: Int,
    val stage: Int
) {
    BLOOD_SUGAR_INCREASE(
        fastingStatus = FastingStatus.BLOOD_SUGAR_INCREASE,
        title = R.string.body_status_blood_sugar_increase,
        message = R.string.body_status_blood_sugar_increase_message,
        stage = 1
    ),
    GLUCOSE_DECREASE(
        fastingStatus = FastingStatus.GLUCOSE_DECREASE,
        title = R.string.body_status_glucose_decrese,
        message = R.string.body_status_glucose_decrese_message,
        stage = 2
    ),
    INSULIN_DECREASE(
        fastingStatus = FastingStatus.INSULIN_DECREASE,
        title = R.string.body_status_insulin_decrease,
        message = R.string.body_status_insulin_decrease_message,
        stage = 3
    ),
    ACIDS_INCREASE(
        fastingStatus = FastingStatus.ACIDS_INCREASE,
        title = R.string.body_status_acids_increase,
        message = R.string.body_status_acids_increase_message,
        stage = 4
    ),
    ENTERING_KETOSIS(
        fastingStatus = FastingStatus.ENTERING_KETOSIS,
        title = R.string.body_status_entering_ketosis,
        message = R.string.body_status_entering_ketosis_message,
        stage = 5
    ),
    HORMONE_INCREASE(
        fastingStatus = FastingStatus.HORMONE_INCREASE,
        title = R.string.body_status_hormone_increase,
        message = R.string.body_status_hormone_increase_message,
        stage = 6
    ),
    REPAIRING_PROCESSES(
        fastingStatus = FastingStatus.REPAIRING_PROCESSES,
        title = R.string.body_status_repairing_processes,
        message = R.string.body_status_repairing_processes_message,
        stage = 7
    )
}
