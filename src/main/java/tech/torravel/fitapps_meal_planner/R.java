package tech.torravel.fitapps_meal_planner;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int image = 2130969270;

    public static int minusIcon = 2130969577;

    public static int plusIcon = 2130969728;

    public static int title = 2130970091;

    public static int titleColorState = 2130970094;

    public static int titleTextAppearanceRes = 2130970107;

    public static int value = 2130970163;

    public static int valueTextAppearanceRes = 2130970165;

    public static int valueTextColor = 2130970166;

    private attr() {
    }
  }

  public static final class color {
    public static int mp_gradient_end = 2131100524;

    public static int mp_gradient_start = 2131100525;

    private color() {
    }
  }

  public static final class dimen {
    public static int space_12 = 2131166141;

    public static int space_16 = 2131166142;

    public static int space_20 = 2131166144;

    public static int space_24 = 2131166145;

    public static int space_28 = 2131166146;

    public static int space_32 = 2131166148;

    public static int space_4 = 2131166149;

    public static int space_40 = 2131166150;

    public static int space_44 = 2131166151;

    public static int space_48 = 2131166152;

    public static int space_56 = 2131166153;

    public static int space_8 = 2131166156;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_avoid_block = 2131230927;

    public static int ic_meal_breakfast = 2131231349;

    public static int ic_meal_dinner = 2131231350;

    public static int ic_meal_lunch = 2131231351;

    public static int ic_meal_snack = 2131231358;

    public static int ic_red_dot = 2131231401;

    private drawable() {
    }
  }

  public static final class id {
    public static int btn_minus = 2131362058;

    public static int btn_plus = 2131362061;

    public static int iv_meal_icon = 2131362458;

    public static int tv_title = 2131362980;

    public static int tv_value = 2131362984;

    private id() {
    }
  }

  public static final class layout {
    public static int view_counter = 2131558666;

    public static int view_filter_item = 2131558673;

    private layout() {
    }
  }

  public static final class string {
    public static int mp_level_easy = 2132018512;

    public static int mp_level_hard = 2132018513;

    public static int mp_level_middle = 2132018514;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] CounterView = new int[] {
      2130969577,
      2130969728,
      2130970163,
      2130970165,
      2130970166
    };

    public static int CounterView_minusIcon = 0;

    public static int CounterView_plusIcon = 1;

    public static int CounterView_value = 2;

    public static int CounterView_valueTextAppearanceRes = 3;

    public static int CounterView_valueTextColor = 4;

    public static int[] ItemFilterView = new int[] {
      2130969270,
      2130970091,
      2130970094,
      2130970107
    };

    public static int ItemFilterView_image = 0;

    public static int ItemFilterView_title = 1;

    public static int ItemFilterView_titleColorState = 2;

    public static int ItemFilterView_titleTextAppearanceRes = 3;

    private styleable() {
    }
  }
}
