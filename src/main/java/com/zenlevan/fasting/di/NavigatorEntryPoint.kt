/*
 * Exposes the singleton-component FastingNavigator binding to code that Hilt does not inject, such
 * as composables.
 */
package com.zenlevan.fasting.di

import com.zenlevan.fasting.environment.FastingNavigator

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NavigatorEntryPoint {

    fun getFastingNavigator(): FastingNavigator

}
