package tech.torravel.fitapps_fasting;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int arc_backgroundColor = 2130989070;

    public static int arc_backgroundWidth = 2130989071;

    public static int arc_max = 2130989069;

    public static int arc_progress = 2130989072;

    public static int arc_progressColor = 2130989073;

    public static int arc_progressWidth = 2130989068;

    public static int colorBackground = 2130989111;

    public static int colorOnBackground = 2130989056;

    public static int colorSlider = 2130989112;

    public static int dayTitleTextAppearanceRes = 2130989078;

    public static int dayTitleTextColor = 2130989077;

    public static int defaultColor = 2130989060;

    public static int dividerBackgroundColor = 2130989074;

    public static int eatingTimeTextAppearanceRes = 2130989083;

    public static int eatingTimeTitleText = 2130989076;

    public static int eatingTimeTitleTextAppearanceRes = 2130989082;

    public static int emoji = 2130989059;

    public static int fastingEatTitleTextAppearanceRes = 2130989085;

    public static int fastingFastTitleTextAppearanceRes = 2130989094;

    public static int fastingGroupTitleColor = 2130989090;

    public static int fastingPlanAdvancedLevelTitle = 2130989098;

    public static int fastingPlanBackground = 2130989099;

    public static int fastingPlanBeginnerLevelTitle = 2130989092;

    public static int fastingPlanDescriptionColorStateList = 2130989096;

    public static int fastingPlanEatTitleTextRes = 2130989093;

    public static int fastingPlanEditIconDrawable = 2130989087;

    public static int fastingPlanElevation = 2130989095;

    public static int fastingPlanFastTitleTextRes = 2130989086;

    public static int fastingPlanGroupTitleTextAllCaps = 2130989088;

    public static int fastingPlanGroupTitleTextAppearanceRes = 2130989097;

    public static int fastingPlanIntermediateLevelTitle = 2130989084;

    public static int fastingPlanTitleColorStateList = 2130989089;

    public static int fastingPlanTitleTextAppearanceRes = 2130989091;

    public static int fpv_bg_body_status_icon = 2130989057;

    public static int fpv_eating_time_string = 2130989105;

    public static int fpv_elevation = 2130989109;

    public static int fpv_fasting_time_string = 2130989104;

    public static int fpv_icons_scale = 2130989108;

    public static int fpv_icons_size = 2130989100;

    public static int fpv_reverse_drawable = 2130989103;

    public static int fpv_subtitle_drawable_left = 2130989110;

    public static int fpv_subtitle_text_appearance = 2130989106;

    public static int fpv_subtitle_text_color = 2130989107;

    public static int fpv_timer_text_appearance = 2130989102;

    public static int fpv_title_text_appearance = 2130989101;

    public static int hours = 2130989061;

    public static int hoursTextAllCaps = 2130989058;

    public static int iconBackground = 2130989062;

    public static int image = 2130969270;

    public static int lineAlpha = 2130989067;

    public static int lineVerticalMargin = 2130989064;

    public static int lineWidth = 2130989063;

    public static int message = 2130989065;

    public static int selectedColor = 2130989066;

    public static int sliderBackgroundColor = 2130989075;

    public static int sliderProgressColor = 2130989080;

    public static int stepDownIconRes = 2130989079;

    public static int stepUpIconRes = 2130989081;

    public static int subtitleTextAppearance = 2130989117;

    public static int subtitleTextColor = 2130989120;

    public static int tipPaddingTop = 2130989121;

    public static int tipTextAppearance = 2130989115;

    public static int tipTextColor = 2130989118;

    public static int title = 2130970091;

    public static int titleDrawableLeft = 2130989119;

    public static int titleGravity = 2130989114;

    public static int titleTextAppearance = 2130989116;

    public static int titleTextColor = 2130989113;

    private attr() {
    }
  }

  public static final class dimen {
    public static int text_16 = 2131166167;

    private dimen() {
    }
  }

  public static final class id {
    public static int advanced_select_group = 2131382272;

    public static int beginner_select_group = 2131382273;

    public static int divider = 2131362197;

    public static int img_edit = 2131382275;

    public static int img_icon = 2131386382;

    public static int img_stepper_down = 2131382277;

    public static int img_stepper_up = 2131382278;

    public static int intermediate_select_group = 2131382279;

    public static int iv_reverse = 2131382280;

    public static int layout_left_info_container = 2131382281;

    public static int layout_tips = 2131382282;

    public static int left_guideline = 2131382283;

    public static int right_guideline = 2131382284;

    public static int slider_fri = 2131382285;

    public static int slider_mon = 2131382286;

    public static int slider_sat = 2131382287;

    public static int slider_sun = 2131382288;

    public static int slider_thu = 2131382289;

    public static int slider_tue = 2131382290;

    public static int slider_wed = 2131382291;

    public static int tv_info = 2131382292;

    public static int tv_subtitle = 2131382293;

    public static int tv_text = 2131382294;

    public static int tv_timer = 2131382295;

    public static int tv_title = 2131362980;

    public static int txt_eat_period = 2131382296;

    public static int txt_eating_time = 2131382297;

    public static int txt_eating_time_title = 2131382298;

    public static int txt_fast_duration = 2131382299;

    public static int txt_fasting_plan = 2131382300;

    public static int txt_group_advanced_title = 2131382301;

    public static int txt_group_beginner_title = 2131382302;

    public static int txt_group_intermediate_title = 2131382303;

    public static int txt_hours = 2131382304;

    public static int txt_icon = 2131382305;

    public static int txt_main_text = 2131382306;

    public static int txt_slider_fri = 2131382307;

    public static int txt_slider_mon = 2131382308;

    public static int txt_slider_sat = 2131382309;

    public static int txt_slider_sun = 2131382310;

    public static int txt_slider_thu = 2131382311;

    public static int txt_slider_tue = 2131382312;

    public static int txt_slider_wed = 2131382313;

    public static int txt_title = 2131363015;

    public static int view_center_overlay = 2131382315;

    public static int view_circle_progress = 2131382316;

    public static int view_line = 2131363047;

    private id() {
    }
  }

  public static final class layout {
    public static int view_body_status_item = 2131578880;

    public static int view_eating_window_picker = 2131578881;

    public static int view_fasting_plan = 2131578882;

    public static int view_fasting_plans_group = 2131578883;

    public static int view_fasting_progress = 2131578884;

    public static int view_tips_item = 2131578885;

    public static int view_tips_layout = 2131578886;

    private layout() {
    }
  }

  public static final class styleable {
    public static int[] BodyStatusItemView = new int[] {
      16842913,
      2130969270,
      2130970091,
      2130989058,
      2130989059,
      2130989060,
      2130989061,
      2130989062,
      2130989063,
      2130989064,
      2130989065,
      2130989066,
      2130989067
    };

    public static int BodyStatusItemView_android_state_selected = 0;

    public static int BodyStatusItemView_image = 1;

    public static int BodyStatusItemView_title = 2;

    public static int BodyStatusItemView_hoursTextAllCaps = 3;

    public static int BodyStatusItemView_emoji = 4;

    public static int BodyStatusItemView_defaultColor = 5;

    public static int BodyStatusItemView_hours = 6;

    public static int BodyStatusItemView_iconBackground = 7;

    public static int BodyStatusItemView_lineWidth = 8;

    public static int BodyStatusItemView_lineVerticalMargin = 9;

    public static int BodyStatusItemView_message = 10;

    public static int BodyStatusItemView_selectedColor = 11;

    public static int BodyStatusItemView_lineAlpha = 12;

    public static int[] CircleProgressView = new int[] {
      2130989068,
      2130989069,
      2130989070,
      2130989071,
      2130989072,
      2130989073
    };

    public static int CircleProgressView_arc_progressWidth = 0;

    public static int CircleProgressView_arc_max = 1;

    public static int CircleProgressView_arc_backgroundColor = 2;

    public static int CircleProgressView_arc_backgroundWidth = 3;

    public static int CircleProgressView_arc_progress = 4;

    public static int CircleProgressView_arc_progressColor = 5;

    public static int[] EatingWindowPickerView = new int[] {
      2130989074,
      2130989075,
      2130989076,
      2130989077,
      2130989078,
      2130989079,
      2130989080,
      2130989081,
      2130989082,
      2130989083
    };

    public static int EatingWindowPickerView_dividerBackgroundColor = 0;

    public static int EatingWindowPickerView_sliderBackgroundColor = 1;

    public static int EatingWindowPickerView_eatingTimeTitleText = 2;

    public static int EatingWindowPickerView_dayTitleTextColor = 3;

    public static int EatingWindowPickerView_dayTitleTextAppearanceRes = 4;

    public static int EatingWindowPickerView_stepDownIconRes = 5;

    public static int EatingWindowPickerView_sliderProgressColor = 6;

    public static int EatingWindowPickerView_stepUpIconRes = 7;

    public static int EatingWindowPickerView_eatingTimeTitleTextAppearanceRes = 8;

    public static int EatingWindowPickerView_eatingTimeTextAppearanceRes = 9;

    public static int[] FastingPlansGroupView = new int[] {
      2130989084,
      2130989085,
      2130989086,
      2130989087,
      2130989088,
      2130989089,
      2130989090,
      2130989091,
      2130989092,
      2130989093,
      2130989094,
      2130989095,
      2130989096,
      2130989097,
      2130989098,
      2130989099
    };

    public static int FastingPlansGroupView_fastingPlanIntermediateLevelTitle = 0;

    public static int FastingPlansGroupView_fastingEatTitleTextAppearanceRes = 1;

    public static int FastingPlansGroupView_fastingPlanFastTitleTextRes = 2;

    public static int FastingPlansGroupView_fastingPlanEditIconDrawable = 3;

    public static int FastingPlansGroupView_fastingPlanGroupTitleTextAllCaps = 4;

    public static int FastingPlansGroupView_fastingPlanTitleColorStateList = 5;

    public static int FastingPlansGroupView_fastingGroupTitleColor = 6;

    public static int FastingPlansGroupView_fastingPlanTitleTextAppearanceRes = 7;

    public static int FastingPlansGroupView_fastingPlanBeginnerLevelTitle = 8;

    public static int FastingPlansGroupView_fastingPlanEatTitleTextRes = 9;

    public static int FastingPlansGroupView_fastingFastTitleTextAppearanceRes = 10;

    public static int FastingPlansGroupView_fastingPlanElevation = 11;

    public static int FastingPlansGroupView_fastingPlanDescriptionColorStateList = 12;

    public static int FastingPlansGroupView_fastingPlanGroupTitleTextAppearanceRes = 13;

    public static int FastingPlansGroupView_fastingPlanAdvancedLevelTitle = 14;

    public static int FastingPlansGroupView_fastingPlanBackground = 15;

    public static int[] FastingProgressView = new int[] {
      2130989057,
      2130989100,
      2130989101,
      2130989102,
      2130989103,
      2130989104,
      2130989105,
      2130989106,
      2130989107,
      2130989108,
      2130989109,
      2130989110
    };

    public static int FastingProgressView_fpv_bg_body_status_icon = 0;

    public static int FastingProgressView_fpv_icons_size = 1;

    public static int FastingProgressView_fpv_title_text_appearance = 2;

    public static int FastingProgressView_fpv_timer_text_appearance = 3;

    public static int FastingProgressView_fpv_reverse_drawable = 4;

    public static int FastingProgressView_fpv_fasting_time_string = 5;

    public static int FastingProgressView_fpv_eating_time_string = 6;

    public static int FastingProgressView_fpv_subtitle_text_appearance = 7;

    public static int FastingProgressView_fpv_subtitle_text_color = 8;

    public static int FastingProgressView_fpv_icons_scale = 9;

    public static int FastingProgressView_fpv_elevation = 10;

    public static int FastingProgressView_fpv_subtitle_drawable_left = 11;

    public static int[] SliderWindowView = new int[] {
      2130989111,
      2130989112
    };

    public static int SliderWindowView_colorBackground = 0;

    public static int SliderWindowView_colorSlider = 1;

    public static int[] TipsView = new int[] {
      2130989113,
      2130989114,
      2130989115,
      2130989116,
      2130989117,
      2130989118,
      2130989119,
      2130989120,
      2130989121
    };

    public static int TipsView_titleTextColor = 0;

    public static int TipsView_titleGravity = 1;

    public static int TipsView_tipTextAppearance = 2;

    public static int TipsView_titleTextAppearance = 3;

    public static int TipsView_subtitleTextAppearance = 4;

    public static int TipsView_tipTextColor = 5;

    public static int TipsView_titleDrawableLeft = 6;

    public static int TipsView_subtitleTextColor = 7;

    public static int TipsView_tipPaddingTop = 8;

    private styleable() {
    }
  }
}
