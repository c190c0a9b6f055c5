/*
 * Provides Play's ReviewManager by passing a Context, resolved on each get, to ToolsModule's
 * provide method. The static form lets other code call the module with a Context it already has.
 */
package com.zenlevan.di;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToolsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private ToolsModule_ProvideReviewManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideReviewManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(ToolsModule instance, Context context) {
    // Dagger's check turns a null from the module into a NullPointerException, so this binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
