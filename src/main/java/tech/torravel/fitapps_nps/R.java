package tech.torravel.fitapps_nps;

public final class R {
    private R() {}

    public static final class attr {
        public static int colorPrimary = 0x7f044000;
        public static int nps_appName = 0x7f044001;
        public static int nps_backgroundTintOff = 0x7f044002;
        public static int nps_backgroundTintOn = 0x7f044003;
        public static int nps_cbButtonImageRes = 0x7f044004;
        public static int nps_cbButtonTextColor = 0x7f04400e;
        public static int nps_currentScore = 0x7f044005;
        public static int nps_etElevation = 0x7f044006;
        public static int nps_scoreBarItemBackground = 0x7f044007;
        public static int nps_scoreBarItemCornerRadius = 0x7f044008;
        public static int nps_secondaryTextColor = 0x7f044009;
        public static int nps_textColorOff = 0x7f04400a;
        public static int nps_textColorOn = 0x7f04400b;
        public static int nps_useUpperCase = 0x7f04400c;
        public static int textColorPrimary = 0x7f04400d;

        private attr() {}
    }

    public static final class color {
        public static int black_a10 = 0x7f064000;
        public static int white = 0x7f0603ed;

        private color() {}
    }

    public static final class drawable {
        public static int bg_item_score = 0x7f084000;
        public static int img_heart = 0x7f08038f;

        private drawable() {}
    }

    public static final class id {
        public static int btn_action = 0x7f0a4000;
        public static int check_send_feedback = 0x7f0a4001;
        public static int et_email = 0x7f0a4002;
        public static int et_feedback = 0x7f0a4003;
        public static int guideline = 0x7f0a4004;
        public static int layout_container = 0x7f0a02af;
        public static int layout_email = 0x7f0a4005;
        public static int layout_feedback = 0x7f0a4006;
        public static int layout_rate = 0x7f0a4007;
        public static int score_bar = 0x7f0a4008;
        public static int tv_description = 0x7f0a0484;
        public static int tv_email_error = 0x7f0a4009;
        public static int tv_extremely_likely = 0x7f0a400a;
        public static int tv_not_likely = 0x7f0a400b;
        public static int tv_title = 0x7f0a04a4;
        public static int tv_what_improve = 0x7f0a400c;

        private id() {}
    }

    public static final class layout {
        public static int dialog_nps = 0x7f0d4000;

        private layout() {}
    }

    public static final class string {
        public static int nps_dialog_extremely_likely = 0x7f1472b0;
        public static int nps_dialog_feedback_with_email = 0x7f144002;
        public static int nps_dialog_feedback_without_email = 0x7f144003;
        public static int nps_dialog_got_it = 0x7f144004;
        public static int nps_dialog_next = 0x7f144005;
        public static int nps_dialog_not_likely = 0x7f1472b1;
        public static int nps_dialog_submit = 0x7f144006;
        public static int nps_dialog_thank_you = 0x7f144007;
        public static int nps_dialog_title = 0x7f144008;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_NPS_Footone_Main = 0x7f154000;

        private style() {}
    }
}
