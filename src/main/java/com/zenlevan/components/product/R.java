package com.zenlevan.components.product;

/**
 * Resource ID holder for the components.product module.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_check = 2131231223;

        private drawable() {}
    }
}
