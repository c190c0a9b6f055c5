/*
 * Small TextView helpers that resolve resources into colors, sizes and formatted strings, render
 * HTML with clickable links, and toggle strike-through through the paint flags.
 */
package tech.torravel.fitapps_core_android.extention

import android.graphics.Paint
import android.text.Html
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import tech.torravel.fitapps_core_android.utils.UrlUtils

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setTextSizeRes(@DimenRes textRes: Int) {
    // COMPLEX_UNIT_PX keeps the already resolved pixel value from being scaled again.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimensPixel(textRes).toFloat())
}

fun TextView.setHtmlLink(html: String) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    // linkifyHtml installs BetterLinkMovementMethod on this view; returning true marks the click
    // handled, so only UrlUtils opens the URL.
    BetterLinkMovementMethod.linkifyHtml(this).apply {
        setOnLinkClickListener { view, url ->
            UrlUtils.openUrl(view.context, url)
            true
        }
    }
}

fun TextView.setText(@StringRes strRes: Int, vararg args: Any) {
    // args are spread into the format arguments of the string resource.
    text = resources.getString(strRes, *args)
}

var TextView.strikeThrough: Boolean
    get() = this.hasPaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
    set(value) {
        if (value) {
            // The state check matters because clearing uses xor, which would set the flag again if
            // it were already off.
            if (!strikeThrough) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            if (strikeThrough) {
                paintFlags = paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

fun TextView.hasPaintFlag(flag: Int): Boolean {
    // Infix and binds tighter than !=, so this is true when any bit of flag is set.
    return paintFlags and flag != 0
}
