package com.zenlevan.feature.insight;

public final class R {
    private R() {
    }
}
