/*
 * Builds two-state ColorStateLists that give one color when the view is selected and another
 * otherwise, from either color ints or color resource ids.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import tech.torravel.fitapps_core_android.extention.getCompatColor

object ColorUtils {

    fun createColorStateList(
        context: Context,
        @ColorRes defaultColorRes: Int,
        @ColorRes selectedColorRes: Int,
    ): ColorStateList {

        // Resolves both resources with getCompatColor and delegates to the color-int overload.
        return createColorStateList(
            defaultColor = context.getCompatColor(defaultColorRes),
            selectedColor = context.getCompatColor(selectedColorRes),
        )
    }

    fun createColorStateList(@ColorInt defaultColor: Int, @ColorInt selectedColor: Int): ColorStateList {
        // Lookup takes the first matching state spec, and the empty spec matches any state. It
        // must stay last, or the selected color would never be returned.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), // selected
            intArrayOf(), // default
        )
        return ColorStateList(
            states,
            intArrayOf(selectedColor, defaultColor),
        )
    }
}
