/*
 * Holds two composable lambdas as fixed singleton values: one ignores its Int and draws a 24 dp
 * tall spacer, the other calls Placeholder.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ProfileScreenComponentKt` {
    internal val `lambda$333950126`: @Composable (Int) -> Unit = { _: Int ->
        Spacer(Modifier.height(24.dp))
    }

    internal val `lambda$-608484504`: @Composable () -> Unit = {
        Placeholder()
    }
}
