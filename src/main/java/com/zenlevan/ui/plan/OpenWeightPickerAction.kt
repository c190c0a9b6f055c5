/*
 * Unbound reference to PlanScreenNavigator::openWeightPicker; callers pass the navigator as
 * receiver.
 */
package com.zenlevan.ui.plan

val openWeightPickerAction = PlanScreenNavigator::openWeightPicker
