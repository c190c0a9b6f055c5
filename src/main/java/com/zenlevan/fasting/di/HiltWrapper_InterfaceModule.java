/*
 * A Dagger module with no bindings of its own that only includes InterfaceModule.
 */
package com.zenlevan.fasting.di;

@dagger.Module(
    includes = InterfaceModule.class
)
public final class HiltWrapper_InterfaceModule {
}
