/*
 * Immutable screen state for the completed-fast screen, kept under the MVI contract: the fast's
 * start and end times and duration, the emoji rating choices and the current pick, and one flag
 * per dialog that may be open.
 */
package com.zenlevan.fasting.ui.complete.model

import java.time.LocalDateTime
import tech.torravel.fitapps_arch.mvi.MviState

data class FastingCompleteState(
    val emojiHeader: Int,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val durationInMillis: Long,
    val selectedEmojiRate: EmojiRate?,
    val emojiRates: List<EmojiRate>,
    val showDeleteFastingDialog: Boolean,
    val showStartDateTimePickerDialog: Boolean,
    val showEndDateTimePickerDialog: Boolean,
) : MviState {

    companion object {
        /**
         * Initial is built once, when the companion is first loaded, so its random header and both
         * now() timestamps stay fixed for the whole process and are not picked again for each
         * screen.
         */
        val Initial = FastingCompleteState(
            emojiHeader = EmojiHeader.values().random().emojiId,
            startDate = LocalDateTime.now(),
            endDate = LocalDateTime.now(),
            durationInMillis = 0L,
            selectedEmojiRate = null,
            emojiRates = EmojiRate.values().toList(),
            showDeleteFastingDialog = false,
            showStartDateTimePickerDialog = false,
            showEndDateTimePickerDialog = false,
        )
    }
}
