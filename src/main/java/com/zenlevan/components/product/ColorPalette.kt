/*
 * Top-level Compose Color constants that the color factories in Colors.kt pass positionally into
 * the theme color objects.
 */
package com.zenlevan.components.product

import androidx.compose.ui.graphics.Color

val Green600 = Color(0xFF3BBB67)
val Orange600 = Color(0xFFFF8501)

val Gray900 = Color(0xFF333638)
val Gray700 = Color(0xFF6E6E6E)
val Gray500 = Color(0xFFA5A8AB)
val Gray200 = Color(0xFFCCD0D3)
val Gray100 = Color(0xFFDFE3E7)
val Gray50 = Color(0xFFF0F2F4)

val Gray00 = Color.White
