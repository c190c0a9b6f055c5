/*
 * Supplies ApiHeaderInterceptor objects for Dagger: create stores a UserDataRepository provider,
 * and each get call builds a new interceptor from it.
 */
package com.zenlevan.data.network.interceptors;

import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiHeaderInterceptor_Factory implements Factory<ApiHeaderInterceptor> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private ApiHeaderInterceptor_Factory(Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public ApiHeaderInterceptor get() {
    // The provider object itself is handed over, not a repository, so get never calls get on it
    // here; a dagger.internal.Provider is accepted where newInstance takes a
    // javax.inject.Provider.
    return newInstance(userDataRepositoryProvider);
  }

  public static ApiHeaderInterceptor_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApiHeaderInterceptor_Factory(userDataRepositoryProvider);
  }

  public static ApiHeaderInterceptor newInstance(
      javax.inject.Provider<UserDataRepository> userDataRepository) {
    return new ApiHeaderInterceptor(userDataRepository);
  }
}
