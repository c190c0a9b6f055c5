package com.zenlevan.plan.di;

/**
 * Declares no bindings of its own and only pulls InterfaceModule's bindings into the Dagger graph.
 */
@dagger.Module(
    includes = {
        InterfaceModule.class
    }
)
public final class HiltWrapper_InterfaceModule {
}
