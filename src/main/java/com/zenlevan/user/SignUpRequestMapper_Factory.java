/*
 * Creates SignUpRequestMapper objects with its no-argument constructor. get calls newInstance and
 * so returns a new mapper each time, while create always returns the single factory instance kept
 * in InstanceHolder.
 */
package com.zenlevan.user;

import dagger.internal.Factory;

public final class SignUpRequestMapper_Factory implements Factory<SignUpRequestMapper> {
  @Override
  public SignUpRequestMapper get() {
    return newInstance();
  }

  public static SignUpRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpRequestMapper newInstance() {
    return new SignUpRequestMapper();
  }

  private static final class InstanceHolder {
    private static final SignUpRequestMapper_Factory INSTANCE = new SignUpRequestMapper_Factory();
  }
}
