/*
 * Supplies a ready-made composable lambda that draws UnfortunatelyContent with a fixed event list,
 * emojis shown and two events preselected, for places that need a sample of the screen.
 */
package com.zenlevan.ui.onboarding.unfortunately

import androidx.compose.runtime.Composable
import com.zenlevan.onboarding.models.UnfortunatelyEvent

internal object ComposableSingletonsUnfortunatelyFragment {
    /**
     * Clicks are ignored, so STRESS_OR_MENTAL_HEALTH and MEDICINE_OR_HORMONAL_DISORDER stay
     * checked and the selection never changes.
     */
    @JvmField
    val sampleUnfortunatelyContent: @Composable () -> Unit = {
        UnfortunatelyContent(
            listOf(
                UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP,
                UnfortunatelyEvent.PREGNANCY,
                UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE,
                UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
                UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER,
                UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL,
                UnfortunatelyEvent.NONE_OF_THE_ABOVE,
            ),
            emojiState = UnfortunatelyModification.EmojiState.WITH_EMOJI,
            selectedItems = listOf(
                UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
                UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER
            ),
            onItemClicked = { _, _ -> }
        )
    }
}
