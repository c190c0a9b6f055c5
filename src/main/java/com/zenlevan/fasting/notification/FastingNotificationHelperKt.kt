/*
 * Holds a shared argument key, visible from Java as the FastingNotificationHelperKt class.
 */
@file:JvmName("FastingNotificationHelperKt")

package com.zenlevan.fasting.notification

const val ARG_FASTING = "arg_fasting"
