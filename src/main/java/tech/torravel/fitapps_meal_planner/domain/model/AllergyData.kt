/*
 * Pairs the full allergen list with the user's allergies as plain strings.
 */
package tech.torravel.fitapps_meal_planner.domain.model

data class AllergyData(
    val allergens: List<Allergen>,
    val userAllergies: List<String>
)
