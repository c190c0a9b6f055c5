/*
 * Base fragment whose view is always a Compose view showing the subclass's ScreenContent;
 * onCreateView is final, so subclasses can supply content only through that composable.
 */
package tech.torravel.fitapps_compose_core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import tech.torravel.fitapps_compose_core.utils.ComposeView

abstract class ComposeFragment : Fragment() {

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()) {
        ScreenContent()
    }

    @Composable
    protected abstract fun ScreenContent()

}
