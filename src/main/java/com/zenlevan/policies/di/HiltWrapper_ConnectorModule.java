/*
 * Includes ConnectorModule so its bindings come in wherever this module is installed.
 */
package com.zenlevan.policies.di;

@dagger.Module(includes = {
    ConnectorModule.class
})
public final class HiltWrapper_ConnectorModule {
}
