package com.zenlevan.fasting;

public final class R {
    private R() {}
    public static final class drawable {
        public static int ic_arrow_fasting = 2131231193;
        public static int ic_blood_sugar_increase = 2131231204;
        public static int ic_cell_repairing = 2131231221;
        public static int ic_entering_ketosis = 2131231268;
        public static int ic_fasting_history_new = 2131231280;
        public static int ic_fasting_notification = 2131231281;
        public static int ic_fatty_acids_increase = 2131231282;
        public static int ic_glucose_increase = 2131231301;
        public static int ic_human_hormone_increase = 2131231307;
        public static int ic_insulin_decrease = 2131231316;
        public static int img_clock_fasting = 2131231515;
        public static int img_plate_fasting = 2131231668;
        public static int img_prize = 2131231674;
        public static int img_sport_shoe = 2131231766;

        private drawable() {}
    }
}
