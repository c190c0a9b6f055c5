package com.zenlevan.prefs;

public final class R {
  private R() {
  }
}
