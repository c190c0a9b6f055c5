/*
 * Invokes a composable callback with non-null arguments only when every nullable argument is
 * non-null; otherwise it emits nothing.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable

@Composable
inline fun <T1, T2> NotNullVariables(
    t1: T1?,
    t2: T2?,
    callback: @Composable (T1, T2) -> Unit
) {
    if (t1 != null && t2 != null) callback(t1, t2)
}

@Composable
inline fun <T1, T2, T3> NotNullVariables(
    t1: T1?,
    t2: T2?,
    t3: T3?,
    callback: @Composable (T1, T2, T3) -> Unit
) {
    if (t1 != null && t2 !=null && t3 != null) callback(t1, t2, t3)
}
