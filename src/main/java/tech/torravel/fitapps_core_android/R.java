package tech.torravel.fitapps_core_android;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int clvLineColor = 2130976768;

    public static int clvLineColorSelected = 2130976769;

    public static int clvRadius = 2130976770;

    public static int clvStrokeWidth = 2130976771;

    public static int clvType = 2130976772;

    public static int currentScore = 2130976773;

    public static int endColor = 2130976774;

    public static int imageOff = 2130976775;

    public static int imageOn = 2130976776;

    public static int imagePadding = 2130976777;

    public static int imageStarHeight = 2130976778;

    public static int imageStarWidth = 2130976779;

    public static int isTouchable = 2130976780;

    public static int startColor = 2130976781;

    public static int toast_corner_radius = 2130976782;

    public static int toast_error_color = 2130976783;

    public static int toast_error_text_color = 2130976784;

    public static int toast_success_color = 2130976785;

    public static int toast_success_text_color = 2130976786;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099681;

    public static int toast_default_error_color = 2131107840;

    public static int toast_default_error_text_color = 2131107841;

    public static int toast_default_success_color = 2131107842;

    public static int toast_default_success_text_color = 2131107843;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_star_empty = 2131238912;

    public static int ic_star_filled = 2131238913;

    private drawable() {
    }
  }

  public static final class id {
    public static int txt_message_title = 2131369984;

    private id() {
    }
  }

  public static final class layout {
    public static int view_toast_message = 2131566592;

    private layout() {
    }
  }

  public static final class string {
    public static int error_common = 2132017643;

    public static int error_no_network = 2132017646;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] CurvedLineView = new int[] {
      2130976768,
      2130976769,
      2130976770,
      2130976771,
      2130976772
    };

    public static int CurvedLineView_clvLineColor = 0;

    public static int CurvedLineView_clvLineColorSelected = 1;

    public static int CurvedLineView_clvRadius = 2;

    public static int CurvedLineView_clvStrokeWidth = 3;

    public static int CurvedLineView_clvType = 4;

    public static int[] CustomRatingBar = new int[] {
      2130976773,
      2130976775,
      2130976776,
      2130976777,
      2130976778,
      2130976779,
      2130976780
    };

    public static int CustomRatingBar_currentScore = 0;

    public static int CustomRatingBar_imageOff = 1;

    public static int CustomRatingBar_imageOn = 2;

    public static int CustomRatingBar_imagePadding = 3;

    public static int CustomRatingBar_imageStarHeight = 4;

    public static int CustomRatingBar_imageStarWidth = 5;

    public static int CustomRatingBar_isTouchable = 6;

    public static int[] GradientTextView = new int[] {
      2130976774,
      2130976781
    };

    public static int GradientTextView_endColor = 0;

    public static int GradientTextView_startColor = 1;

    private styleable() {
    }
  }
}
