/*
 * Shows a horizontal strip of dates as day cells, with a single selected cell and a distinct look
 * for today. The host passes a click callback that receives the tapped position. It then calls
 * selectItem, which scrolls to that cell and rebinds the old and new selections. The adapter keeps
 * the attached RecyclerView only between attach and detach so that selectItem can scroll it.
 */
package com.zenlevan.ui.meal_plan.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevan.databinding.ItemDayBinding
import common.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.diff.BaseDiffCallback

class DaysAdapter(
    private val onItemClicked: (Int) -> Unit
) : BaseListAdapter<LocalDate>(DIFF_CALLBACK) {
    private var recyclerView: RecyclerView? = null
    /**
     * Starts at -1 so that no cell is selected until selectItem runs; bindView compares each
     * cell's position against it.
     */
    private var lastSelectedPosition = -1

    companion object {
        /**
         * Dates are value objects, so equal dates count as the same item.
         */
        private val DIFF_CALLBACK: BaseDiffCallback<LocalDate> = object : BaseDiffCallback<LocalDate>() {
            override fun areItemsTheSame(oldItem: LocalDate, newItem: LocalDate): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class DayViewHolder(binding: ItemDayBinding, onItemClicked: (Int) -> Unit) :
        BaseViewHolder<LocalDate, ItemDayBinding>(binding) {

        private var isToday = false

        init {
            binding.root.setOnClickListener {
                // Sends the position at click time rather than at bind time, so the position stays
                // correct after the list shifts.
                onItemClicked(bindingAdapterPosition)
            }
        }

        override fun bindView() {
            isToday = LocalDate.now().isEqual(item)
            // Selection is tied to position, not date, so replacing the list keeps whichever
            // position was last selected.
            binding.root.isSelected = absoluteAdapterPosition == lastSelectedPosition
            binding.txtWeekDay.text =
                item.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            binding.txtDay.text = item.dayOfMonth.toString()

            val (backgroundRes, colorStateListRes) = if (isToday) {
                R.drawable.bg_week_today to R.color.selectable_plan_day_text_today
            } else {
                R.drawable.bg_week_day to R.color.selectable_plan_day_text
            }

            // Only dates strictly after today are enabled; today and earlier days get the disabled
            // state of the colour list.
            binding.txtDay.isEnabled = LocalDate.now().isBefore(item)
            binding.txtDay.setBackgroundResource(backgroundRes)
            binding.txtDay.setTextColor(context.getColorStateList(colorStateListRes))
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(
            binding = ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked = onItemClicked
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared on detach so the adapter holds no reference to a view it no longer serves.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * For example, with 2 selected, selectItem(5) scrolls to 5 and then rebinds 2 as unselected
     * and 5 as selected.
     */
    fun selectItem(selectPosition: Int) {
        recyclerView?.scrollToPosition(selectPosition)
        val prevPosition = lastSelectedPosition
        lastSelectedPosition = selectPosition
        notifyItemChanged(prevPosition)
        notifyItemChanged(selectPosition)
    }

    fun getTodayIndex(): Int {
        // Returns the first index equal to the current date, or -1 when today is not in the list.
        currentList.forEachIndexed { index, localDate -> if (localDate == LocalDate.now()) return index }
        return -1
    }
}
