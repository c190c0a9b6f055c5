/*
 * Holds a composable value that places two ButtonRound samples side by side in a Row. Both use the
 * ic_close drawable and a click handler that does nothing.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

import com.zenlevan.components.R

internal val ButtonPrimaryRoundLambda = @Composable {
    // Alignment.Top lines the children up by their top edges, so they stay level even if their
    // heights differ.
    Row(verticalAlignment = Alignment.Top) {
        // painterResource is a composable call, so it must stay inside this lambda and cannot be
        // hoisted to a plain top-level value.
        ButtonRound(painterResource(R.drawable.ic_close), onClick = {})
        ButtonRound(
            painterResource(R.drawable.ic_close),
            onClick = {},
        )
    }
}
