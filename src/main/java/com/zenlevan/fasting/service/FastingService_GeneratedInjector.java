/*
 * Declares one method that injects dependencies into a given FastingService instance.
 */
package com.zenlevan.fasting.service;

public interface FastingService_GeneratedInjector {
  void injectFastingService(FastingService fastingService);
}
