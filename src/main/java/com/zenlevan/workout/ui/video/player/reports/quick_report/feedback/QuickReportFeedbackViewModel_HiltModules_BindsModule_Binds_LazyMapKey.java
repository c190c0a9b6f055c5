/*
 * Stores the feedback view model's class-name key for the BindsModule entry; the typed field keeps
 * the class referenced.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.feedback;

public final class QuickReportFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel";

  static QuickReportFeedbackViewModel keepFieldType;
}
