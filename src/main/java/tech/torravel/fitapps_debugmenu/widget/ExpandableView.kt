/*
 * A collapsible section: a tappable header row with a bold title and an arrow, above a content
 * view that starts hidden. Tapping the header runs transitionsCallback first. It then flips the
 * content between VISIBLE and GONE, reports the new state through onStateChanged, and rotates the
 * arrow to match. forceExpand opens the section without running the callback or the listener.
 */
package tech.torravel.fitapps_debugmenu.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_debugmenu.R

internal class ExpandableView(
    context: Context, title: String,
    private val contentView: View,
    private val transitionsCallback: () -> Unit,
) : LinearLayout(context) {

    /**
     * Receives true on expand and false on collapse. Only header taps call it.
     */
    var onStateChanged: ((Boolean) -> Unit)? = null

    private val tvTitle: TextView = TextView(context).apply {
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(24.dpToPx(), 0, 0, 0)
        typeface = Typeface.create(typeface, Typeface.BOLD)

        // The theme's primary text colour is applied only when the attribute resolves. Otherwise
        // the TextView default stays.
        context.getAttributeData(
            android.R.attr.textColorPrimary
        )?.let(::setTextColor)
    }

    private val ivArrow: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_expand)
        // This works because tvTitle is initialised first, so its colour is already set when the
        // arrow copies it.
        imageTintList = tvTitle.textColors
    }

    var title: String
        get() = tvTitle.text.toString()
        set(value) {
            tvTitle.text = value
        }

    init {
        orientation = VERTICAL
        // The constructor parameter shadows the property, so this.title goes through the setter
        // into tvTitle.
        this.title = title

        val topContainer = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
            setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
            setOnClickListener { toggle() }
        }

        addView(topContainer, LayoutParams(LayoutParams.MATCH_PARENT, 50.dpToPx()))

        topContainer.addView(
            tvTitle,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // Weight 1 lets the title take the leftover width, which pushes the arrow to the
                // right edge.
                weight = 1f
            },
        )

        topContainer.addView(
            ivArrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )

        // Starts collapsed, which matches the arrow's initial 0° rotation.
        contentView.visibility = GONE
        addView(
            contentView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(16.dpToPx(), 0, 16.dpToPx(), 16.dpToPx())
            },
        )
    }

    fun forceExpand() {
        contentView.visibility = VISIBLE
        rotateIcon(true)
    }

    private fun toggle() {
        // Runs before the visibility changes, so whatever it does sees the old layout.
        transitionsCallback()
        val isVisible = contentView.visibility == VISIBLE
        contentView.visibility = if (!isVisible) VISIBLE else GONE

        onStateChanged?.invoke(contentView.visibility == VISIBLE)
        rotateIcon(contentView.visibility == VISIBLE)
    }

    private fun rotateIcon(isVisible: Boolean) {
        // Turns the arrow to 180° when expanded and back to 0° when collapsed, over 200 ms.
        ivArrow.animate().rotation(if (isVisible) 180f else 0f).setDuration(200).start()
    }
}
