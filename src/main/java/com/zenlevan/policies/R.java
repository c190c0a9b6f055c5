package com.zenlevan.policies;

public final class R {
  private R() {
  }
}
