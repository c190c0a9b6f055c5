/*
 * A padded, rounded card that shows the title of one report choice. Its layout is inflated into
 * this ConstraintLayout when the view is constructed, and callers set the text afterwards through
 * setTitle.
 */
package com.zenlevan.ui.meal_plan.recipe.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlevan.databinding.ViewReportOptionBinding
import common.R as CommonR
import tech.torravel.fitapps_core.extention.dpToPx

class ReportOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated children directly to this layout, so no
     * extra add call is needed.
     */
    private val binding = ViewReportOptionBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        val padding = 16.dpToPx()
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(CommonR.drawable.bg_rounded_stroke_gray_12)
    }

    fun setTitle(@StringRes titleId: Int) {
        // A zero id is not a valid resource, so the current title is kept instead.
        if (titleId == 0) return
        binding.tvTitle.setText(titleId)
    }
}
