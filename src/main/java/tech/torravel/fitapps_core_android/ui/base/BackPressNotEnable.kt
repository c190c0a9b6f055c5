package tech.torravel.fitapps_core_android.ui.base

/**
 * Marks a fragment on which the system back press does nothing while it is shown
 * (see [tech.torravel.fitapps_core_android.extention.isBackPressEnable]).
 */
interface BackPressNotEnable
