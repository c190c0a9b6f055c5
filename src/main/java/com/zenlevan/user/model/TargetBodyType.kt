/*
 * Lists target body types, each holding the string exposed as apiKey and nothing else.
 */
package com.zenlevan.user.model

enum class TargetBodyType(val apiKey:String) {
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
