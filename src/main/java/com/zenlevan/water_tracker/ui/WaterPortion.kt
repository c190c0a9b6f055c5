/*
 * Three drink portions, each pairing a millilitre and an ounce amount with an icon, reporting
 * either amount or a millilitre figure for the chosen units.
 */
package com.zenlevan.water_tracker.ui

import com.zenlevan.core.extensions.ozToMl
import com.zenlevan.core.models.Units

import common.R

enum class WaterPortion(private val valueMl: Int, private val valueOz: Int, val iconRes: Int) {
    TINY(200, 4, R.drawable.ic_mug),    // mug
    SMALL(300, 8, R.drawable.ic_cup),   // cup
    MEDIUM(500, 16, R.drawable.ic_bottle);   // bottle

    fun getValue(units: Units) = if (units == Units.METRIC) valueMl else valueOz

    /**
     * Any non-metric unit converts the ounce amount, so MEDIUM yields ozToMl of 16, not 500.
     */
    fun getValueInMl(unit: Units): Int {
        return if (unit == Units.METRIC) {
            valueMl
        } else {
            valueOz.ozToMl()
        }
    }
}
