/*
 * Lists user profile fields, each paired with its apiKey string. The key is the lowercase constant
 * name for every entry except BIRTHDAY, which maps to date_of_birth.
 */
package com.zenlevan.user

enum class UserDataItem(val apiKey: String) {
    GENDER("gender"),
    UNITS("units"),
    HEIGHT("height"),
    WEIGHT("weight"),
    TARGET_WEIGHT("target_weight"),
    WATER_GOAL("water_goal"),
    NAME("name"),
    BIRTHDAY("date_of_birth"),
    FITNESS_LEVEL("fitness_level"),
    STEP_GOAL("step_goal"),
    EMAIL("email"),
    PASSWORD("password"),
    PROGRESS("progress"),
    CONSENT_NPS("consent_nps"),
    FIREBASE_TOKEN("firebase_token"),
    CONSENT_MARKETING("consent_marketing"),
    NPS_GROUP("nps_group"),
}
