/*
 * Wraps the course endpoints of ApiService: it fetches the course list and reports purchased
 * course ids. Both calls share one mutex, so a load and a purchase report never run at the same
 * time.
 */
package com.zenlevan.data.repository

import com.zenlevan.data.network.ApiService
import com.zenlevan.data.network.model.CourseApiModel
import com.zenlevan.data.network.request.PurchasedCoursesRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CoursesRepository @Inject constructor(
    private val apiService: ApiService
) {
    private val coursesMutex = Mutex()

    suspend fun loadCourses(): List<CourseApiModel> {
        // Nothing is cached here, so each call goes to the network.
        return coursesMutex.withLock {
            apiService.getCourses().data
        }
    }

    suspend fun coursePurchased(courseInternalIds: List<Int>) {
        coursesMutex.withLock {
            val request = PurchasedCoursesRequest(courseInternalIds)
            apiService.coursesPurchased(request)
        }
    }
}
