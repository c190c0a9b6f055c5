/*
 * Builds SendGuidePurchasedWorker instances from the caller's Context and WorkerParameters and a
 * SendPurchasedGuidesInteractor supplied through a provider. The constructor is private, so
 * callers obtain the factory through create; get then fetches the dependency and routes to
 * newInstance.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlevan.domain.interactors.guides.SendPurchasedGuidesInteractor;

import dagger.internal.Provider;

public final class SendGuidePurchasedWorker_Factory {
  private final Provider<SendPurchasedGuidesInteractor> sendPurchasedGuidesInteractorProvider;

  private SendGuidePurchasedWorker_Factory(
      Provider<SendPurchasedGuidesInteractor> sendPurchasedGuidesInteractorProvider) {
    this.sendPurchasedGuidesInteractorProvider = sendPurchasedGuidesInteractorProvider;
  }

  /**
   * The interactor is fetched from the provider for each worker, so the provider's scope decides
   * its lifetime, not this class.
   */
  public SendGuidePurchasedWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, sendPurchasedGuidesInteractorProvider.get());
  }

  public static SendGuidePurchasedWorker_Factory create(
      Provider<SendPurchasedGuidesInteractor> sendPurchasedGuidesInteractorProvider) {
    return new SendGuidePurchasedWorker_Factory(sendPurchasedGuidesInteractorProvider);
  }

  public static SendGuidePurchasedWorker newInstance(Context appContext, WorkerParameters params,
      SendPurchasedGuidesInteractor sendPurchasedGuidesInteractor) {
    return new SendGuidePurchasedWorker(appContext, params, sendPurchasedGuidesInteractor);
  }
}
