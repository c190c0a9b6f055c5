/*
 * Wraps an Allergen so Compose treats it as immutable, forwarding its slug, name and preview on
 * each read.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter.models

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

@Immutable
data class ImmutableAllergen(
    val allergen: Allergen
) {
    val slug: String get() = allergen.slug
    val name: String get() = allergen.name
    val preview: String get() = allergen.preview
}
