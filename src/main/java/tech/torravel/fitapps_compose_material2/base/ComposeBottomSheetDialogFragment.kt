/*
 * Hosts Compose UI inside a bottom sheet dialog: onCreateView returns a ComposeView that renders
 * the subclass's ScreenContent, and subclasses can read the fragment's NavController as Compose
 * state.
 */
package tech.torravel.fitapps_compose_material2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.torravel.fitapps_compose_core.utils.ComposeView

abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Declared final so every subclass supplies its UI only through ScreenContent and never
     * through a custom view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()) {
            ScreenContent()
        }
    }

    @Composable
    protected abstract fun ScreenContent()

    @Composable
    protected fun rememberNavController(): State<NavController> {
        // The remember block looks up the NavController once while this composable stays in
        // composition, not on every recomposition.
        val navController = remember { findNavController() }
        return rememberUpdatedState(navController)
    }
}
