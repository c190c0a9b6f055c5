package com.zenlevan.di;

/**
 * Declares nothing itself; every member comes from InitializersEntryPoint.
 */
public interface HiltWrapper_InitializersEntryPoint extends InitializersEntryPoint {
}
