/*
 * Body problem zones with keys; ABS alone has an uppercase key.
 */
package com.zenlevan.onboarding.models

enum class ProblemZone(
    val key: String
) {
    BELLY("belly"),
    BUTT("butt"),
    BREASTS("breasts"),
    LEGS("legs"),
    ABS("ABS"),
    ARMS_CHEST("arms_chest");
}
