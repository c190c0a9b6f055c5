/*
 * Lets a component inject the fields of an existing AlarmReceiver instance.
 */
package com.zenlevan.receivers;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
