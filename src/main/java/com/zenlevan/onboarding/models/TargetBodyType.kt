/*
 * Lists target body shapes, each paired with the lowercase snake_case apiKey string that
 * identifies it.
 */
package com.zenlevan.onboarding.models

enum class TargetBodyType(
    val apiKey: String
) {
    REGULAR("regular"),
    FIT("fit"),
    FLAT_STOMACH("flat_stomach"),
    ATHLETIC("athletic"),
    CURVY("curvy"),
    CUT("cut"),
    SHREDDED("shredded"),
    BULK("bulk"),
    EXTRA_BULK("extra_bulk"),
    MUSCLE_MAN("muscle_man")
}
