/*
 * Reads a dimension resource as whole pixels via getDimensionPixelSize.
 */
package tech.torravel.fitapps_recyclerview.extension

import android.content.Context

fun Context.getDimensPixel(res: Int): Int = resources.getDimensionPixelSize(res)
