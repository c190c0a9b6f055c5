/*
 * Paints a Material text view's text with a horizontal two-colour gradient taken from styled
 * attributes, and both colours default to black. The shader is placed on the text Paint during
 * layout, so it spans the view's width at that time.
 */
package tech.torravel.fitapps_core_android.ui.widgets.gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import tech.torravel.fitapps_core_android.R

/**
 *  Text view with Gradient text paint
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialTextView(context, attrs, defStyle) {

    var startColor = 0
    var endColor = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GradientTextView,
            defStyle,
            0
        ).apply {
            startColor = getColor(
                R.styleable.GradientTextView_startColor,
                context.getColor(android.R.color.black)
            )
            endColor = getColor(
                R.styleable.GradientTextView_endColor,
                context.getColor(android.R.color.black)
            )
            recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the layout bounds change, so assigning startColor or
        // endColor later has no effect until such a layout.
        if (changed) {
            val paint = this.paint

            // The gradient runs from x 0 to the view width at a fixed y, so the colour varies only
            // horizontally.
            val shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                startColor,
                endColor,
                Shader.TileMode.REPEAT
            )
            paint.setShader(shader)
        }
    }
}
