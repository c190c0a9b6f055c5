/*
 * Forwards purchased internal ids straight to the repository. CoursesPurchasedInteractor calls it
 * first and queues a worker if it throws.
 */
package com.zenlevan.domain.interactors.courses

import com.zenlevan.data.repository.CoursesRepository
import javax.inject.Inject

class SendCoursePurchasedInteractor @Inject constructor(
    private val coursesRepository: CoursesRepository
) {
    suspend operator fun invoke(guidesInternalIds: List<Int>) {
        coursesRepository.coursePurchased(guidesInternalIds)
    }
}
