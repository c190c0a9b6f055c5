package com.zenlevan.components.utils.extentions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Safe navigation extension: navigates only if the current destination has the given action
 */
fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    // With no current destination or no such action, nothing happens. A late duplicate call is
    // dropped instead of throwing.
    this.currentDestination?.getAction(resId)?.run {
        navigate(resId, args, navOptions, navExtras)
    }
}
