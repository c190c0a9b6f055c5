package com.zenlevan.feature.feedback;

public final class R {

  private R() {}

  public static final class drawable {

    public static int img_heart = 2131231631;

    public static int img_nps_man = 2131231653;

    public static int img_nps_woman = 2131231654;

    private drawable() {}
  }

  public static final class id {
    public static int txt_title = 2131363015;

    public static int txt_the_best = 2131386401;

    public static int txt_message = 2131363003;

    public static int txt_feedback = 2131386400;

    public static int txt_emoji = 2131386399;

    public static int rating_bar = 2131362725;

    public static int progress_bar = 2131362714;

    public static int imageView = 2131386398;

    public static int edit_feedback = 2131386397;

    public static int container_question = 2131386396;

    public static int container_feedback = 2131386395;

    public static int btn_send = 2131362065;

    public static int btn_rate = 2131386394;

    private id() {}
  }

  public static final class layout {
    public static int dialog_rate_us_e = 2131582986;

    private layout() {}
  }
}
