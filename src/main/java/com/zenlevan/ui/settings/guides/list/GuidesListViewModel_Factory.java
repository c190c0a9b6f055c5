/*
 * Supplies GuidesListViewModel instances from five interactors: GetGuidesInteractor,
 * GetGuideFilePathInteractor, IsFileCachedInteractor, DownloadFileInteractor and
 * GuidesPurchasedInteractor. create stores the five providers, which stay fixed for the factory's
 * lifetime. get resolves each provider and forwards the results positionally to newInstance, the
 * one place that calls the GuidesListViewModel constructor. Code that already holds concrete
 * interactors can call newInstance directly and skip the providers.
 */
package com.zenlevan.ui.settings.guides.list;

import com.zenlevan.domain.interactors.guides.DownloadFileInteractor;
import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor;
import com.zenlevan.domain.interactors.guides.GetGuidesInteractor;
import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor;
import com.zenlevan.domain.interactors.guides.IsFileCachedInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuidesListViewModel_Factory implements Factory<GuidesListViewModel> {
  private final Provider<GetGuidesInteractor> getGuidesInteractorProvider;

  private final Provider<GetGuideFilePathInteractor> getGuideFilePathInteractorProvider;

  private final Provider<IsFileCachedInteractor> isFileCachedInteractorProvider;

  private final Provider<DownloadFileInteractor> downloadFileInteractorProvider;

  private final Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider;

  /**
   * The constructor is private, so instances come only through create, and the five provider
   * fields never change afterwards.
   */
  private GuidesListViewModel_Factory(Provider<GetGuidesInteractor> getGuidesInteractorProvider,
      Provider<GetGuideFilePathInteractor> getGuideFilePathInteractorProvider,
      Provider<IsFileCachedInteractor> isFileCachedInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider,
      Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider) {
    this.getGuidesInteractorProvider = getGuidesInteractorProvider;
    this.getGuideFilePathInteractorProvider = getGuideFilePathInteractorProvider;
    this.isFileCachedInteractorProvider = isFileCachedInteractorProvider;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
    this.guidesPurchasedInteractorProvider = guidesPurchasedInteractorProvider;
  }

  @Override
  public GuidesListViewModel get() {
    // All five providers are queried again on each call, left to right, and a fresh view model is
    // built every time. Each parameter has a distinct type, so arguments passed in the wrong order
    // fail to compile rather than wiring the wrong interactor.
    return newInstance(getGuidesInteractorProvider.get(), getGuideFilePathInteractorProvider.get(), isFileCachedInteractorProvider.get(), downloadFileInteractorProvider.get(), guidesPurchasedInteractorProvider.get());
  }

  public static GuidesListViewModel_Factory create(
      Provider<GetGuidesInteractor> getGuidesInteractorProvider,
      Provider<GetGuideFilePathInteractor> getGuideFilePathInteractorProvider,
      Provider<IsFileCachedInteractor> isFileCachedInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider,
      Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider) {
    return new GuidesListViewModel_Factory(getGuidesInteractorProvider, getGuideFilePathInteractorProvider, isFileCachedInteractorProvider, downloadFileInteractorProvider, guidesPurchasedInteractorProvider);
  }

  /**
   * Takes already-built interactors; no null check happens here, so whatever is passed reaches the
   * constructor unchanged.
   */
  public static GuidesListViewModel newInstance(GetGuidesInteractor getGuidesInteractor,
      GetGuideFilePathInteractor getGuideFilePathInteractor,
      IsFileCachedInteractor isFileCachedInteractor, DownloadFileInteractor downloadFileInteractor,
      GuidesPurchasedInteractor guidesPurchasedInteractor) {
    return new GuidesListViewModel(getGuidesInteractor, getGuideFilePathInteractor, isFileCachedInteractor, downloadFileInteractor, guidesPurchasedInteractor);
  }
}
