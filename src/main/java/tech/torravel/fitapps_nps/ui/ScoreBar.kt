/*
 * Draws ten numbered 28dp cells in a horizontal chain and turns touches into a score from 0 to 10.
 * Down and move events go through getScoreForPosition into the private score setter. The setter
 * clamps the value, notifies the optional listener and highlights every cell whose index is below
 * the score. Colors, starting score and cell background come from theme attributes read in init
 * before the cells are built.
 */
package tech.torravel.fitapps_nps.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textview.MaterialTextView
import kotlin.math.ceil
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttribute
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_nps.R

class ScoreBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    var score: Int = 0
        /**
         * Clamps to 0..numItems before storing, so 12 becomes 10 and -1 becomes 0. The listener
         * fires on every assignment. Then refreshItems(score - 1) highlights indices 0..score-1,
         * so a score of 3 lights cells 1 to 3 and 0 lights none.
         */
        private set(value) {
            field = when {
                value < 0 -> 0
                value > numItems -> numItems
                else -> value
            }
            ratingChangeListener?.invoke(field)
            refreshItems(field - 1)
        }

    private val numItems = 10
    private val itemList: MutableList<ItemHolder>

    @ColorInt
    private var backgroundTintOnResource = 0

    @ColorInt
    private var backgroundTintOffResource = 0

    @ColorInt
    private var textColorOnResource = 0

    @ColorInt
    private var textColorOffResource = 0

    private var itemBackgroundResource = R.drawable.bg_item_score

    /**
     * Last raw value from getScoreForPosition. It starts at -1 so the first touch always assigns a
     * score.
     */
    private var prevScorePosition = -1

    private var ratingChangeListener: ((Int) -> Unit)? = null

    init {
        // Created before initializeAttributes because assigning score there runs the setter, which
        // iterates itemList.
        itemList = mutableListOf()
        clipChildren = false
        clipToPadding = false

        // Runs before the cells are created so they pick up the resolved colors, background and
        // starting score.
        initializeAttributes(context)

        for (i in 0 until numItems) {
            createScoreBarItemView(i).also {
                addView(it)
                itemList.add(it)
            }
        }

        // Cloned only after every cell is added. The chain pins the first and last cells to the
        // parent edges and spreads the rest evenly between them.
        ConstraintSet().also {
            it.clone(this)
            it.createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                itemList.map { item -> item.id }.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
            it.applyTo(this)
        }
    }

    fun getRatingChangeListener(): ((Int) -> Unit)? {
        return ratingChangeListener
    }

    fun setRatingChangeListener(ratingChangeListener: ((Int) -> Unit)?) {
        this.ratingChangeListener = ratingChangeListener
    }

    private fun initializeAttributes(context: Context) {
        backgroundTintOnResource =
            context.getAttributeData(R.attr.nps_backgroundTintOn) ?: getColorResId(R.attr.colorPrimary)
        backgroundTintOffResource =
            context.getAttributeData(R.attr.nps_backgroundTintOff) ?: context.getColor(R.color.black_a10)

        textColorOffResource =
            context.getAttributeData(R.attr.nps_textColorOff) ?: getColorResId(R.attr.colorPrimary)
        textColorOnResource =
            context.getAttributeData(R.attr.nps_textColorOn) ?: context.getColor(android.R.color.white)

        // Goes through the setter, so a themed value is clamped; without the attribute the score
        // stays 0.
        score = context.getAttribute(R.attr.nps_currentScore)?.data ?: score

        itemBackgroundResource =
            context.getAttributeResId(R.attr.nps_scoreBarItemBackground) ?: R.drawable.bg_item_score

    }

    @ColorInt
    private fun getColorResId(@AttrRes attrId: Int): Int {
        // Returns the resolved attribute's raw data, which callers use directly as a color int.
        return TypedValue().also { context.theme.resolveAttribute(attrId, it, true) }.data
    }

    private fun createScoreBarItemView(position: Int): ItemHolder =
        ItemHolder(context).apply {
            val width = 28.dpToPx()
            val height = 28.dpToPx()

            val margin = if (position > 0) 4.dpToPx() else 0

            val layoutParams = ConstraintLayout.LayoutParams(width, height).apply {
                if (position > 0) {
                    marginStart = margin
                }
            }
            gravity = Gravity.CENTER

            setLayoutParams(layoutParams)
            text = "${position + 1}"
            background = AppCompatResources.getDrawable(context, itemBackgroundResource)
            id = ConstraintLayout.generateViewId()
            // Same rule as refreshItems: a cell whose index is below the current score is
            // highlighted.
            isItemSelected = position < score
        }

    private fun getScoreForPosition(xPosition: Float): Int {
        // Integer division over the whole view width, margins included. Width 400 gives 40, and x
        // 85 yields ceil(2.125) = 3. Positions past the last cell can exceed 10 and are clamped by
        // the setter.
        val itemWidth = width / numItems
        val newScore = ceil(xPosition / itemWidth).toInt()
        return if (newScore < 0) 0 else newScore
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            getScoreForPosition(event.x).also {
                // Skips repeats so dragging inside one cell does not re-notify the listener or
                // recolor the cells.
                if (it == prevScorePosition) return true
                prevScorePosition = it
                score = it
            }
        }
        // Consumes every event, including up and cancel, so the view keeps receiving the whole
        // gesture.
        return true
    }

    private fun refreshItems(scorePosition: Int) {
        itemList.forEachIndexed { itemPosition, item ->
            item.isItemSelected = itemPosition <= scorePosition
        }
    }

    private var itemCornerRadiusPx = 0f

    fun setItemCornerRadius(radiusDp: Float) {
        itemCornerRadiusPx = radiusDp.dpToPx()
        // Only cells whose backgrounds are GradientDrawable instances change; others keep their
        // own corners.
        itemList.forEach {
            (it.background as? GradientDrawable)?.cornerRadius = itemCornerRadiusPx
        }
    }

    /**
     * Sends every touch to this layout's onTouchEvent instead of to the child cells.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    private inner class ItemHolder(context: Context) : MaterialTextView(context) {

        var isItemSelected: Boolean = false
            set(value) {
                isSelected = value
                // Stateful backgrounds follow isSelected on their own. The tint is applied only
                // when the background is missing or not stateful.
                if (background == null || background.isStateful.not()) {
                    backgroundTintList = ColorStateList.valueOf(
                        if (value) backgroundTintOnResource else backgroundTintOffResource
                    )
                }

                setTextColor(
                    if (value) ColorStateList.valueOf(textColorOnResource)
                    else ColorStateList.valueOf(textColorOffResource)
                )
                field = value
            }

        init {
            // Applied at construction, before the first isItemSelected assignment, so the
            // selection text color set later overrides the appearance's color.
            setTextAppearance(R.style.TextAppearance_NPS_Footone_Main)
        }
    }
}
