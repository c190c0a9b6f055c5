package com.zenlevan.components;

/**
 * Resource ID holder for the components module.
 */
public final class R {
    private R() {}

    public static final class attr {
        public static int button_primary_style = 2130997248;
        public static int button_secondary_small_style = 2130997249;
        public static int button_secondary_style = 2130997250;
        public static int drawProgressOverBackground = 2130997251;
        public static int indeterminateProgressDrawable = 2130997252;
        public static int progressDrawable = 2130997253;
        public static int showProgressPercentage = 2130997254;

        private attr() {}
    }

    public static final class drawable {
        public static int ic_access_alarm = 2131231187;
        public static int ic_back_arrow = 2131231200;
        public static int ic_back_arrow_white = 2131259392;
        public static int ic_checked_selection = 2131259393;
        public static int ic_chevron_right = 2131231234;
        public static int ic_clock = 2131259394;
        public static int ic_close = 2131231240;
        public static int ic_close_white = 2131259395;
        public static int ic_cloud_download_24 = 2131259396;
        public static int ic_cloud_failed_24 = 2131259397;
        public static int ic_component_checked_false = 2131259398;
        public static int ic_component_checked_true = 2131259399;
        public static int ic_download_cloud_24 = 2131259400;
        public static int ic_edit = 2131231265;
        public static int ic_extra_checked = 2131259401;
        public static int ic_graph_tip_arrow_bottom = 2131259402;
        public static int ic_graph_tip_arrow_left = 2131259403;
        public static int ic_graph_tip_arrow_right = 2131259404;
        public static int ic_indeterminate_progress = 2131259405;
        public static int ic_info = 2131231312;
        public static int ic_keyboard = 2131259406;
        public static int ic_launcher_background = 2131231321;
        public static int ic_loader = 2131259407;
        public static int ic_ob_checkbox_off = 2131259408;
        public static int ic_ob_checkbox_on = 2131259409;
        public static int ic_onboarding_20 = 2131259410;
        public static int ic_retry = 2131259411;
        public static int ic_settings_cell_add = 2131259412;
        public static int ic_toggle_off = 2131231452;
        public static int ic_toggle_on = 2131231453;
        public static int ic_unckecked_selection = 2131259413;
        public static int ic_whatshot = 2131231471;
        public static int img_test = 2131259414;

        private drawable() {}
    }

    public static final class font {
        public static int circe_regular = 2131324928;
        public static int roboto_bold = 2131296258;
        public static int roboto_medium = 2131296260;
        public static int roboto_regular = 2131296262;

        private font() {}
    }

    public static final class raw {
        public static int lottie_occasion_result_gain = 2131980288;
        public static int lottie_occasion_result_lose = 2131980289;
        public static int lottie_occasion_result_maintain = 2131980290;

        private raw() {}
    }

    public static final class string {
        public static int common_comma = 2132045824;
        public static int common_three_dots = 2132045825;
        public static int item_1_desc = 2132045826;
        public static int item_1_title = 2132045827;
        public static int item_2_desc = 2132045828;
        public static int item_2_title = 2132045829;
        public static int item_3_desc = 2132045830;
        public static int item_3_title = 2132045831;

        private string() {}
    }

    public static final class style {
        public static int Widget_Fit_ComponentButton = 2132111360;

        private style() {}
    }

    public static final class styleable {
        public static int ComponentButton_android_progressTint = 0;
        public static int ComponentButton_android_progressBackgroundTint = 1;
        public static int ComponentButton_drawProgressOverBackground = 2;
        public static int ComponentButton_indeterminateProgressDrawable = 3;
        public static int ComponentButton_progressDrawable = 4;
        public static int ComponentButton_showProgressPercentage = 5;
        public static int[] ComponentButton = {16843875, 16843877, 2130997251, 2130997252, 2130997253, 2130997254};

        private styleable() {}
    }
}
