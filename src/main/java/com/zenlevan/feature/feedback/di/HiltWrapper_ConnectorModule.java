/*
 * Includes ConnectorModule, so installing this otherwise empty module brings in all of
 * ConnectorModule's bindings.
 */
package com.zenlevan.feature.feedback.di;

import dagger.Module;

@Module(
    includes = ConnectorModule.class
)
public final class HiltWrapper_ConnectorModule {
}
