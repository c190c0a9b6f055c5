/*
 * Declares one method that takes a GuidesListFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.guides.list;

public interface GuidesListFragment_GeneratedInjector {
  void injectGuidesListFragment(GuidesListFragment guidesListFragment);
}
