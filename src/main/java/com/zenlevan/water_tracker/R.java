package com.zenlevan.water_tracker;

public final class R {
    private R() {
    }
}
