/*
 * Converts a network workout type model into the stored entity, and JvmName fixes the Java-facing
 * class name.
 */
@file:JvmName("WorkoutTypeEntityKt")

package com.zenlevan.workout.data.db.entity

import com.zenlevan.workout.network.WorkoutTypeApiModel

/**
 * currentWorkoutId is not passed, so it keeps its default of 0. A null description becomes empty,
 * and a model missing both flags is stored as unpublished but premium.
 */
fun WorkoutTypeApiModel.toEntity(position: Int) = WorkoutTypeEntity(
    id = id,
    name = name,
    internalName = internalName,
    preview = preview,
    previewCompact = previewCompact,
    mediaUrl = mediaUrl,
    description = description.orEmpty(),
    color = color,
    levels = levels,
    bodyPartGroupIds = bodyPartGroups,
    defaultDays = defaultDays,
    minWorkoutsPerWeek = minWorkoutsPerWeek,
    maxWorkoutsPerWeek = maxWorkoutsPerWeek,
    equipmentGroupIds = equipmentGroups,
    isPublished = isPublished ?: false,
    position = position,
    isPremium = isPremium ?: true
)
