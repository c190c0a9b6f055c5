/*
 * Shows CommentItem rows in one of two card layouts, chosen once by the Source passed to the
 * constructor. Each holder's bindView fills the name, initials and quoted text from its bound
 * item. The Trustpilot holder also colors a card and shows either the initials or an avatar image.
 */
package com.zenlevan.ui.payment.base.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zenlevan.core.extensions.android.setBackgroundTintColorRes
import com.zenlevan.core.extensions.android.setCardBackgroundColorById
import com.zenlevan.databinding.ViewCreatingBCommentBinding
import com.zenlevan.databinding.ViewTrustpilotCommentBinding

import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.diff.BaseDiffCallback

class CommentPageAdapter(private val modification: CommentProvider.Source = CommentProvider.Source.APP_REVIEWS) : BaseListAdapter<CommentItem>(DIFF_CALLBACK) {

    /**
     * Holder for APP_REVIEWS rows. It uppercases the initials and applies the color as a
     * background tint on the initials text view.
     */
    private class CommentItemViewHolder(binding: ViewCreatingBCommentBinding) : BaseViewHolder<CommentItem, ViewCreatingBCommentBinding>(binding) {
        private fun addQuotes(text: String) = "“$text”"
        override fun bindView() = with(binding) {
            tvPersonName.text = item.personName
            // Shows the initials of the name, so "Android Test" shows "AT".
            tvPersonInitials.text = item.initials.uppercase()
            tvPersonInitials.setBackgroundTintColorRes(item.initialsBackground)
            tvCommentText.text = addQuotes(item.commentText)
        }
    }

    /**
     * Holder for TRUSTPILOT rows. It shows the initials without uppercasing and applies the color
     * to the card background instead.
     */
    private class TrustpolitCommentItemViewHolder(binding: ViewTrustpilotCommentBinding) : BaseViewHolder<CommentItem, ViewTrustpilotCommentBinding>(binding) {
        private fun addQuotes(text: String) = "“$text”"
        override fun bindView() = with(binding) {
            tvPersonName.text = item.personName
            tvPersonInitials.text = item.initials
            tvCommentText.text = addQuotes(item.commentText)
            crdPersonInitials.setCardBackgroundColorById(item.initialsBackground)
            // Either the avatar image or the initials are shown
            imgAvatar.visibility = if (item.avatar) View.VISIBLE else View.GONE
            tvPersonInitials.visibility = if (item.avatar) View.GONE else View.VISIBLE
        }
    }

    /**
     * The branch depends only on modification and never on viewType, so one adapter never mixes
     * layouts. Views are inflated with attachToRoot false, so the parent list attaches them
     * itself.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CommentItem, *> {
        return when (modification) {
            CommentProvider.Source.APP_REVIEWS -> CommentItemViewHolder(ViewCreatingBCommentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ))
            CommentProvider.Source.TRUSTPILOT -> TrustpolitCommentItemViewHolder(ViewTrustpilotCommentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ))
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffCallback<CommentItem>() {
            // Uses data-class equality over all four fields, so two items that differ only in
            // initialsBackground are different items.
            override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean = oldItem == newItem
        }
    }
}
