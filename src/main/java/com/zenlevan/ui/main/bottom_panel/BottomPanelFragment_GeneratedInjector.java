/*
 * Declares the method that injects dependencies into a given BottomPanelFragment.
 */
package com.zenlevan.ui.main.bottom_panel;

public interface BottomPanelFragment_GeneratedInjector {
  void injectBottomPanelFragment(BottomPanelFragment bottomPanelFragment);
}
