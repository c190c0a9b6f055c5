package com.zenlevan.remote_config;

public final class R {
  private R() {
  }
}
