package com.zenlevan.user;

public final class R {
    private R() {
    }
}
