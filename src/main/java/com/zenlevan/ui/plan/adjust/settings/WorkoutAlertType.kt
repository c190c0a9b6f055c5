/*
 * Sealed set of workout alert kinds, each carrying its bound: an upper limit, a lower limit, or
 * both.
 */
package com.zenlevan.ui.plan.adjust.settings

sealed class WorkoutAlertType {
    class LessThenAlert(val max: Int) : WorkoutAlertType()
    class AtLeastAlert(val min: Int) : WorkoutAlertType()
    class MinMaxAlert(val min: Int, val max: Int) : WorkoutAlertType()
}
