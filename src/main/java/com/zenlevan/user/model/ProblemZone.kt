/*
 * Lists body zones, each holding a key string and nothing else.
 */
package com.zenlevan.user.model

enum class ProblemZone(val key:String) {
    BELLY("belly"),
    BUTT("butt"),
    BREASTS("breasts"),
    LEGS("legs"),
    ABS("ABS"),
    ARMS_CHEST("arms_chest")
}
