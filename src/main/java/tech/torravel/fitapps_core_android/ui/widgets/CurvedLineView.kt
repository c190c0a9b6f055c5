/*
 * Draws one stroked line whose shape comes from a styled attribute: a horizontal line through the
 * vertical centre, or two segments along adjacent edges that meet in one corner. The constructor
 * reads the type, colours, corner radius and stroke width, then builds one shared Paint whose
 * CornerPathEffect rounds that corner. onDraw insets the drawing area by half the stroke and hands
 * it to the matching draw method, while selection only changes the Paint colour.
 */
package tech.torravel.fitapps_core_android.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.R

/**
 * View representing curved line from 2 sides
 */
internal class CurvedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    private val type: Type
    private val lineColor: Int
    private val lineColorSelected: Int
    private val cornerRadius: Int
    private val strokeWidth: Int

    private val paint: Paint

    init {
        with(context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CurvedLineView,
            defStyle,
            0
        )) {
            val iType = getInt(R.styleable.CurvedLineView_clvType, 0)
            // The attribute integer is used as an index into the enum's declared order, so that
            // order must match the attribute values; the default 0 picks HOR_LINE, and an index
            // past the last constant throws.
            type = Type.values()[iType]
            lineColor = getColor(
                R.styleable.CurvedLineView_clvLineColor,
                context.getColor(android.R.color.black)
            )
            // Defaults to transparent, so a selected view shows no line unless a selected colour
            // is set.
            lineColorSelected =
                getColor(R.styleable.CurvedLineView_clvLineColorSelected, Color.TRANSPARENT)
            cornerRadius = getDimensionPixelSize(R.styleable.CurvedLineView_clvRadius, 0)
            strokeWidth = getDimensionPixelSize(
                R.styleable.CurvedLineView_clvStrokeWidth,
                1.5f.dpToPx().toInt()
            )
            recycle()
        }

        paint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            strokeWidth = this@CurvedLineView.strokeWidth.toFloat()
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(cornerRadius.toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Half the stroke lies outside the path, so shifting by half a stroke and shrinking the
        // area by a whole stroke keeps the line inside the bounds: with width 100 and stroke 4,
        // the path spans 0 to 96 after a shift of 2, and the stroke covers 0 to 100.
        canvas.translate(paint.strokeWidth / 2, paint.strokeWidth / 2)
        val width: Float = this.width - paint.strokeWidth
        val height: Float = this.height - paint.strokeWidth

        when (type) {
            Type.RIGHT_TOP -> drawRightTop(canvas, width, height)
            Type.RIGHT_BOTTOM -> drawRightBottom(canvas, width, height)
            Type.LEFT_TOP -> drawLeftTop(canvas, width, height)
            Type.LEFT_BOTTOM -> drawLeftBottom(canvas, width, height)
            Type.HOR_LINE -> drawHorLine(canvas, width, height)
        }
        super.onDraw(canvas)
    }

    /**
     * Only the colour on the shared Paint changes, and the next onDraw uses it.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        paint.color = if (selected) {
            lineColorSelected
        } else {
            lineColor
        }
        super.dispatchSetSelected(selected)
    }

    /**
     * Runs along the top edge and then down the right edge, so the rounded corner is top-right;
     * the next three methods follow the same pattern for the other corners.
     */
    private fun drawRightTop(canvas: Canvas, width: Float, height: Float) {
        val path = Path()
        with(path) {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width, height)
        }
        canvas.drawPath(path, paint)
    }

    private fun drawRightBottom(canvas: Canvas, width: Float, height: Float) {
        val path = Path()
        with(path) {
            moveTo(0f, height)
            lineTo(width, height)
            lineTo(width, 0f)
        }
        canvas.drawPath(path, paint)
    }

    private fun drawLeftBottom(canvas: Canvas, width: Float, height: Float) {
        val path = Path()
        with(path) {
            moveTo(0f, 0f)
            lineTo(0f, height)
            lineTo(width, height)
        }
        canvas.drawPath(path, paint)
    }

    private fun drawLeftTop(canvas: Canvas, width: Float, height: Float) {
        val path = Path()
        with(path) {
            moveTo(0f, height)
            lineTo(0f, 0f)
            lineTo(width, 0f)
        }
        canvas.drawPath(path, paint)
    }

    private fun drawHorLine(canvas: Canvas, width: Float, height: Float) {
        val y = height / 2
        canvas.drawLine(0f, y, width, y, paint)
    }

    private enum class Type {
        HOR_LINE,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        LEFT_TOP,
        LEFT_BOTTOM,
    }
}
