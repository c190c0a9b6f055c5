/*
 * Declares one method that takes a MethodologySourcesFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.methodology_sources;

public interface MethodologySourcesFragment_GeneratedInjector {
  void injectMethodologySourcesFragment(MethodologySourcesFragment methodologySourcesFragment);
}
