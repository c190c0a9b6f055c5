package tech.torravel.fitapps_analytics.data.messages.model

/**
 * Outcome of a validation: Success, or Failure carrying an error type and a description.
 */
sealed interface ValidationResult {
    data class Failure(
        val errorType: EventErrorType,
        val description: String,
    ) : ValidationResult

    data object Success : ValidationResult {
        override fun toString(): String {
            return "Success"
        }
    }
}
