package com.zenlevan.pedometer;

/**
 * Resource ID holder for the pedometer module.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int img_prize = 2131231674;

        private drawable() {}
    }
}
