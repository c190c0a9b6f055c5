/*
 * Shows a day divider row in a conversation list, rendering the part's creation date as absolute
 * text with Compose.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.DayDivider
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.utilities.TimeFormatter

class TimeStampViewHolder(itemView: View, private val timeFormatter: TimeFormatter) : RecyclerView.ViewHolder(itemView), ConversationPartViewHolder {
    override fun bind(part: Part, blocksLayout: ViewGroup) {
        (itemView as ComposeView).setContent {
            IntercomTheme {
                val absoluteDate = timeFormatter.getAbsoluteDate(part.createdAt)
                DayDivider(dateText = absoluteDate)
            }
        }
    }
}
