/*
 * Empty Dagger module that exists only to include InterfaceModule's bindings.
 */
package com.zenlevan.water_tracker.di;

@dagger.Module(includes = {InterfaceModule.class})
public final class HiltWrapper_InterfaceModule {
}
