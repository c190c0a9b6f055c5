/*
 * Looks up a Hilt entry point of the reified type, either from the application context or from the
 * activity found through the composition's current context.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
inline fun <reified T : Any> rememberAppEntryPoint() = EntryPoints.get(LocalContext.current.applicationContext, T::class.java)

@Composable
inline fun <reified V : Any> rememberActivityEntryPoint() = EntryPoints.get(LocalContext.current.findActivity(), V::class.java)
