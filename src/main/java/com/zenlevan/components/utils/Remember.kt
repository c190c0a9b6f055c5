/*
 * Remember helpers: state that resets when its initial value changes, a condition-picked value,
 * and the hosting FragmentActivity.
 */
package com.zenlevan.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
fun <T> rememberStateOf(initialValue: T): MutableState<T> = remember(initialValue) {
    mutableStateOf(initialValue)
}

@Composable
fun <T> rememberSavableStateOf(initialValue: T): MutableState<T> = rememberSaveable(initialValue) {
    mutableStateOf(initialValue)
}

@Deprecated(message = "Would be more perfomance-efficient if we just use if(condition) val1 else val2 and don't wrap it with remember")
@Composable
fun <T> rememberConditionValue(condition: Boolean, enabledValue: T, disabledValue: T): T = remember(condition) {
    if (condition) enabledValue else disabledValue
}

@Composable
fun rememberActivity(): FragmentActivity {
    val context = LocalContext.current
    // No keys, so the lookup and cast run once; the cast throws ClassCastException for a
    // non-FragmentActivity.
    return remember {
        context.findActivity() as FragmentActivity
    }
}
