/*
 * Dagger module whose only role is to include ConnectorModule's bindings.
 */
package com.zenlevan.weight_tracker.di;

@dagger.Module(
    includes = {
        ConnectorModule.class
    }
)
public final class HiltWrapper_ConnectorModule {
}
