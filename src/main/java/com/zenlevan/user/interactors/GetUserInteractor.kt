/*
 * Reads the current user once by suspending for the first emission of GetUserFlowInteractor, which
 * may be null.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetUserInteractor @Inject constructor(
    private val getUserFlowInteractor: GetUserFlowInteractor
) {
    suspend operator fun invoke(): User? {
        return getUserFlowInteractor().first()
    }
}
