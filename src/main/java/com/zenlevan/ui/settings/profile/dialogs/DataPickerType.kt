package com.zenlevan.ui.settings.profile.dialogs

/**
 * Data picker type enumeration
 *
 * Specifies the type of picker shown in a data picker dialog.
 */
enum class DataPickerType {
    /** Height picker */
    Height,

    /** Current weight picker */
    CurrentWeight,

    /** Target weight picker */
    TargetWeight,

    /** Unit selection picker */
    Units,

    /** Step goal picker */
    StepGoal,
}
