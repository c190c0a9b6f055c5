/*
 * Declares the entry point through which CloudMessageService receives its injected dependencies.
 */
package com.zenlevan.services;

public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
