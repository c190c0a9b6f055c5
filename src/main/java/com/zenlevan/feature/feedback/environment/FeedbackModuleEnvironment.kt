/*
 * Host-supplied auth token and optional user sign-up time for feedback.
 */
package com.zenlevan.feature.feedback.environment

import java.time.LocalDateTime

interface FeedbackModuleEnvironment {

    val authToken: String

    suspend fun getUserSignUpDateTime(): LocalDateTime?
}
