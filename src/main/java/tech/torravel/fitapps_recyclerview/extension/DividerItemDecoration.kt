/*
 * Sets a DividerItemDecoration's divider from a drawable resource id.
 */
package tech.torravel.fitapps_recyclerview.extension

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

fun DividerItemDecoration.setDrawable(
    context: Context,
    @DrawableRes drawableResId: Int
) {
    // A null drawable is skipped, so the current divider stays in place.
    ContextCompat.getDrawable(context, drawableResId)?.let { drawable ->
        setDrawable(drawable)
    }
}
