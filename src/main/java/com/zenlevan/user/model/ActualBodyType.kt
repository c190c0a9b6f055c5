/*
 * Body types sent by API key; every male entry but SKINNY_MAN shares its key with a general one,
 * so a key alone cannot identify the entry.
 */
package com.zenlevan.user.model

enum class ActualBodyType(
    val apiKey: String,
) {

    REGULAR("regular"),
    FLABBY("flabby"),
    EXTRA("extra"),
    OVERWEIGHT("overweight"),
    OBESE("obese"),

    // Male
    SKINNY_MAN("skinny"),
    REGULAR_MAN("regular"),
    EXTRA_MAN("extra"),
    OVERWEIGHT_MAN("overweight"),
    OBESE_MAN("obese"),

}
