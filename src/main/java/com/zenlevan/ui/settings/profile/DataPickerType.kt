/*
 * Defines five named picker kinds as enum constants, with no fields or behaviour.
 */
package com.zenlevan.ui.settings.profile

enum class DataPickerType {
    Height, CurrentWeight, TargetWeight, Units, StepGoal
}
