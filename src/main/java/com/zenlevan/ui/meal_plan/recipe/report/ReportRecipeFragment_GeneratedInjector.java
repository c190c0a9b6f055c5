/*
 * Declares the hook that a Hilt component implements to fill a ReportRecipeFragment's injected
 * field.
 */
package com.zenlevan.ui.meal_plan.recipe.report;

public interface ReportRecipeFragment_GeneratedInjector {
  void injectReportRecipeFragment(ReportRecipeFragment reportRecipeFragment);
}
