/*
 * Body-type options, each with the key used for API data. Four _MAN entries share their apiKey
 * with an unsuffixed entry, so a key does not map back to one constant.
 */
package com.zenlevan.onboarding.models

enum class ActualBodyType(val apiKey: String) {
    REGULAR("regular"),
    FLABBY("flabby"),
    EXTRA("extra"),
    OVERWEIGHT("overweight"),
    OBESE("obese"),
    SKINNY_MAN("skinny"),
    REGULAR_MAN("regular"),
    EXTRA_MAN("extra"),
    OVERWEIGHT_MAN("overweight"),
    OBESE_MAN("obese")
}
