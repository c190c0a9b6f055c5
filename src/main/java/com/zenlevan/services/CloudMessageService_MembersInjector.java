/*
 * Fills the dependency fields of an already created CloudMessageService. create() captures three
 * providers, and injectMembers() pulls one value from each and writes it through the matching
 * static setter. The static setters can also be called on their own to set a single field. Because
 * the fields are written directly, they must stay non-private and in this package.
 */
package com.zenlevan.services;

import com.zenlevan.domain.interactors.reteno.SetRetenoCustomDataInteractor;
import com.zenlevan.notification.push.RetenoPushTracking;
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  /**
   * Provider fields are final and are read only by injectMembers().
   */
  private final Provider<SendFirebaseMessagingTokenInteractor> sendPushTokenInteractorProvider;

  private final Provider<RetenoPushTracking> retenoPushTrackingProvider;

  private final Provider<SetRetenoCustomDataInteractor> retenoCustomDataInteractorProvider;

  private CloudMessageService_MembersInjector(
      Provider<SendFirebaseMessagingTokenInteractor> sendPushTokenInteractorProvider,
      Provider<RetenoPushTracking> retenoPushTrackingProvider,
      Provider<SetRetenoCustomDataInteractor> retenoCustomDataInteractorProvider) {
    this.sendPushTokenInteractorProvider = sendPushTokenInteractorProvider;
    this.retenoPushTrackingProvider = retenoPushTrackingProvider;
    this.retenoCustomDataInteractorProvider = retenoCustomDataInteractorProvider;
  }

  /**
   * Resolves each provider at call time, in a fixed order: push-token sender, push tracking, then
   * the custom-data interactor. Calling it again overwrites all three fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(CloudMessageService instance) {
    injectSendPushTokenInteractor(instance, sendPushTokenInteractorProvider.get());
    injectRetenoPushTracking(instance, retenoPushTrackingProvider.get());
    injectRetenoCustomDataInteractor(instance, retenoCustomDataInteractorProvider.get());
  }

  /**
   * Only way to build this injector, since the constructor is private; the providers are stored
   * here, not called, until injectMembers() runs.
   */
  public static MembersInjector<CloudMessageService> create(
      Provider<SendFirebaseMessagingTokenInteractor> sendPushTokenInteractorProvider,
      Provider<RetenoPushTracking> retenoPushTrackingProvider,
      Provider<SetRetenoCustomDataInteractor> retenoCustomDataInteractorProvider) {
    return new CloudMessageService_MembersInjector(sendPushTokenInteractorProvider, retenoPushTrackingProvider, retenoCustomDataInteractorProvider);
  }

  public static void injectSendPushTokenInteractor(CloudMessageService instance,
      SendFirebaseMessagingTokenInteractor sendPushTokenInteractor) {
    instance.sendPushTokenInteractor = sendPushTokenInteractor;
  }

  public static void injectRetenoPushTracking(CloudMessageService instance,
      RetenoPushTracking retenoPushTracking) {
    instance.retenoPushTracking = retenoPushTracking;
  }

  public static void injectRetenoCustomDataInteractor(CloudMessageService instance,
      SetRetenoCustomDataInteractor retenoCustomDataInteractor) {
    instance.retenoCustomDataInteractor = retenoCustomDataInteractor;
  }
}
