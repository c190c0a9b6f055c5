/*
 * Compose helpers that return a ViewModel scoped to the hosting activity: both find the activity
 * from the local context, use it as the ViewModelStoreOwner and fall back to its default factory
 * when none is passed. One overload takes the class from its reified type argument, the other
 * takes it explicitly.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
inline fun <reified VM : ViewModel> activityViewModel(
    factory: ViewModelProvider.Factory? = null,
    key: String? = null
): VM {
    val context = LocalContext.current
    // The lookup and cast run once per composition and are remembered; the cast throws if the
    // result is not a ComponentActivity.
    val activity = remember { context.findActivity() as ComponentActivity }
    return viewModel(
        modelClass = VM::class.java,
        viewModelStoreOwner = activity,
        key = key,
        factory = factory ?: activity.defaultViewModelProviderFactory
    )
}

/**
 * Obtain an Activity-scoped viewmodel from a Composable.
 */
@Composable
fun <VM : ViewModel> activityViewModel(
    modelClass: Class<VM>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM {
    val context = LocalContext.current
    val activity = remember { context.findActivity() as ComponentActivity }
    return viewModel(
        modelClass = modelClass,
        viewModelStoreOwner = activity,
        key = key,
        factory = factory ?: activity.defaultViewModelProviderFactory,
    )
}
