/*
 * Declares how a ReminderManagerFragment receives its injected members.
 */
package com.zenlevan.feature.reminder.ui;

public interface ReminderManagerFragment_GeneratedInjector {
  void injectReminderManagerFragment(ReminderManagerFragment reminderManagerFragment);
}
