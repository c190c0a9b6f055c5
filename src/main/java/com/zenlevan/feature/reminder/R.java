package com.zenlevan.feature.reminder;

public final class R {
    private R() {
    }
}
