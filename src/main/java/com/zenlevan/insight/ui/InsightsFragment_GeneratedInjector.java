/*
 * Declares the hook a component calls to inject an InsightsFragment's fields.
 */
package com.zenlevan.insight.ui;

public interface InsightsFragment_GeneratedInjector {
  void injectInsightsFragment(InsightsFragment insightsFragment);
}
