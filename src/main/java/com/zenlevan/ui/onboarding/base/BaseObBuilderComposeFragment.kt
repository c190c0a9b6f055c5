/*
 * Base for onboarding screens drawn with Compose: it inflates a non-scrollable compose host and,
 * once the view exists, renders the subclass's ScreenContent inside OnBoardingTheme.
 */
package com.zenlevan.ui.onboarding.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.databinding.FragmentObComposeBinding

abstract class BaseObBuilderComposeFragment : BaseObBuilderFragment<FragmentObComposeBinding>() {

    override val isScrollable: Boolean = false

    /**
     * Final so that every subclass gets the same compose host, and passing false leaves attaching
     * the view to the caller.
     */
    final override fun createContentView(parent: ViewGroup): FragmentObComposeBinding {
        return FragmentObComposeBinding.inflate(layoutInflater, parent, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.root.setContent {
            OnBoardingTheme {
                ScreenContent()
            }
        }
    }

    @Composable
    abstract fun ScreenContent()

}
