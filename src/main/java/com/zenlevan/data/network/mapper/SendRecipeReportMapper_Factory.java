/*
 * Supplies SendRecipeReportMapper objects with no inputs: every create call returns the single
 * shared factory, while get builds a fresh mapper each time.
 */
package com.zenlevan.data.network.mapper;

import dagger.internal.Factory;

public final class SendRecipeReportMapper_Factory implements Factory<SendRecipeReportMapper> {
  @Override
  public SendRecipeReportMapper get() {
    return newInstance();
  }

  public static SendRecipeReportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendRecipeReportMapper newInstance() {
    return new SendRecipeReportMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first touched.
     */
    static final SendRecipeReportMapper_Factory INSTANCE = new SendRecipeReportMapper_Factory();
  }
}
