/*
 * Loads courses from the repository and returns them as domain Course objects through the mapper,
 * in one suspending call with no caching.
 */
package com.zenlevan.domain.interactors.courses

import com.zenlevan.data.repository.CoursesRepository
import com.zenlevan.domain.mapper.CourseMapper
import com.zenlevan.domain.model.course.Course
import javax.inject.Inject

class GetCoursesInteractor @Inject constructor(
    private val mapper: CourseMapper,
    private val coursesRepository: CoursesRepository,
) {
    suspend operator fun invoke(): List<Course> {
        return mapper.map(coursesRepository.loadCourses())
    }
}
