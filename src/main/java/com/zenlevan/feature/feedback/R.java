package com.zenlevan.feature.feedback;

public final class R {

  private R() {}

  public static final class drawable {

    public static int img_heart = 2131231631;

    public static int img_nps_man = 2131231653;

    public static int img_nps_woman = 2131231654;

    private drawable() {}
  }
}
