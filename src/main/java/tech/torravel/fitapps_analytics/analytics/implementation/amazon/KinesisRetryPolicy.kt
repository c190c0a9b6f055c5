package tech.torravel.fitapps_analytics.analytics.implementation.amazon

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import java.util.concurrent.CancellationException

// Error codes of permanent submit failures, which are not worth retrying later.
private val PermanentSubmitErrorCodes = setOf(
    "ValidationException",
    "InvalidArgumentException",
    "ResourceNotFoundException",
    "SerializationException",
)

// Failures with no service error code are treated as worth retrying later.
internal fun isWorthRetryingLater(exception: AmazonClientException): Boolean {
    // Exceptions without a service error code, such as client-side failures, count as worth
    // retrying.
    val errorCode = (exception as? AmazonServiceException)?.errorCode ?: return true
    return errorCode !in PermanentSubmitErrorCodes
}

// Runs [action] up to [attempts] times, stopping at the first success; returns the last error, or null on success.
internal inline fun retryingUntilSuccess(attempts: Int, action: () -> Unit): Exception? {
    var lastError: Exception? = null
    repeat(attempts) {
        try {
            action()
            // repeat is inline, so this returns from retryingUntilSuccess itself, not just from
            // the lambda.
            return null
        } catch (error: CancellationException) {
            // Cancellation is rethrown rather than counted as a failed attempt.
            throw error
        } catch (error: Exception) {
            lastError = error
        }
    }
    // With attempts of 0 or less, the action never runs and null is returned, as if it had
    // succeeded.
    return lastError
}
