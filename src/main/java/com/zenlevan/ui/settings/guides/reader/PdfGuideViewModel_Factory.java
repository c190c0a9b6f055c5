/*
 * Builds PdfGuideViewModel instances on demand: create stores a provider of
 * GetGuideFilePathInteractor, and each get call asks it for an interactor and passes that to
 * newInstance, which calls the view model's constructor.
 */
package com.zenlevan.ui.settings.guides.reader;

import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfGuideViewModel_Factory implements Factory<PdfGuideViewModel> {
  private final Provider<GetGuideFilePathInteractor> filePathProvider;

  private PdfGuideViewModel_Factory(Provider<GetGuideFilePathInteractor> filePathProvider) {
    this.filePathProvider = filePathProvider;
  }

  @Override
  public PdfGuideViewModel get() {
    // The provider is queried on every call, and nothing is cached here, so each get yields a new
    // view model.
    return newInstance(filePathProvider.get());
  }

  public static PdfGuideViewModel_Factory create(
      Provider<GetGuideFilePathInteractor> filePathProvider) {
    return new PdfGuideViewModel_Factory(filePathProvider);
  }

  public static PdfGuideViewModel newInstance(GetGuideFilePathInteractor filePath) {
    return new PdfGuideViewModel(filePath);
  }
}
