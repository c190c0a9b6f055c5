/*
 * Supplies AudioTrackEntityMapper instances through Dagger's Factory interface; one shared factory
 * hands out a new mapper on every get() call.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class AudioTrackEntityMapper_Factory implements Factory<AudioTrackEntityMapper> {
  @Override
  public AudioTrackEntityMapper get() {
    return newInstance();
  }

  public static AudioTrackEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioTrackEntityMapper newInstance() {
    return new AudioTrackEntityMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final AudioTrackEntityMapper_Factory INSTANCE = new AudioTrackEntityMapper_Factory();
  }
}
