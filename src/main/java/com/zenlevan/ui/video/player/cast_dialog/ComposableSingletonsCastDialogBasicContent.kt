/*
 * Supplies two icon composables that take a String and a composer, each created once under a fixed
 * key. lambda-1 draws the cast icon and lambda-2 the full-screen icon, both 20 dp and tinted with
 * the primary colour of the current extra colours.
 */
@file:Suppress("ObjectPropertyName", "UndesirableClassUsage", "FunctionName", "UNCHECKED_CAST")

package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$CastDialogBasicContentKt` {
  internal val `lambda-1`: Function3<String, Composer, Int, Unit> =
      composableLambdaInstance(
    1357962174, false) { it: String, thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1010001 !=
              0b0010000 ||
              !thisComposed.skipping) {
              Icon(painterResource(id = R.drawable.ic_google_cast), null,
                  modifier = Modifier.size(20.dp), tint =
                      (LocalExtraColors.current as ExtraColorsImpl).primary,
              )
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function3<String, Composer, Int, Unit>

  internal val `lambda-2`: Function3<String, Composer, Int, Unit> =
      composableLambdaInstance(
    -586540520, false) { it: String, thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1010001 !=
              0b0010000 ||
              !thisComposed.skipping) {
              Icon(painterResource(id = R.drawable.ic_full_screen), null,
                  modifier = Modifier.size(20.dp), tint =
                      (LocalExtraColors.current as ExtraColorsImpl).primary,
              )
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function3<String, Composer, Int, Unit>
}
