/*
 * Declares one injection entry point for a BottomPanelFragment, for a component to implement.
 */
package com.zenlevan.ui.main;

public interface BottomPanelFragment_GeneratedInjector {
  void injectBottomPanelFragment(BottomPanelFragment bottomPanelFragment);
}
