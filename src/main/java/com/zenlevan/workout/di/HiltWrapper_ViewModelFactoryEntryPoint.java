package com.zenlevan.workout.di;

/**
 * Declares nothing itself; every member comes from ViewModelFactoryEntryPoint.
 */
public interface HiltWrapper_ViewModelFactoryEntryPoint extends ViewModelFactoryEntryPoint {
}
