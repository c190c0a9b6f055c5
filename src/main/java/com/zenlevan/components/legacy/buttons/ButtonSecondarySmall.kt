/*
 * Button that applies the small secondary button style attribute as its default style, with all
 * behavior inherited from ComponentButton.
 */
package com.zenlevan.components.legacy.buttons

import android.content.Context
import android.util.AttributeSet
import com.zenlevan.components.R

class ButtonSecondarySmall @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = R.attr.button_secondary_small_style
) : ComponentButton(context, attrs, defStyleAttrs)
