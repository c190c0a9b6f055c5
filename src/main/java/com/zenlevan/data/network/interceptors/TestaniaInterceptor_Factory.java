/*
 * Supplies TestaniaInterceptor objects, which need no inputs: create returns one shared factory,
 * and each get builds a new interceptor.
 */
package com.zenlevan.data.network.interceptors;

import dagger.internal.Factory;

public final class TestaniaInterceptor_Factory implements Factory<TestaniaInterceptor> {
  @Override
  public TestaniaInterceptor get() {
    return newInstance();
  }

  public static TestaniaInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestaniaInterceptor newInstance() {
    return new TestaniaInterceptor();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first use of the holder class.
     */
    static final TestaniaInterceptor_Factory INSTANCE = new TestaniaInterceptor_Factory();
  }
}
