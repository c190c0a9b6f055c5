/*
 * Supplies NpsSurveyMapper objects that need no dependencies, so every create() call returns one
 * shared factory object.
 */
package com.zenlevan.domain.feedback.nps.mapper;

import dagger.internal.Factory;

public final class NpsSurveyMapper_Factory implements Factory<NpsSurveyMapper> {
  @Override
  public NpsSurveyMapper get() {
    return newInstance();
  }

  public static NpsSurveyMapper_Factory create() {
    // The JVM initializes the holder class on first use, so INSTANCE is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static NpsSurveyMapper newInstance() {
    return new NpsSurveyMapper();
  }

  private static final class InstanceHolder {
    private static final NpsSurveyMapper_Factory INSTANCE = new NpsSurveyMapper_Factory();
  }
}
