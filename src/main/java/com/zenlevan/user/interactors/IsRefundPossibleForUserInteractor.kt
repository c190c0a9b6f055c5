/*
 * Allows a refund only for a user the repository flags as a refund web user whose sign-up is at
 * most 30 days old.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.repository.UserDataRepository
import com.zenlevan.user.toUser
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_billing.utils.extensions.totalDays

private const val REFUND_PERIOD = 30

class IsRefundPossibleForUserInteractor @Inject constructor(
    private val dataRepository: UserDataRepository,
) {
    @Suppress("KotlinConstantConditions")
    suspend operator fun invoke(): Boolean {
        val isRefundWebUser = dataRepository.isRefundWebUser()
        // Suspends until a non-null current user is emitted and uses only that first one.
        val user = dataRepository.getCurrentUserFlow().filterNotNull().first().toUser()
        val signUpDate = user.createdAt
        val period = Period.between(signUpDate?.toLocalDate(), LocalDate.now())
        val progress: Double = period.totalDays

        // The bound is inclusive: 30 days passes, 31 fails.
        return isRefundWebUser && progress <= REFUND_PERIOD
    }
}
