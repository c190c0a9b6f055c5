/*
 * Lets a Dagger component inject the fields of an AgeBFragment.
 */
package com.zenlevan.ui.onboarding.age;

public interface AgeBFragment_GeneratedInjector {
  void injectAgeBFragment(AgeBFragment ageBFragment);
}
