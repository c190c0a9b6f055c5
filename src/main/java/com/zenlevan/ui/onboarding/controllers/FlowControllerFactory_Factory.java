/*
 * Hands Dagger one shared factory for FlowControllerFactory, created the first time create is
 * called. Each get call builds a new FlowControllerFactory with its no-argument constructor and
 * never caches it.
 */
package com.zenlevan.ui.onboarding.controllers;

import dagger.internal.Factory;

public final class FlowControllerFactory_Factory implements Factory<FlowControllerFactory> {
  @Override
  public FlowControllerFactory get() {
    return newInstance();
  }

  public static FlowControllerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowControllerFactory newInstance() {
    return new FlowControllerFactory();
  }

  private static final class InstanceHolder {
    static final FlowControllerFactory_Factory INSTANCE = new FlowControllerFactory_Factory();
  }
}
