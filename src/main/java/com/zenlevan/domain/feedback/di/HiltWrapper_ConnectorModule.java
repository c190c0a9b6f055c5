package com.zenlevan.domain.feedback.di;

/**
 * Exposes {@link ConnectorModule} to Hilt.
 */
@dagger.Module(includes = ConnectorModule.class)
public final class HiltWrapper_ConnectorModule {
}
