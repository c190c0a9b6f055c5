/*
 * Fills the injectable fields of an AuthorizedActivity after it has been built. injectMembers asks
 * each stored Provider for one value and hands it to a static setter. The debug menu initializer
 * goes through BaseDebugActivity_MembersInjector, which owns that field, and the permissions
 * manager goes through this class's own setter.
 */
package com.zenlevan.ui.base;

import androidx.viewbinding.ViewBinding;

import com.zenlevan.ui.debug_mode.DebugMenuInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class AuthorizedActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<AuthorizedActivity<VB>> {
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public AuthorizedActivity_MembersInjector(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<AuthorizedActivity<VB>> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AuthorizedActivity_MembersInjector<VB>(debugMenuInitializerProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizedActivity<VB> instance) {
    // The Providers are queried at the moment of injection, so each activity gets whatever its
    // binding yields then.
    BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static <VB extends ViewBinding> void injectPermissionsManager(AuthorizedActivity<VB> instance,
      PermissionsManager permissionsManager) {
    // This assigns the field directly, so permissionsManager must stay visible to this package,
    // and any earlier value is replaced.
    instance.permissionsManager = permissionsManager;
  }
}
