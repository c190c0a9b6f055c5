/*
 * Holds one review comment for display: the author name, the text, a color resource for the
 * initials badge and an avatar flag, plus a fixed sample in DEFAULT.
 */
package com.zenlevan.ui.payment.base.comments

import common.R

data class CommentItem(
    val personName: String,
    val commentText: String,
    val initialsBackground: Int = colors.random(),
    val avatar: Boolean = false,
) {
    /**
     * Takes the first character and the one after the first space. With no space, indexOf returns
     * -1, so "Ann" yields "AA".
     */
    val initials: String
        get() = "${personName.first()}${personName[personName.indexOf(" ") + 1]}"

    companion object {
        val DEFAULT = CommentItem(
            "Android Test",
            "The app is very good." +
                    "The exercises were simple, well exemplified and they did me good.",
            R.color.green_a40,
            true
        )
    }
}

private val colors = listOf(
    R.color.gray_330_o40,
    R.color.orange_a40,
    R.color.green_a40,
)
