/*
 * Lets listeners override only the TabLayout tab callbacks they need, since every callback
 * defaults to doing nothing.
 */
package tech.torravel.fitapps_core_android.utils

import com.google.android.material.tabs.TabLayout

interface SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = Unit
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
