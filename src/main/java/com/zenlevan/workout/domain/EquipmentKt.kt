/*
 * Maps a database equipment entity to a domain Equipment field by field; Java callers reach it
 * through the EquipmentKt class.
 */
@file:JvmName("EquipmentKt")

package com.zenlevan.workout.domain

import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity

fun EquipmentEntity.toEquipment() = Equipment(
    id = id,
    internalName = internalName,
    name = name,
    preview = preview,
    description = description,
)
