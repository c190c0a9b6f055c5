/*
 * Declares an empty Dagger module whose only role is including ConnectorModule.
 */
package com.zenlevan.pedometer.di;

@dagger.Module(includes = ConnectorModule.class)
public final class HiltWrapper_ConnectorModule {
}
