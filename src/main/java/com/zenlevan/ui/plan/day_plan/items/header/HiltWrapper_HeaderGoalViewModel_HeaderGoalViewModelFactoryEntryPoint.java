/*
 * Empty interface inheriting the HeaderGoalViewModel factory entry point without adding members.
 */
package com.zenlevan.ui.plan.day_plan.items.header;

public interface HiltWrapper_HeaderGoalViewModel_HeaderGoalViewModelFactoryEntryPoint extends HeaderGoalViewModel.HeaderGoalViewModelFactoryEntryPoint {
}
