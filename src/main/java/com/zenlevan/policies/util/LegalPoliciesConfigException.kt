/*
 * Exception type that always carries both a message and a non-null cause.
 */
package com.zenlevan.policies.util

class LegalPoliciesConfigException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
