/*
 * Gives coroutine-based WorkManager workers a shared base that also serves as a Koin component, so
 * subclasses can resolve their dependencies through getKoin.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Base Worker that has Koin integration.
 */
public abstract class BaseWorker extends CoroutineWorker implements KoinComponent {

    public BaseWorker(@NonNull Context appContext,
                      @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Koin getKoin() {
        KoinApplication koinApplication = GlobalContext.a;
        // Nothing is cached, so the global value is checked on every call, and any injection from
        // a worker throws IllegalStateException until Koin has been started.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koinApplication.a;
    }
}
