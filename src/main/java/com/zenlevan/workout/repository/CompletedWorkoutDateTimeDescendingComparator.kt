/*
 * Orders completed workouts newest first by dateTime; compareValues treats null as smallest, so
 * with the arguments swapped any null dateTime would sort last.
 */
package com.zenlevan.workout.repository

import com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity

class CompletedWorkoutDateTimeDescendingComparator :
    Comparator<CompletedUserWorkoutEntity> {
    override fun compare(
        completedUserWorkoutEntity0: CompletedUserWorkoutEntity,
        completedUserWorkoutEntity1: CompletedUserWorkoutEntity,
    ): Int {
        return compareValues(completedUserWorkoutEntity1.dateTime, completedUserWorkoutEntity0.dateTime)
    }
}
