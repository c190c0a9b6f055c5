package com.zenlevan.ui.onboarding.unfortunately

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionImageEmoji
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.onboarding.models.UnfortunatelyEvent

/**
 * Only emojiState is read here. How many options appear depends solely on the items list passed
 * in.
 */
@Composable
fun UnfortunatelyContent(
    items: List<UnfortunatelyEvent>,
    emojiState: UnfortunatelyModification.EmojiState,
    selectedItems: List<UnfortunatelyEvent>,
    onItemClicked: (Boolean, UnfortunatelyEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only WITH_EMOJI shows images. Any other state passes a null emoji, so item.emojiRes is never
    // loaded.
    val hasEmoji = emojiState == UnfortunatelyModification.EmojiState.WITH_EMOJI

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OnBoardingLazyColumn(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // Each row's selection is derived from selectedItems on every recomposition. This
            // composable holds no state, so a tap shows only once the caller updates
            // selectedItems.
            items(items) { item ->
                OnBoardingOptionImageEmoji(

                    title = stringResource(item.titleRes),
                    isSelected = selectedItems.contains(item),
                    selectionType = SelectionType.CHECKBOX,
                    emoji = if (hasEmoji) painterResource(item.emojiRes) else null
                ) { isSelect ->
                    onItemClicked(isSelect, item)
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        UnfortunatelyContent(
            items = UnfortunatelyEvent.values().toList(),
            onItemClicked = { _, _ -> },
            emojiState = UnfortunatelyModification.EmojiState.NO_EMOJI,
            selectedItems = emptyList()
        )
    }
}
