/*
 * Composable helpers that get a ViewModel whose constructor needs objects from a Hilt entry point.
 * The entry point interface EP is looked up from the application context, and a remembered factory
 * passes it to the caller's create lambda. The ViewModel is scoped to the current
 * LocalViewModelStoreOwner and uses that owner's default creation extras when it has them. The
 * second helper also passes a SavedStateHandle to create.
 */
package tech.torravel.fitapps_compose_core.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.EntryPoints

@SuppressLint("ComposableNaming")
@Composable
inline fun <
    reified V : ViewModel,
    reified EP : Any
> assistedViewModel(
    crossinline create: (EP) -> V,
): V {
    val context = LocalContext.current.applicationContext
    val entryPoint = EntryPoints.get(context, EP::class.java)
    // remember has no keys, so the factory keeps the entryPoint from the first composition.
    // viewModel only calls the factory when the store holds no V for this key.
    val factory = remember {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create(entryPoint) as T
        }
    }
    return viewModel(
        modelClass = V::class.java,
        factory = factory,
        extras = (LocalViewModelStoreOwner.current?.let { owner ->
            @Suppress("RestrictedApi")
            (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty)
        }
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    )
}

@SuppressLint("ComposableNaming")
@Composable
inline fun <
    reified V : ViewModel,
    reified EP : Any
> stateHandleAssistedViewModel(
    crossinline create: (EP, state: SavedStateHandle) -> V,
): V {
    val context = LocalContext.current.applicationContext
    val entryPoint = EntryPoints.get(context, EP::class.java)
    val factory = remember {
        // The no-argument constructor builds the SavedStateHandle from the creation extras, so it
        // needs the owner's default extras passed below.
        object : AbstractSavedStateViewModelFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = create(entryPoint, handle) as T
        }
    }
    return viewModel(
        modelClass = V::class.java,
        factory = factory,
        extras = (LocalViewModelStoreOwner.current?.let { owner ->
            @Suppress("RestrictedApi")
            (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty)
        }
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    )
}
