/*
 * Builds StartFastingServiceWorker from a Context and WorkerParameters that each caller passes in,
 * so get() takes both as arguments instead of reading providers. create() hands out one shared
 * instance from a lazily initialised holder class. The factory has no fields, so the shared
 * instance holds no state.
 */
package com.zenlevan.fasting.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class StartFastingServiceWorker_Factory {
  public StartFastingServiceWorker_Factory() {
  }

  public StartFastingServiceWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }

  public static StartFastingServiceWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartFastingServiceWorker newInstance(Context context,
      WorkerParameters workerParams) {
    return new StartFastingServiceWorker(context, workerParams);
  }

  private static final class InstanceHolder {
    static final StartFastingServiceWorker_Factory INSTANCE = new StartFastingServiceWorker_Factory();
  }
}
