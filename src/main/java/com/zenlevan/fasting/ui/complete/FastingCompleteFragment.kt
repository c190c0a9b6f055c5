package com.zenlevan.fasting.ui.complete

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.fasting.environment.FastingNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FastingCompleteFragment : Hilt_FastingCompleteFragment() {

    @Inject
    lateinit var navigator: FastingNavigator

    /**
     * Read lazily because fragment arguments can't be read at construction; a missing argument
     * throws on first use.
     */
    private val fastingId by lazy { requireArguments().getInt(ARG_FASTING_ID) }

    @Composable
    override fun ScreenContent() {
        // The screen builds its view model for this fasting id and handles its effects, the time
        // pickers and the rate-us request itself.
        FastingCompleteScreen(
            fastingId = fastingId,
            onBack = { findNavController().popBackStack() },
            modifier = Modifier.fillMaxSize(),
        )
    }

    companion object {

        private const val ARG_FASTING_ID = "fasting_id"

        /**
         * Must use the same key that fastingId reads back.
         */
        fun createBundle(fastingId: Int): Bundle = bundleOf(ARG_FASTING_ID to fastingId)
    }
}
