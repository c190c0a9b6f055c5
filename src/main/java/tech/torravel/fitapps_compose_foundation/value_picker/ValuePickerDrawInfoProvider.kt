/*
 * Turns a value picker's scroll position, items and text style into drawing data: one clip, scale,
 * paint and offset for each visible item, plus where to draw an optional postfix. The constructor
 * converts paddings to pixels, builds the paints, fixes the text x position and the centre slot's
 * vertical bounds, and starts a background job that formats every item into a cache. The two
 * composable state functions rebuild their results on Dispatchers.Default whenever the scroll
 * offset, the provider or the measured maximum item size changes. Outside inspection mode the
 * maximum size is set only when that background job finishes, so postfix info stays null until
 * then.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_compose_core.extensions.toEm
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * Only Start, End and CenterHorizontally alignments are accepted; any other value makes
 * construction throw through error().
 */
@Stable
internal class ValuePickerDrawInfoProvider(
    private val context: Context,
    private val widthPx: Float,
    heightPx: Float,
    textStyle: TextStyle,
    secondaryTextColor: Color,
    private val density: Density,
    minTextSize: TextUnit,
    private val minTextScale: Float,
    private val alignment: Alignment.Horizontal,
    private val contentPadding: PaddingValues,
    private val state: ValuePickerStateImpl<*>,
    private val coroutineScope: CoroutineScope,
    private val postfix: ValuePickerPostfix?,
) {

    /**
     * Base paint for item text; createPaint copies it for each item, so per-item colour and alpha
     * changes never reach it.
     */
    private val itemTextPaint: Paint
    /**
     * Null when there is no postfix or the postfix has no text style; buildPostfixDrawInfo and
     * computeTextX then treat the postfix as absent.
     */
    private val postfixTextPaint: Paint?
    private var maxItemInfo: MaxItemInfo? by mutableStateOf<MaxItemInfo?>(null)
    /**
     * Kept so that a repeated formatItems call cancels the run already in progress.
     */
    private var formatItemsJob: Job? = null
    private val startPaddingPx: Float
    private val endPaddingPx: Float
    /**
     * Item and postfix Y values built here are measured from the top of the content area, so this
     * padding is not part of them; it is the only padding field visible outside the class.
     */
    val topPaddingPx: Float
    private val bottomPaddingPx: Float
    private val contentWidthPx: Float
    private val contentHeightPx: Float
    private val minTextSizePx: Float
    /**
     * Stored as ARGB so it can be compared directly with itemTextPaint.color; equal colours skip
     * split rendering.
     */
    private val secondaryTextColor: Int
    /**
     * X anchor for item text and the scale pivot; the item paint's alignment makes it the left
     * edge, right edge or centre of the text.
     */
    private val textX: Float
    /**
     * One slot per item index, null until formatItems or formatItemAt fills it.
     */
    private val formattedItemsCache: Array<String?>

    /**
     * Top and bottom of the centre slot, one itemHeightPx tall and centred in the content height;
     * e.g. content 900 and item height 100 give 400 and 500.
     */
    private val topCenterItemY: Float
    private val bottomCenterItemY: Float

    init {
        // Padding is resolved with a fixed left-to-right direction, so start is always the left
        // side and end the right.
        startPaddingPx = contentPadding.calculateStartPadding(LayoutDirection.Ltr).toPx(density)
        endPaddingPx = contentPadding.calculateEndPadding(LayoutDirection.Ltr).toPx(density)
        topPaddingPx = contentPadding.calculateTopPadding().toPx(density)
        bottomPaddingPx = contentPadding.calculateBottomPadding().toPx(density)
        contentWidthPx = widthPx - startPaddingPx - endPaddingPx
        contentHeightPx = heightPx - topPaddingPx - bottomPaddingPx
        itemTextPaint = buildTextPaint(textStyle).apply {
            this.textAlign = when (alignment) {
                Alignment.Start -> Paint.Align.LEFT
                Alignment.End -> Paint.Align.RIGHT
                Alignment.CenterHorizontally -> Paint.Align.CENTER
                else -> error("Unsupported alignment: $alignment")
            }
        }

        // The postfix aligns left except with End alignment, where it is right-aligned at the
        // content edge and the items move left to make room.
        postfixTextPaint = postfix
            ?.textStyle
            ?.let {
                buildTextPaint(it).apply {
                    textAlign = when (alignment) {
                        Alignment.End -> Paint.Align.RIGHT
                        else -> Paint.Align.LEFT
                    }
                }
            }

        minTextSizePx = minTextSize.toPx(density)
        this.secondaryTextColor = secondaryTextColor.toArgb()
        // Must run after the paddings and postfixTextPaint are assigned, because computeTextX
        // reads them.
        textX = computeTextX()
        formattedItemsCache = arrayOfNulls(state.items.size)
        topCenterItemY = (contentHeightPx - state.itemHeightPx) / 2
        bottomCenterItemY = topCenterItemY + state.itemHeightPx
        // Started last because the job reads formattedItemsCache, postfix and itemTextPaint, which
        // must already be assigned.
        formatItems()
    }

    @Composable
    fun rememberDrawTextInfoListState(): State<List<ValuePickerItemDrawInfo>> {
        // In inspection mode the list is built synchronously, so a preview shows items at once;
        // otherwise the first value is empty until the background build finishes.
        val isInspectionModeEnabled = LocalInspectionMode.current
        val itemsSync = remember(isInspectionModeEnabled) {
            if (isInspectionModeEnabled) buildTextItems() else emptyList()
        }
        // Keyed on scrollY, so each scroll change cancels the running build and starts a new one;
        // keying on this restarts it for a new provider.
        return produceState(initialValue = itemsSync, key1 = state.scrollY, key2 = this) {
            withContext(Dispatchers.Default) { value = buildTextItems() }
        }
    }

    @Composable
    fun rememberPostfixDrawInfoState(): State<PostfixDrawInfo?> {
        val isInspectionModeEnabled = LocalInspectionMode.current
        val infoSync = remember(isInspectionModeEnabled) {
            if (!isInspectionModeEnabled) return@remember null
            // Previews take the selected item's bounds as the maximum size instead of waiting for
            // every item to be measured.
            val textRect = getTextRect(text = state.formatItem(state.selectedItemIndex).orEmpty(), paint = itemTextPaint)
            maxItemInfo = MaxItemInfo(
                textSize = Size(textRect.width(), textRect.height()),
                baselineBottomOffset = textRect.bottom,
            )
            buildPostfixDrawInfo()
        }
        // With maxItemInfo as a key, the info is rebuilt once computeMaxItemsSize publishes its
        // result, and again when the postfix or provider changes.
        return produceState(
            initialValue = infoSync,
            key1 = postfix,
            key2 = maxItemInfo,
            key3 = this
        ) {
            withContext(Dispatchers.Default) { value = buildPostfixDrawInfo() }
        }
    }

    /**
     * Largest text bounds among formatted items; width and height may come from different items,
     * and baselineBottomOffset is the largest bounds bottom relative to the baseline.
     */
    private data class MaxItemInfo(val textSize: Size, val baselineBottomOffset: Int)

    @VisibleForTesting
    fun buildPostfixDrawInfo(): PostfixDrawInfo? {
        /**
         * No maximum yet means items are still being formatted, so no postfix is drawn.
         */
        val maxItemInfo = this.maxItemInfo ?: return null
        if (postfix == null || postfixTextPaint == null) {
            return null
        }
        /**
         * Start places the postfix past the widest left-aligned item plus its padding; End puts
         * its right edge at the content edge; centre uses half the widest width, since items are
         * centred on textX.
         */
        val postfixOffsetX = when (alignment) {
            Alignment.Start -> textX + postfix.startPadding.toPx(
                density
            ) + maxItemInfo.textSize.width
            Alignment.End -> widthPx - endPaddingPx
            Alignment.CenterHorizontally -> textX + postfix.startPadding.toPx(
                density
            ) + maxItemInfo.textSize.width / 2
            else -> error("Unsupported alignment: ${this.alignment}")
        }
        /**
         * Trace: a 100 px centre slot, 40 px tallest text and bottom offset 8 give space 60,
         * paddingBottom 30 - 8 = 22 and a postfix y of bottomCenterItemY - 22.
         */
        val itemVerticalSpace = bottomCenterItemY - topCenterItemY - maxItemInfo.textSize.height
        val paddingBottom = itemVerticalSpace / 2 - maxItemInfo.baselineBottomOffset
        val postfixOffsetY = bottomCenterItemY - paddingBottom

        return PostfixDrawInfo(
            offset = Offset(postfixOffsetX, postfixOffsetY),
            text = postfix.text,
            paint = postfixTextPaint,
        )
    }

    /**
     * Lays out items as slots whose heights grow by weight towards the centre; for
     * outsideItemsCount n the weights sum to (n+1)², so the slots fill contentHeightPx, and the
     * fractional scroll offset moves weight from the top slots to the bottom ones.
     */
    @VisibleForTesting
    fun buildTextItems(): List<ValuePickerItemDrawInfo> {
        val list = mutableListOf<ValuePickerItemDrawInfo>()
        // E.g. scrollY 250 with item height 100 gives centre index 2; the pass starts n items
        // above it.
        val centerIndex = floor(state.scrollY / state.itemHeightPx).toInt()
        var index = centerIndex - state.outsideItemsCount
        // totalWeight = n + 1 + 2(1 + … + n) = (n+1)²; e.g. n = 2 gives 3 + 2 + 4 = 9.
        var totalWeight = state.outsideItemsCount + 1
        repeat(state.outsideItemsCount) { iterationWeight ->
            totalWeight += 2 * (iterationWeight + 1)
        }
        val scrollOffsetWeight = (state.scrollY % state.itemHeightPx) / state.itemHeightPx
        val itemWeightHeight = contentHeightPx / totalWeight
        var y = 0F

        // Top items and the center item
        for (i in 1..state.outsideItemsCount + 1) {
            // Top weights run from 1 - f to n+1 - f; with n = 2, content 900 and f = 0.25 the
            // slots are 75, 175 and 275 px, the last being the centre item.
            val itemWeight = i - scrollOffsetWeight
            val itemHeight = itemWeightHeight * itemWeight
            // Reaches 1 only for the centre item at zero offset and drives scale, y scale and
            // alpha.
            val weightPercentage = itemWeight / (state.outsideItemsCount + 1)
            buildTextDrawInfo(
                index = index,
                y = y,
                itemHeight = itemHeight,
                weightPercentage = weightPercentage,
            )?.also { list.add(it) }

            // y advances even when no entry was built, so later items keep their slots.
            y += itemHeight
            index++
        }

        // Bottom items, until the content height is filled or the items run out
        for (i in state.outsideItemsCount downTo 0) {
            // Stops once the content height is used; the last slot, with weight f, is the item
            // entering from below.
            if (y >= contentHeightPx) break
            // Bottom weights run from n + f down to f; continuing the example they are 225, 125
            // and 25 px, totalling 900 with the top slots.
            val itemWeight = i + scrollOffsetWeight
            val itemHeight = itemWeightHeight * itemWeight
            val weightPercentage = itemWeight / (state.outsideItemsCount + 1)

            // An index outside the items ends the bottom pass.
            if (index < 0 || index >= state.items.size) break
            buildTextDrawInfo(
                index = index,
                y = y,
                itemHeight = itemHeight,
                weightPercentage = weightPercentage,
            )?.also { list.add(it) }
            y += itemHeight
            index++
        }
        return list
    }

    private fun buildTextDrawInfo(
        index: Int,
        y: Float,
        itemHeight: Float,
        weightPercentage: Float,
    ): ValuePickerItemDrawInfo? {
        // Items with no formatted text produce no entry.
        val formattedItem = formatItemAt(index) ?: return null

        // Scale runs linearly from minTextSizePx / textSize at weight 0 to 1 at full weight; e.g.
        // 12 px over 24 px at weightPercentage 2/3 gives 0.5 + 0.5 × 2/3 ≈ 0.83.
        val itemMinScale = minTextSizePx / itemTextPaint.textSize
        val scale = itemMinScale + (1 - itemMinScale) * weightPercentage

        // Alpha follows the same weight, so edge items fade while the centre item at zero offset
        // is fully opaque.
        val alpha = (MAX_ALPHA * weightPercentage).toInt()
        val yScale = minTextScale + (1 - minTextScale) * weightPercentage
        val textBounds = getTextRect(text = formattedItem, paint = itemTextPaint)

        val normalHeight = textBounds.height()
        val scaledHeight = normalHeight * scale
        // getTextBounds reports top as a negative distance above the baseline, so this is the
        // baseline's drop below the text top.
        val baselineDelta = abs(textBounds.top).toFloat()
        // Centres the scaled text in its slot; dy is the text top and textAdjustedOffset its
        // bottom, both in content coordinates.
        val dy = y + (itemHeight - scaledHeight) / 2
        val textAdjustedOffset = dy + scaledHeight
        // Equal colours never split; text wholly above or below the centre slot uses the secondary
        // colour; text crossing the slot's top or bottom edge is split at that edge; the else
        // branch uses the item colour.
        val textDrawInfo: ValuePickerItemDrawInfo.TextDrawInfo = when {
            secondaryTextColor == itemTextPaint.color -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                    createPaint(alpha, itemTextPaint.color)
                )
            }
            textAdjustedOffset < topCenterItemY || dy > bottomCenterItemY -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                    createPaint(alpha, secondaryTextColor)
                )
            }
            textAdjustedOffset > topCenterItemY && dy < topCenterItemY -> {
                drawTextOnDivider(
                    y = dy,
                    itemHeight = scaledHeight,
                    alpha = alpha,
                    splitY = topCenterItemY,
                    topColor = secondaryTextColor,
                    bottomColor = itemTextPaint.color
                )
            }
            textAdjustedOffset > bottomCenterItemY && dy < bottomCenterItemY -> {
                drawTextOnDivider(
                    y = dy,
                    itemHeight = scaledHeight,
                    alpha = alpha,
                    splitY = bottomCenterItemY,
                    topColor = itemTextPaint.color,
                    bottomColor = secondaryTextColor,
                )
            }
            else -> {
                ValuePickerItemDrawInfo.TextDrawInfo.SingleText(
                    createPaint(alpha, itemTextPaint.color)
                )
            }
        }

        // The clip is item-local, full width and scaled height, moved to dy by clipRectOffset;
        // offset puts the baseline so the unscaled text top meets the clip top, and scaling pivots
        // at textX and the clip's vertical middle.
        return ValuePickerItemDrawInfo(
            clipRectOffset = Offset(0f, dy),
            textDrawInfo = textDrawInfo,
            offset = Offset(textX, baselineDelta),
            clipRect = RectF(0F, 0F, widthPx, scaledHeight),
            text = formattedItem,
            scale = ValuePickerItemDrawInfo.Scale(
                sx = scale,
                sy = yScale,
                px = textX,
                py = scaledHeight / 2,
            )
        )
    }

    @VisibleForTesting
    data class ValuePickerItemDrawInfo(
        val clipRectOffset: Offset,
        val textDrawInfo: TextDrawInfo,
        val clipRect: RectF,
        val scale: Scale,
        val offset: Offset,
        val text: String,
    ) {

        /**
         * Horizontal and vertical factors with pivot px, py in the item's local coordinates.
         */
        data class Scale(val sx: Float, val sy: Float, val px: Float, val py: Float)

        /**
         * SingleText draws the item with one paint; SplitColorText carries two paints, each with a
         * clip rect for the part above or below a centre-slot edge.
         */
        sealed interface TextDrawInfo {
            data class SingleText(val paint: Paint) : TextDrawInfo

            data class SplitColorText(
                val topTextClipRect: RectF,
                val topPaint: Paint,
                val bottomTextClipRect: RectF,
                val bottomPaint: Paint,
            ) : TextDrawInfo
        }
    }

    /**
     * Bounds are relative to the baseline at x 0, so top is normally negative and bottom is the
     * descent.
     */
    private fun getTextRect(text: String, paint: Paint): Rect {
        return Rect().apply { paint.getTextBounds(text, 0, text.length, this) }
    }

    /**
     * Letter spacing is converted to em only when specified.
     */
    private fun buildTextPaint(textStyle: TextStyle) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textStyle.fontSize.toPx(density)
        color = textStyle.color.toArgb()
        if (!textStyle.letterSpacing.isUnspecified) {
            letterSpacing = textStyle.letterSpacing.toEm().value
        }
        val typefaceStyle = when {
            // Only exactly FontWeight.Bold counts as bold; other heavy weights get a normal style.
            textStyle.fontStyle == FontStyle.Italic && textStyle.fontWeight == FontWeight.Bold -> Typeface.BOLD_ITALIC
            textStyle.fontStyle == FontStyle.Italic -> Typeface.ITALIC
            textStyle.fontWeight == FontWeight.Bold -> Typeface.BOLD
            else -> Typeface.NORMAL
        }
        // Inside apply, typeface is the paint's own, not set earlier, so fallback branches pass it
        // to Typeface.create with the computed style.
        typeface = when (val fontFamily = textStyle.fontFamily) {
            is GenericFontFamily -> Typeface.create(fontFamily.name, typefaceStyle)
            is FontListFontFamily -> {
                // Prefers a font matching both style and weight, else the first one; an empty list
                // gives null and takes the non-resource branch.
                val font = fontFamily
                    .fonts.firstOrNull { it.style == textStyle.fontStyle && it.weight == textStyle.fontWeight }
                    ?: fontFamily.fonts.firstOrNull()

                if (font is ResourceFont) {
                    // A missing font resource falls back to the paint's typeface instead of
                    // failing construction.
                    try {
                        Typeface.create(
                            ResourcesCompat.getFont(context, font.resId),
                            typefaceStyle
                        )
                    } catch (e: Resources.NotFoundException) {
                        // Failed to load font specified in FontFamily.
                        Typeface.create(typeface, typefaceStyle)
                    }
                } else {
                    Typeface.create(typeface, typefaceStyle)
                }
            }
            else -> Typeface.create(typeface, typefaceStyle)
        }
    }

    private fun computeTextX(): Float {
        return when (alignment) {
            Alignment.Start -> startPaddingPx
            // Items end before the postfix; e.g. width 300, end padding 16 and a 40 px postfix
            // with 8 px padding give 300 - 16 - 40 - 8 = 236.
            Alignment.End -> {
                val postfix = postfix

                (widthPx - endPaddingPx).let {
                    if (postfix == null || postfixTextPaint == null) {
                        return@let it
                    }
                    val postfixTextWidth = postfixTextPaint
                        .let { getTextRect(text = postfix.text, paint = it) }
                        .width()
                        .toFloat()
                    it - postfixTextWidth - postfix.startPadding.toPx(density)
                }

            }
            // Middle of the content area, shifted by the start padding.
            Alignment.CenterHorizontally -> contentWidthPx / 2 + startPaddingPx
            else -> error("Unsupported alignment: ${this.alignment}")
        }
    }

    /**
     * Reads the cache first and formats on demand otherwise, storing the result so items can be
     * drawn before the background job reaches them.
     */
    private fun formatItemAt(index: Int): String? {
        return formattedItemsCache.getOrNull(index) ?: state.formatItem(index)
            ?.also { formattedItemsCache[index] = it }
    }

    /**
     * Formats every item on Dispatchers.Default in the provider's scope, then measures them when a
     * postfix exists; after cancellation the isActive check stops further cache writes.
     */
    private fun formatItems() {
        formatItemsJob?.cancel()
        formatItemsJob = coroutineScope.launch(Dispatchers.Default) {
            (state.items.indices).forEach {
                if (isActive) {
                    formattedItemsCache[it] = state.formatItem(it)
                }
            }
            if (postfix != null) {
                computeMaxItemsSize()
            }
        }
    }

    // PostfixDrawInfo always have fixed size for all items, so we need to
    // detect item with maximum height and width.
    private suspend fun computeMaxItemsSize() {
        // The maxima start at 0 and are tracked separately, so an empty cache yields a zero size.
        var maxWidth = 0
        var maxHeight = 0
        var extremePixelBottom = 0
        withContext(Dispatchers.Default) {
            // Entries still null were never formatted and are left out of the measurement.
            formattedItemsCache.filterNotNull().forEach {
                getTextRect(text = it, paint = itemTextPaint).let { rect ->
                    if (rect.width() > maxWidth) {
                        maxWidth = rect.width()
                    }
                    if (rect.height() > maxHeight) {
                        maxHeight = rect.height()
                    }
                    if (rect.bottom > extremePixelBottom) {
                        extremePixelBottom = rect.bottom
                    }
                }
            }
        }

        // Publishing changes maxItemInfo, which restarts the producer in
        // rememberPostfixDrawInfoState.
        withContext(Dispatchers.Main) {
            maxItemInfo = MaxItemInfo(Size(maxWidth, maxHeight), extremePixelBottom)
        }
    }

    @VisibleForTesting
    data class PostfixDrawInfo(val offset: Offset, val text: String, val paint: Paint)

    /**
     * Clip rects are local to the item: the split lies at splitY - y, e.g. y 380, height 50 and
     * splitY 400 give a top part 0–20 and a bottom part 20–50.
     */
    private fun drawTextOnDivider(
        y: Float,
        itemHeight: Float,
        alpha: Int,
        splitY: Float,
        topColor: Int,
        bottomColor: Int,
    ) = ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText(
        topTextClipRect = RectF(0F, 0F, widthPx, splitY - y),
        topPaint = createPaint(alpha, color = topColor),
        bottomTextClipRect = RectF(0F, splitY - y, widthPx, itemHeight),
        bottomPaint = createPaint(alpha, color = bottomColor),
    )

    /**
     * Alpha is set after color because setting the colour also replaces the alpha.
     */
    private fun createPaint(alpha: Int, color: Int) = Paint(itemTextPaint).also {
        it.color = color
        it.alpha = alpha
    }

    companion object {
        /**
         * Full opacity in Paint's 0–255 alpha range.
         */
        private const val MAX_ALPHA = 0xFF
    }
}

/**
 * The provider's formatting job runs in the scope from rememberCoroutineScope, which is cancelled
 * when this call leaves the composition.
 */
@Composable
internal fun rememberValuePickerDrawInfoProvider(
    state: ValuePickerStateImpl<*>,
    widthPx: Float,
    heightPx: Float,
    textStyle: TextStyle,
    secondaryTextColor: Color,
    minTextSize: TextUnit,
    minTextScale: Float,
    postfix: ValuePickerPostfix?,
    alignment: Alignment.Horizontal,
    contentPadding: PaddingValues,
): ValuePickerDrawInfoProvider {

    val density = LocalDensity.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Width, height, state, textStyle, secondary color and postfix changes rebuild the provider;
    // later changes to text size limits, alignment or padding keep the values captured on first
    // composition.
    return remember(widthPx, heightPx, state, textStyle, secondaryTextColor, postfix) {
        ValuePickerDrawInfoProvider(
            context = context,
            widthPx = widthPx,
            heightPx = heightPx,
            textStyle = textStyle,
            secondaryTextColor = secondaryTextColor,
            density = density,
            minTextSize = minTextSize,
            minTextScale = minTextScale,
            alignment = alignment,
            contentPadding = contentPadding,
            state = state,
            coroutineScope = coroutineScope,
            postfix = postfix,
        )
    }
}
