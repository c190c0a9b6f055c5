/*
 * Holds the date-time being edited together with which picker step, if any, is showing.
 */
package com.zenlevan.components.product.dialog

import com.zenlevan.components.utils.ImmutableHolder
import java.time.LocalDateTime

internal data class FitDateTimePickerState(
    val dateTime: ImmutableHolder<LocalDateTime>,
    val dialogState: DialogState
) {
    enum class DialogState {
        NotVisible,
        Date,
        Time
    }
}
