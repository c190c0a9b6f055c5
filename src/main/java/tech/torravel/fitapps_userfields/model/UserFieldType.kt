package tech.torravel.fitapps_userfields.model

/**
 * The user fields that have an input controller.
 */
enum class UserFieldType {
    HEIGHT,
    AGE,
    WEIGHT,
    TARGET_WEIGHT,
}
