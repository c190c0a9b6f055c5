@file:JvmName("CommentTextKt")

package com.zenlevan.ui.payment.base.comments

import android.content.Context

/**
 * Maps a [CommentText] object to a [CommentItem] based on the user's current locale.
 *
 * @param context The context used to access resources.
 * @param hasAvatar Whether the comment item should display an avatar.
 * @return A [CommentItem] for UI display.
 */
fun CommentText.mapToCommentItem(
    context: Context,
    hasAvatar: Boolean
): CommentItem {
    // Only the top-priority locale is checked; the user's other preferred languages are never
    // tried before English.
    val currentLocale = context.resources.configuration.locales[0]
    val languageCode = currentLocale.language

    // An unlisted language or a null translation both end up as en through the elvis below.
    val commentContent = when (languageCode) {
        CommentText.UK -> this.uk
        CommentText.FR -> this.fr
        CommentText.DE -> this.de
        CommentText.IT -> this.it
        CommentText.ES -> this.es
        CommentText.PT -> this.pt
        CommentText.JA -> this.ja
        CommentText.KO -> this.ko
        else -> this.en
    } ?: this.en // Fallback to English if the specific translation is null

    return CommentItem(
        personName = this.name,
        commentText = commentContent,
        avatar = hasAvatar
    )
}
