package com.zenlevan.workout.util

/**
 * How many workouts will be loaded per 1 page
 */
internal const val COMPLETED_WORKOUTS_PER_PAGE = 20

/**
 * Pages are 1-based: page 2 begins at the 21st completed workout.
 */
internal const val COMPLETED_WORKOUTS_FIRST_PAGE = 1
