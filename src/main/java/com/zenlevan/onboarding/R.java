package com.zenlevan.onboarding;

/**
 * Resource ID holder for the onboarding module.
 */
public final class R {
    private R() {}
}
