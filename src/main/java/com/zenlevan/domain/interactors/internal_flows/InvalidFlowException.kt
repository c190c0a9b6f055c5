/*
 * Carries a failed flow load's message, cause, flow name and failing stage; every field defaults
 * to empty or null.
 */
package com.zenlevan.domain.interactors.internal_flows

data class InvalidFlowException(
    override val message: String = "",
    override val cause: Throwable? = null,
    val flowName: String? = null,
    val errorReason: InternalFlowErrorReason? = null
) : Exception(message, cause)
