/*
 * Reads a raw JSON resource chosen by Source and decodes it with appJson into a list of
 * CommentText entries. It then maps each entry to a CommentItem, passing true only for the entry
 * at index 0.
 */
package com.zenlevan.ui.payment.base.comments

import android.content.Context

import com.zenlevan.core.serialization.appJson

import common.R

import kotlinx.serialization.builtins.ListSerializer

import tech.torravel.fitapps_core.enums.EnumWithKey

object CommentProvider {
    fun provide(context: Context, source: Source): List<CommentItem> {
        // use closes the resource stream after the whole text is read. Malformed JSON makes
        // decodeFromString throw.
        return appJson.decodeFromString(ListSerializer(CommentText.serializer()), context.resources.openRawResource(when (source) {
            Source.APP_REVIEWS -> R.raw.ob_comments
            Source.TRUSTPILOT -> R.raw.ob_trustpolit_comments
        }).bufferedReader().use { it.readText() }).mapIndexed{ index, item -> item.mapToCommentItem(context, index == 0) }
    }

    enum class Source(override val key: String) : EnumWithKey {
        APP_REVIEWS("app_reviews"),
        TRUSTPILOT("trustpilot")
    }
}
