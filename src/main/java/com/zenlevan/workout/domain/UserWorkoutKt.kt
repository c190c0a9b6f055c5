/*
 * Top-level array of emoji strings, exposed to Java as static members of the class UserWorkoutKt.
 */
@file:JvmName("UserWorkoutKt")

package com.zenlevan.workout.domain

val AVALIBLE_EMOJIS = arrayOf("🏆", "🎉", "💪", "🤸‍♀️", "🚀", "🔥", "👍", "💫", "🤸‍♂️",
    "🏋🏼‍♀️", "🧘‍♀️", "🏆", "🏅", "💥", "🥇", "🎯", "✊", "👌", "🤘",
    "🤟", "☺️", "😋", "😝", "😜", "😎", "🤩", "😉", "🙀", "😇")
