package com.zenlevan.workout;

public final class R {
    private R() {}

    public static final class drawable {
        public static int img_space_female = 2131231764;
        public static int img_space_male = 2131231765;
        public static int img_welcome_female = 2131231781;
        public static int img_welcome_male = 2131231782;

        private drawable() {}
    }


    public static final class string {
        public static int app_name = 2132017248;

        private string() {}
    }
}
