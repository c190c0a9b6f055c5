/*
 * Supplies two cookbook pages to a ViewPager2, where position 0 gets the all-instance page and any
 * other position gets the favorite page.
 */
package com.zenlevan.ui.meal_plan.cookbook

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlevan.ui.meal_plan.cookbook.page.CookbookPageFragment

class CookbookPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must match the branches in createFragment; raising it would give every extra position the
     * favorite page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            CookbookPageFragment.createAllInstance()
        } else {
            CookbookPageFragment.createFavoriteInstance()
        }
    }
}
