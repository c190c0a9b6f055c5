package com.zenlevan.weight_tracker;

public final class R {
    private R() {
    }
}
