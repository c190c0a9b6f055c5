/*
 * Holds the class-name key for the BindsModule map entry; the typed field keeps the view model
 * class referenced.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report;

public final class QuickReportMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel";

  static QuickReportMviViewModel keepFieldType;
}
