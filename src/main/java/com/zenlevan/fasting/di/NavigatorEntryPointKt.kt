/*
 * Fetches FastingNavigator from the application-level Hilt component inside a composable. remember
 * keeps the first instance across recompositions, while the entry-point lookup itself runs on each
 * composition.
 */
@file:JvmName("NavigatorEntryPointKt")

package com.zenlevan.fasting.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.zenlevan.fasting.environment.FastingNavigator

import dagger.hilt.EntryPoints

@Composable
fun rememberFastingNavigator(): FastingNavigator {
    val context = LocalContext.current
    val entryPoint = EntryPoints.get(context.applicationContext, NavigatorEntryPoint::class.java)
    return remember { entryPoint.getFastingNavigator() }
}
