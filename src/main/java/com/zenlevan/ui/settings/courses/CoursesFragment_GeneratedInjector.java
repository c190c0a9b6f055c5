/*
 * Declares the hook a Dagger component uses to inject a CoursesFragment.
 */
package com.zenlevan.ui.settings.courses;

public interface CoursesFragment_GeneratedInjector {
  void injectCoursesFragment(CoursesFragment coursesFragment);
}
