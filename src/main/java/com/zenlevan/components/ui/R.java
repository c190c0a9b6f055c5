package com.zenlevan.components.ui;

/**
 * Resource ID holder for the components.ui module.
 */
public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_shopping_cart = 2131259415;

        private drawable() {}
    }
}
