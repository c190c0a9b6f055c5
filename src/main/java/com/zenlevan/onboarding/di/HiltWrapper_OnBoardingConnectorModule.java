/*
 * Dagger module with no bindings of its own; it only includes OnBoardingConnectorModule.
 */
package com.zenlevan.onboarding.di;

@dagger.Module(includes = OnBoardingConnectorModule.class)
public final class HiltWrapper_OnBoardingConnectorModule {
}
