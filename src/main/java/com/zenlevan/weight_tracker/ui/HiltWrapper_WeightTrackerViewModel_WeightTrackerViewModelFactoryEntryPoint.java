/*
 * Exposes WeightTrackerViewModel's factory entry point under this interface name without adding
 * members.
 */
package com.zenlevan.weight_tracker.ui;

public abstract interface HiltWrapper_WeightTrackerViewModel_WeightTrackerViewModelFactoryEntryPoint extends WeightTrackerViewModel.WeightTrackerViewModelFactoryEntryPoint {
}
