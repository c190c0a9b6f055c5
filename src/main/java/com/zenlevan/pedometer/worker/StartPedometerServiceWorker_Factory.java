/*
 * Builds StartPedometerServiceWorker objects from a context and WorkerParameters. The factory has
 * no state, so create() returns one shared instance and get() just forwards to the static
 * newInstance.
 */
package com.zenlevan.pedometer.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class StartPedometerServiceWorker_Factory {
  public StartPedometerServiceWorker_Factory() {
  }

  public StartPedometerServiceWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }

  public static StartPedometerServiceWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartPedometerServiceWorker newInstance(Context appContext,
      WorkerParameters params) {
    return new StartPedometerServiceWorker(appContext, params);
  }

  /**
   * The holder class delays creating the shared instance until create() first reads it, and relies
   * on JVM class initialization to make that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final StartPedometerServiceWorker_Factory INSTANCE = new StartPedometerServiceWorker_Factory();
  }
}
