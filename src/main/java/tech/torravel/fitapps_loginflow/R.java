package tech.torravel.fitapps_loginflow;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_in_up = 2130837567;

    public static int slide_out_down = 2130837568;

    private anim() {
    }
  }

  public static final class attr {
    public static int lf_back_btn_icon_drawable = 2130969439;

    public static int lf_button_style = 2130969440;

    public static int lf_clickable_text_color = 2130969441;

    public static int lf_close_btn_icon_drawable = 2130969442;

    public static int lf_editText_text_appearance = 2130969443;

    public static int lf_resetPassword_text_appearance = 2130969444;

    public static int lf_subtitle_text_appearance = 2130969445;

    public static int lf_text_input_layout_email_style = 2130969446;

    public static int lf_text_input_layout_password = 2130969447;

    public static int lf_title_text_appearance = 2130969448;

    private attr() {
    }
  }

  public static final class dimen {
    public static int space_12 = 2131166141;

    public static int space_16 = 2131166142;

    public static int space_2 = 2131166143;

    public static int space_24 = 2131166145;

    public static int space_32 = 2131166148;

    public static int space_4 = 2131166149;

    public static int space_40 = 2131166150;

    public static int space_48 = 2131166152;

    public static int space_64 = 2131166155;

    public static int space_8 = 2131166156;

    public static int text_10 = 2131166164;

    public static int text_12 = 2131166165;

    public static int text_14 = 2131166166;

    public static int text_16 = 2131166167;

    public static int text_18 = 2131166168;

    public static int text_20 = 2131166169;

    public static int text_24 = 2131166171;

    public static int text_30 = 2131166173;

    public static int text_36 = 2131166175;

    private dimen() {
    }
  }

  public static final class id {
    public static int btn_login = 2131362057;

    public static int btn_open_mail = 2131362060;

    public static int btn_send = 2131362065;

    public static int edit_email = 2131362216;

    public static int edit_password = 2131362217;

    public static int fragment_container = 2131362323;

    public static int input_field_email = 2131362393;

    public static int input_field_password = 2131362394;

    public static int layout_login_btn = 2131362492;

    public static int progress_bar = 2131362714;

    public static int toolbar = 2131362911;

    public static int txt_check_email_desc = 2131362986;

    public static int txt_check_email_title = 2131362987;

    public static int txt_login_desc = 2131363000;

    public static int txt_login_title = 2131363001;

    public static int txt_reset_password = 2131363005;

    public static int txt_reset_password_desc = 2131363006;

    public static int txt_reset_password_title = 2131363007;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_auth = 2131558428;

    public static int fragment_check_email = 2131558474;

    public static int fragment_login = 2131558481;

    public static int fragment_reset_password = 2131558487;

    private layout() {
    }
  }

  public static final class string {
    public static int lf_error_email_not_register = 2132018307;

    public static int lf_error_email_or_password_wrong = 2132018308;

    public static int lf_error_invalid_email = 2132018309;

    public static int lf_login_screen_btn_login = 2132018310;

    public static int lf_login_screen_desc = 2132018311;

    public static int lf_login_screen_desc_click_text = 2132018312;

    public static int lf_login_screen_email_hint = 2132018313;

    public static int lf_login_screen_forgot_password = 2132018314;

    public static int lf_login_screen_password_hint = 2132018315;

    public static int lf_login_screen_title = 2132018316;

    public static int lf_reset_screen_btn_open_mail = 2132018317;

    public static int lf_reset_screen_btn_reset_password = 2132018318;

    public static int lf_reset_screen_check_email_desc = 2132018319;

    public static int lf_reset_screen_check_email_title = 2132018320;

    public static int lf_reset_screen_enter_email_desc = 2132018321;

    public static int lf_reset_screen_enter_email_title = 2132018322;

    private string() {
    }
  }
}
