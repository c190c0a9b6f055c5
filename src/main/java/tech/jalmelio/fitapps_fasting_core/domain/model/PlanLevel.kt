/*
 * Enumerates plan difficulty levels, each tied to the string key that the plan mappers store.
 */
package tech.jalmelio.fitapps_fasting_core.domain.model

enum class PlanLevel(val apiKey: String) {
    BEGINNER("beginner"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced");

    companion object {
        fun getByApiKey(apiKey: String): PlanLevel {
            // Unknown keys fall back to INTERMEDIATE instead of throwing.
            return values().firstOrNull { it.apiKey == apiKey } ?: INTERMEDIATE
        }

        fun planLevelFromInt(level: Int): String {
            // Maps 1, 2 and 3 to their keys, e.g. 2 gives "intermediate"; any other number throws.
            return when (level) {
                1 -> BEGINNER.apiKey
                2 -> INTERMEDIATE.apiKey
                3 -> ADVANCED.apiKey
                else -> throw IllegalArgumentException("Unknown plan level $level")
            }
        }
    }
}
