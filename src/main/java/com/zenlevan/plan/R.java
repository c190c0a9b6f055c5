package com.zenlevan.plan;

public final class R {
    private R() {}
}
