/*
 * Declares one method that takes a ProfileFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
