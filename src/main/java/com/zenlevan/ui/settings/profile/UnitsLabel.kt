/*
 * Turns a Units value into its title text through the fragment's string resources.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.user.model.Units

class UnitsLabel(private val fragment: ProfileFragment) : (Units) -> String {
    override fun invoke(units: Units): String = fragment.getString(units.titleRes)
}
