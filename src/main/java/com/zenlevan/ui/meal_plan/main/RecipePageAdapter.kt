/*
 * Feeds a ViewPager2 with one DailyRecipesFragment per date in the given list, in list order.
 */
package com.zenlevan.ui.meal_plan.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevan.core.utils.getMills
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment
import java.time.LocalDate

class RecipePageAdapter(
    fragment: Fragment,
    private val items: List<LocalDate>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): DailyRecipesFragment {
        // Position indexes items directly, so it must stay below items.size.
        return DailyRecipesFragment.newInstance(items[position].getMills())
    }

}
