package com.zenlevan.water_tracker;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_water_undo = 2131255297;

        private drawable() {}
    }

    public static final class string {
        public static int generic_today = 2132041734;

        private string() {}
    }
}
