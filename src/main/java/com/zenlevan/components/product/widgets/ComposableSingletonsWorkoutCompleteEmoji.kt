/*
 * Supplies a single composable lambda that shows an EmojiBox with a fixed emoji string.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.Composable

object `ComposableSingletons$WorkoutCompleteEmojiKt` {

    internal var `lambda$1114074145`: @Composable () -> Unit = {
        EmojiBox(emoji = "\uD83D\uDE0E")
    }
}
