/*
 * Models the courses screen as a loaded list, an empty state, or a load failure.
 */
package com.zenlevan.ui.settings.courses

sealed class CourseScreenState {
    class CoursesList(val courses: List<CourseItem>) : CourseScreenState()

    object EmptyCourses : CourseScreenState()

    object LoadError : CourseScreenState()
}
