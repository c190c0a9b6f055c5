/*
 * Supplies a ready-made composable lambda for the fortunately screen, built only from fixed
 * drawable and string resources, so it needs no fragment or view model state.
 */
package com.zenlevan.ui.onboarding.fortunately

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zenlevan.components.utils.extentions.annotatedStringResource

import common.R

/**
 * Holds one lambda that renders FortunatelyContent with the man image and the weight-is-fine
 * subtitle, filling all available size.
 */
internal object ComposableSingletonsFortunatelyFragmentKt {

    // Sample content: the man with additional images and the "weight is fine" subtitle
    val previewContent: @Composable () -> Unit = {
        FortunatelyContent(
            painterResource(R.drawable.img_fortunately_man_additional_images),
            annotatedStringResource(R.string.ob_fortunately_dynamic_subtitle_weight_is_fine),
            Modifier.fillMaxSize()
        )
    }
}
