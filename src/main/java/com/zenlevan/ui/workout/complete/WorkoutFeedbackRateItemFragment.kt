/*
 * Shows one rating question on a workout feedback screen; which question is set by the rate type
 * in the fragment arguments. Once the activity is created, it sets the title and picks three
 * options for that type. It inflates one equally weighted row per option into a SelectGroup and
 * passes each selection to the view model shared with the parent fragment, so a parent fragment
 * must exist.
 */
package com.zenlevan.ui.workout.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.zenlevan.domain.model.FeedbackOption
import com.zenlevan.domain.model.WorkoutRateScreenData
import com.zenlevan.ui.widgets.SelectGroup
import com.zenlevan.ui.widgets.SelectableTextView
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.absoluteValue

class WorkoutFeedbackRateItemFragment :
    Fragment(R.layout.fragment_workout_feedback_rate_item) {

    companion object {
        private const val ARG_RATE_TYPE = "arg_rate_type"
    }

    /**
     * The cast throws if the arguments hold no RateType under ARG_RATE_TYPE.
     */
    private val rateType by lazy { arguments?.getSerializable(ARG_RATE_TYPE) as WorkoutRateScreenData.RateType }

    // The view model is shared with the parent fragment.
    private val viewModel: WorkoutFeedbackViewModel by sharedViewModel(from = { requireParentFragment() })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setText(rateType.title)
        val options = when (rateType) {
            WorkoutRateScreenData.RateType.DIFFICULTY -> listOf(
                FeedbackOption.EASY,
                FeedbackOption.PERFECT,
                FeedbackOption.HARD
            )
            WorkoutRateScreenData.RateType.ENERGY -> listOf(
                FeedbackOption.WIPEDOUT,
                FeedbackOption.GOOD,
                FeedbackOption.ENERGY
            )
        }
        val selectGroup = requireView().findViewById<SelectGroup>(R.id.selectGroup)
        // Clearing first stops rows from piling up if this runs again on the same view.
        selectGroup.removeAllViews()
        options.forEach { option ->
            LayoutInflater.from(requireContext()).inflate(R.layout.item_workout_feedback_option, selectGroup, false)
                .apply {
                    findViewById<AppCompatImageView>(R.id.imgIcon).setImageResource(option.iconRes)
                    findViewById<SelectableTextView>(R.id.tvTitle).setText(option.title)
                    // The view id is the absolute value of the option key's hash, so rows get
                    // distinct ids only while those values differ.
                    id = option.key.hashCode().absoluteValue
                    // The tag holds the option itself, so the selection listener can read it back
                    // directly.
                    tag = option
                    (layoutParams as LinearLayout.LayoutParams).run {
                        // A weight of 1 on every row splits the group's space evenly among the
                        // options.
                        weight = 1F
                        // Assigning the params back applies the changed weight to the view.
                        layoutParams = this
                    }
                }.run(selectGroup::addView)
        }
        selectGroup.setOnSelectedChangeListener { _, item, _ ->
            viewModel.setRating(rateType, item.tag as FeedbackOption)
        }
        selectGroup.invalidate()
    }
}
