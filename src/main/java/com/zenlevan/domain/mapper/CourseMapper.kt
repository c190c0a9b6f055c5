/*
 * Converts a network course record into the domain Course by copying its fields one to one, with
 * no checks or defaults.
 */
package com.zenlevan.domain.mapper

import com.zenlevan.data.network.model.CourseApiModel
import com.zenlevan.domain.model.course.Course
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class CourseMapper @Inject constructor() : Mapper<CourseApiModel, Course> {
    override fun map(from: CourseApiModel): Course {
        // The product id comes from the record's Android product field.
        return Course(
            id = from.id,
            isPurchased = from.isPurchased,
            name = from.name,
            accessUrl = from.accessUrl,
            preview = from.preview,
            productId = from.androidProduct
        )
    }
}
