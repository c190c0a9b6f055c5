/*
 * Gives a composable hosted inside a fragment's view the NavController found from the current
 * View, looked up once and kept across recompositions.
 */
package com.zenlevan.di.entry_points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.findNavController

@Composable
fun rememberFragmentNavController(): NavController {
    val localView = LocalView.current
    return remember { localView.findNavController() }
}
