/*
 * Produces SendCoursePurchasedWorker objects from the caller's Context and WorkerParameters plus a
 * SendCoursePurchasedInteractor taken from a provider. The constructor is private, so create is
 * the entry point, and get hands the actual construction to newInstance.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlevan.domain.interactors.courses.SendCoursePurchasedInteractor;

import dagger.internal.Provider;

public final class SendCoursePurchasedWorker_Factory {
  private final Provider<SendCoursePurchasedInteractor> sendCoursePurchasedInteractorProvider;

  private SendCoursePurchasedWorker_Factory(
      Provider<SendCoursePurchasedInteractor> sendCoursePurchasedInteractorProvider) {
    this.sendCoursePurchasedInteractorProvider = sendCoursePurchasedInteractorProvider;
  }

  public SendCoursePurchasedWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, sendCoursePurchasedInteractorProvider.get());
  }

  public static SendCoursePurchasedWorker_Factory create(
      Provider<SendCoursePurchasedInteractor> sendCoursePurchasedInteractorProvider) {
    return new SendCoursePurchasedWorker_Factory(sendCoursePurchasedInteractorProvider);
  }

  /**
   * Takes the interactor directly instead of through a provider; its parameters follow the
   * worker's constructor order.
   */
  public static SendCoursePurchasedWorker newInstance(Context appContext, WorkerParameters params,
      SendCoursePurchasedInteractor sendCoursePurchasedInteractor) {
    return new SendCoursePurchasedWorker(appContext, params, sendCoursePurchasedInteractor);
  }
}
