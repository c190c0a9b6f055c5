/*
 * Converts between px, dp, sp and em, taking the Density from LocalDensity during composition. The
 * toPx overloads that take a Density work outside composition, and their composable forms delegate
 * to them.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }

@Composable
fun Int.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

@Composable
fun TextUnit.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

@Composable
fun TextUnit.toPx(): Float = toPx(LocalDensity.current)

/**
 * Scales by density and font scale, so 16.sp at density 2 and font scale 1.5 gives 48f.
 */
fun TextUnit.toPx(density: Density): Float = with(density) { toPx() }

// Converts an sp value to em; other units are returned unchanged
fun TextUnit.toEm(): TextUnit = if (isSp) TextUnit((value * 0.0624f), TextUnitType.Em) else this

@Composable
fun Float.toDp(): Dp = with(LocalDensity.current) { toDp() }

@Composable
fun Float.toSp(): TextUnit = with(LocalDensity.current) { toSp() }

@Composable
fun Dp.toPx(): Float = toPx(LocalDensity.current)

fun Dp.toPx(density: Density): Float = with(density) { toPx() }

@Composable
fun Dp.roundToPx(): Int = with(LocalDensity.current) { roundToPx() }
