/*
 * Empty Dagger module that only includes ConnectorModule, bringing its bindings into whatever
 * graph installs this wrapper.
 */
package com.zenlevan.insight.di;

@dagger.Module(
    includes = {
        ConnectorModule.class
    }
)
public final class HiltWrapper_ConnectorModule {
}
