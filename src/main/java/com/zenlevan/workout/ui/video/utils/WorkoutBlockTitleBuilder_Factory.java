/*
 * Supplies WorkoutBlockTitleBuilder with no dependencies. create hands back one shared factory,
 * held in a holder class that is loaded on first use, while each get still builds a new builder.
 */
package com.zenlevan.workout.ui.video.utils;

import dagger.internal.Factory;

public final class WorkoutBlockTitleBuilder_Factory implements Factory<WorkoutBlockTitleBuilder> {
  @Override
  public WorkoutBlockTitleBuilder get() {
    return newInstance();
  }

  public static WorkoutBlockTitleBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutBlockTitleBuilder newInstance() {
    return new WorkoutBlockTitleBuilder();
  }

  private static final class InstanceHolder {
    static final WorkoutBlockTitleBuilder_Factory INSTANCE = new WorkoutBlockTitleBuilder_Factory();
  }
}
