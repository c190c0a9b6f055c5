/*
 * Draws a circular fasting progress ring with a centre timer, info text and one icon per
 * BodyStatus placed around the circle. Setting fastingPlan positions the icons by angle. Setting
 * fastingDuration moves the ring, marks reached icons as selected and, while fasting, rewrites the
 * timer. Setting state switches texts, colours, timer appearance and icon visibility. The icon
 * views are rebuilt by refreshIconsMap after inflation and whenever fastingIcons changes. They are
 * tracked in two collections: a map keyed by status and a set holding only the icons that may
 * currently be shown.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiTextView
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.util.DateUtils
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_core_android.extention.getDimensPixel
import tech.torravel.fitapps_core_android.extention.getScreenWidth
import tech.torravel.fitapps_fasting.R
import tech.torravel.fitapps_fasting.databinding.ViewFastingProgressBinding
import tech.torravel.fitapps_fasting.domain.model.BodyStatus

/**
 * Every public var with an observable delegate reacts on each assignment, even when the new value
 * equals the old one.
 */
class FastingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly into this
     * ConstraintLayout, which is also where the status icons are added.
     */
    private val binding = ViewFastingProgressBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Insertion order follows BodyStatus.values(), so iteration and iconsGroup's first element
     * follow the enum order.
     */
    private val bodyStatusIconsMap = LinkedHashMap<BodyStatus, View>()
    /**
     * Built on first access as a separate copy of the map's values at that moment; from then on it
     * changes only through addIconToGroup and removeIconFromGroup.
     */
    private val iconsGroup by lazy { bodyStatusIconsMap.values.toMutableSet() }
    /**
     * Holds the angle animators from the last animated arrangement so the next animated call can
     * cancel them before starting new ones.
     */
    private val animators = ArrayList<Animator>()
    /**
     * Setting null still calls updatePlan, which then does nothing and leaves icons where they
     * were.
     */
    var fastingPlan: FastingPlan? by Delegates.observable(null) { _, _, _ -> updatePlan() }
    private var onBodyStatusClickListener: ((BodyStatus) -> Unit)? = null
    private var onReverseTimerClickListener: ((Boolean) -> Unit)? = null
    /**
     * Becomes true only when the reverse drawable attribute is present in XML; without it the
     * reverse button is never shown.
     */
    private var showReverseTimer: Boolean = false

    enum class State { FASTING_READY, FASTING_STARTED, EATING }

    /**
     * The initial EATING value does not call updateState; only later assignments do.
     */
    var state: State by Delegates.observable(State.EATING) { _, _, newValue ->
        updateState(newValue)
    }

    var timerText: CharSequence
        get() = binding.tvTimer.text
        set(value) = binding.tvTimer.setText(value)

    var fastingTimeText: String = ""
    var eatingTimeText: String = ""

    /**
     * Each assignment reruns setProgress, so the ring, the selected icons and, while fasting, the
     * timer text are refreshed together.
     */
    var fastingDuration: Duration by Delegates.observable(Duration.ofMillis(0)) { _, _, newValue ->
        setProgress(newValue)
    }

    /**
     * Read only by setProgress, so a change shows in the timer at the next fastingDuration
     * assignment.
     */
    var isReverseTimer: Boolean = false

    var reverseDrawable: Drawable?
        get() = binding.ivReverse.drawable
        set(value) = binding.ivReverse.setImageDrawable(value)

    /**
     * Pixel size used for each new icon's width and height; overridden by the fpv_icons_size
     * attribute.
     */
    private var iconsSize = 28f.dpToPx()

    /**
     * The value is kept, so icons made later take it too. In init the setter runs while the map is
     * still empty, so it touches no views.
     */
    var iconScale: Float = 1f
        set(value) {
            field = value
            bodyStatusIconsMap.forEach { (_, view) ->
                view.scaleX = value
                view.scaleY = value
            }
        }

    /**
     * Applied only inside refreshIconsMap, so a change reaches existing icons at the next rebuild;
     * -1 means keep the theme background.
     */
    @DrawableRes
    var iconBackgroundDrawableRes: Int = -1

    var infoTextColor: Int
        @ColorInt get() = binding.tvInfo.currentTextColor
        set(value) {
            binding.tvInfo.setTextColor(value)
        }

    var infoTextDrawableLeft: Drawable?
        get() = binding.tvInfo.compoundDrawables[0]
        set(value) {
            binding.tvInfo.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
            // The 4dp gap is added only when there is a drawable, so text without an icon has no
            // leading space.
            binding.tvInfo.compoundDrawablePadding = if (value != null) 4.dpToPx() else 0
        }

    @StyleRes
    var timerTextAppearanceRes: Int = -1

    @StyleRes
    var titleTextAppearanceRes: Int = -1

    /**
     * The setter applies the appearance to the info text immediately rather than waiting for a
     * state change.
     */
    @StyleRes
    var subtitleTextAppearanceRes: Int = -1
        set(value) {
            binding.tvInfo.setTextAppearance(value)
        }

    /**
     * Every assignment destroys and recreates all icon views; the list needs one entry per
     * BodyStatus or createStatusIcon throws.
     */
    var fastingIcons: List<FastingIcon> = FastingIcon.Emoji.icons
        set(value) {
            field = value
            refreshIconsMap()
        }

    /**
     * Reads the styled attributes, wires the reverse button and limits the info text width; the
     * icons themselves are not created until onFinishInflate.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FastingProgressView, defStyleAttr, 0).apply {
            fastingTimeText = getString(R.styleable.FastingProgressView_fpv_fasting_time_string).orEmpty()
            eatingTimeText = getString(R.styleable.FastingProgressView_fpv_eating_time_string).orEmpty()
            binding.viewCenterOverlay.elevation = getDimension(R.styleable.FastingProgressView_fpv_elevation, 0f)
            iconsSize = getDimension(R.styleable.FastingProgressView_fpv_icons_size,iconsSize)
            iconScale = getFloat(R.styleable.FastingProgressView_fpv_icons_scale,1f)
            timerTextAppearanceRes = getResourceId(R.styleable.FastingProgressView_fpv_timer_text_appearance,-1)
            titleTextAppearanceRes =
                getResourceId(R.styleable.FastingProgressView_fpv_title_text_appearance, -1)
            subtitleTextAppearanceRes =
                getResourceId(R.styleable.FastingProgressView_fpv_subtitle_text_appearance, -1)
            iconBackgroundDrawableRes =
                getResourceId(R.styleable.FastingProgressView_fpv_bg_body_status_icon, -1)
            if (hasValue(R.styleable.FastingProgressView_fpv_subtitle_text_color)) {
                // Guarded by hasValue so the text view keeps its own colour when the attribute is
                // absent.
                infoTextColor = getColor(R.styleable.FastingProgressView_fpv_subtitle_text_color, -1)
            }
            if (hasValue(R.styleable.FastingProgressView_fpv_reverse_drawable)) {
                reverseDrawable = getDrawable(R.styleable.FastingProgressView_fpv_reverse_drawable)
                showReverseTimer = true
            }
            infoTextDrawableLeft =
                getDrawable(R.styleable.FastingProgressView_fpv_subtitle_drawable_left)
            recycle()
        }
        // Tapping toggles the reverse flag and reports the new value; the timer text changes only
        // at the next fastingDuration update.
        binding.ivReverse.apply {
            setOnClickListener {
                isReverseTimer = !isReverseTimer
                onReverseTimerClickListener?.invoke(isReverseTimer)
            }
        }
        // Keeps the info text 160dp narrower than the screen.
        binding.tvInfo.maxWidth = context.getScreenWidth() - 160.dpToPx()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A max of 10000 gives progress a resolution of one hundredth of a percent of the fasting
        // window.
        binding.viewCircleProgress.max = PROGRESS_MAX_VALUE
        binding.viewCircleProgress.animationDuration = 250
        binding.viewCircleProgress.animationType = CircleProgressView.AnimationType.FIXED_DURATION
        // Builds the icon set once the inflated children exist.
        refreshIconsMap()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the ring's width from its last layout pass and subtracts half the background
        // stroke, so icons sit on the stroke's centre line.
        val circleRadius =
            binding.viewCircleProgress.width / 2 - binding.viewCircleProgress.backgroundWidth / 2
        bodyStatusIconsMap.forEach { (_, icon) ->
            (icon.layoutParams as LayoutParams)
                .apply { this.circleRadius = circleRadius.toInt() }
        }
    }

    fun setInsideClickListener(listener: (() -> Unit)?) {
        binding.viewCircleProgress.setInsideClickListener(listener)
    }

    fun setProgressClickListener(listener: (() -> Unit)?) {
        binding.viewCircleProgress.setProgressClickListener(listener)
    }

    fun setReverseTimerClickListener(listener: ((Boolean) -> Unit)?) {
        onReverseTimerClickListener = listener
    }

    fun setBodyStatusIconClickListener(listener: ((BodyStatus) -> Unit)?) {
        onBodyStatusClickListener = listener
    }

    fun setViewForLeftInfoContainer(view: View) {
        binding.layoutLeftInfoContainer.addView(view)
    }

    fun setLeftInfoContainerVisibility(isVisible: Boolean) {
        binding.layoutLeftInfoContainer.isVisible = isVisible
    }

    /**
     * -1 is the "no background" value used by the attribute default.
     */
    private fun setBodyStatusIconBackground(@DrawableRes drawableRes: Int) {
        if (drawableRes == -1) return
        bodyStatusIconsMap.values.forEach { it.setBackgroundResource(drawableRes) }
    }

    /**
     * Rebuilds all icons. Old views are detached from both the layout and the group before new
     * ones are made, so no stale view stays visible or keeps receiving visibility changes.
     */
    private fun refreshIconsMap() {
        val allStatuses = BodyStatus.values().toList()
        allStatuses.forEach { status ->
            bodyStatusIconsMap.remove(status)?.let {
                removeView(it)
                removeIconFromGroup(it)
            }
        }
        allStatuses.forEach { status ->
            val view = createStatusIcon(status)
            // New icons take the stored iconScale, since the scale setter only reached the views
            // that existed when it ran.
            view.scaleX = iconScale
            view.scaleY = iconScale
            bodyStatusIconsMap[status] = view
            addIconToGroup(view)
        }
        // Each icon is constrained on a circle around this view's id; its radius is set in
        // onMeasure and its angle by the plan arrangement.
        bodyStatusIconsMap.forEach { (_, view) ->
            addView(view)
            (view.layoutParams as LayoutParams)
                .apply { circleConstraint = this@FastingProgressView.id }
        }
        setBodyStatusIconBackground(iconBackgroundDrawableRes)
        // New icons take the current state's visibility and, with a plan, its angles and window.
        setIconsVisible(state == State.FASTING_STARTED)
        updatePlan()
    }

    /**
     * Throws when fastingIcons has no entry for the status, or when the entry is neither of the
     * two known icon kinds.
     */
    private fun createStatusIcon(status: BodyStatus): View {
        val icon = fastingIcons.find { it.bodyStatus == status }
            ?: error("Cannot find icon for status $status")
        return when (icon) {
            is FastingIcon.Emoji -> createEmojiTextView(icon)
            is FastingIcon.Drawable -> createImageView(icon)
            else -> error("Icon must be extended from FastingIcon class!")
        }
    }

    /**
     * No layout params are set here, so addView gives the view this layout's defaults; its pixel
     * size comes from setWidth and setHeight.
     */
    private fun createEmojiTextView(icon: FastingIcon.Emoji): EmojiTextView {
        return EmojiTextView(context).apply {
            text = icon.emojiCode
            width = iconsSize.toInt()
            height = iconsSize.toInt()
            // Theme background applied when the attribute resolves; refreshIconsMap later replaces
            // it if iconBackgroundDrawableRes is set.
            this.context.getAttributeResId(R.attr.fpv_bg_body_status_icon)?.let {
                setBackgroundResource(it)
            }
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimensPixel(R.dimen.text_16).toFloat())
            setOnClickListener {
                onBodyStatusClickListener?.invoke(icon.bodyStatus)
            }
        }
    }

    /**
     * Unlike the emoji view, this one gets explicit iconsSize layout params, and the centre scale
     * type keeps the drawable at its own size.
     */
    private fun createImageView(icon: FastingIcon.Drawable): ImageView {
        return ImageView(context).apply {
            setImageResource(icon.drawableRes)
            layoutParams = LayoutParams(iconsSize.toInt(), iconsSize.toInt())
            this.context.getAttributeResId(R.attr.fpv_bg_body_status_icon)?.let {
                setBackgroundResource(it)
            }
            scaleType = ImageView.ScaleType.CENTER
            setOnClickListener {
                onBodyStatusClickListener?.invoke(icon.bodyStatus)
            }
        }
    }

    private fun setProgress(duration: Duration) {
        // Progress never shows below 1% of max (100 of 10000), so the ring is never drawn empty.
        // With no plan, timeToProgress returns 0 and the floor gives 100.
        val minProgress = binding.viewCircleProgress.max * 0.01
        val newProgress = timeToProgress(duration).coerceAtLeast(minProgress.toInt())
        // После достижения фазы восстановления показываем все иконки
        if (duration.toHours() >= BodyStatus.REPAIRING_PROCESSES.hours) {
            // Rearranged without animation and with repairFlag set, so icons whose hours exceed
            // the plan window also become eligible for display.
            fastingPlan?.let {
                arrangeBodyStatusIcons(it, false, true)
            }
        }
        binding.viewCircleProgress.setProgress(newProgress)
        if (state == State.FASTING_STARTED) {
            val timerText = if (!isReverseTimer) {
                DateUtils.formatDuration(duration.toMillis(), DateUtils.DurationStyle.FULL)
            } else {
                // Counts down from the plan's window, or from 16 hours without a plan. Example: a
                // 16h window with 10h elapsed shows 6h left; once past the end it shows zero.
                val countdownEnd = Duration.ofHours((fastingPlan?.fastingWindow ?: 16).toLong())
                val countdown = countdownEnd.minus(duration)
                if (countdown.isNegative) {
                    "0:00:00"
                } else {
                    DateUtils.formatDuration(countdown.toMillis(), DateUtils.DurationStyle.FULL)
                }
            }
            this.timerText = timerText
        }
        // Whole hours are compared, so 3h59m does not yet select a 4-hour status.
        bodyStatusIconsMap.forEach { (status, icon) ->
            icon.isSelected = duration.toHours() >= status.hours
        }
    }

    /**
     * After moving the icons, replays the current duration so progress is recomputed against the
     * new window; a zero duration is skipped.
     */
    private fun updatePlan() {
        fastingPlan?.let { plan ->
            arrangeBodyStatusIcons(plan)
            if (fastingDuration.toMillis() > 0) {
                setProgress(fastingDuration)
            }
        }
    }

    /**
     * Animated calls cancel the previous animators first. Icons with hours beyond the window are
     * hidden and removed from the group unless repairFlag is set.
     */
    private fun arrangeBodyStatusIcons(
        plan: FastingPlan,
        animated: Boolean = true,
        repairFlag: Boolean = false
    ) {
        if (animated) {
            animators.forEach(Animator::cancel)
            animators.clear()
        }

        bodyStatusIconsMap.forEach { (status, icon) ->
            if (animated) {
                arrangeBodyStatusIconAnimated(plan, status, icon)
            } else {
                arrangeBodyStatusIcon(plan, status, icon)
            }
            if (repairFlag || !(plan.fastingWindow < status.hours)) {
                // An icon kept in the group copies the visibility of the group's first member, so
                // it matches the current state without checking state directly.
                icon.isVisible = iconsGroup.first().isVisible
                addIconToGroup(icon)
            } else {
                icon.isVisible = false
                removeIconFromGroup(icon)
            }
        }
    }

    private fun arrangeBodyStatusIcon(plan: FastingPlan, status: BodyStatus, icon: View) {
        (icon.layoutParams as LayoutParams)
            .circleAngle = getAngleForIcon(status.hours, plan.fastingWindow).toFloat()
    }

    /**
     * Animates from the icon's current angle to the target over 250ms, requesting a layout on
     * every frame so the circle constraint is reapplied.
     */
    private fun arrangeBodyStatusIconAnimated(plan: FastingPlan, status: BodyStatus, icon: View) {
        val layoutParams = icon.layoutParams as LayoutParams
        val targetAngle = getAngleForIcon(status.hours, plan.fastingWindow).toFloat()
        ValueAnimator.ofFloat(layoutParams.circleAngle, targetAngle).apply {
            duration = 250
            addUpdateListener {
                layoutParams.circleAngle = it.animatedValue as Float
                icon.requestLayout()
            }
            start()
        }.also {
            animators.add(it)
        }
    }

    private fun addIconToGroup(icon: View) {
        iconsGroup.add(icon)
    }

    private fun removeIconFromGroup(icon: View) {
        iconsGroup.remove(icon)
    }

    private fun setIconsVisible(isVisible: Boolean) {
        iconsGroup.forEach { it.isVisible = isVisible }
    }

    /**
     * Returns degrees for the circle constraint.
     */
    private fun getAngleForIcon(hour: Int, fastingWindow: Int): Int {
        if (hour > fastingWindow) {
            // Example: a window of 16 gives 540 / 16 = 33.75, truncated to 33.
            return (540.0 / fastingWindow).toInt()
        }
        // Integer division. Example: hour 12 in a 16-hour window gives 12 * 360 / 16 = 270.
        val baseAngle = (hour * 360) / fastingWindow
        // Reached only when hour equals the window (360), which is moved to 345 so the icon does
        // not land on 0.
        if (baseAngle >= 360) return 345
        return baseAngle
    }

    /**
     * Icon visibility is set first, for the whole group. The per-state branches then set the
     * reverse button, info text, ring colour and timer appearance.
     */
    private fun updateState(state: State) {
        setIconsVisible(state == State.FASTING_STARTED)
        when (state) {
            State.FASTING_READY -> {
                setReverseTimerVisibilityIfNeed(true)
                binding.tvInfo.text = fastingTimeText
                // The observer runs setProgress, which applies the 1% floor; the next line then
                // sets the ring to zero directly.
                fastingDuration = Duration.ofMillis(0)
                binding.viewCircleProgress.setProgress(0, false)
                binding.viewCircleProgress
                    .setProgressBackgroundColor(context.getAttributeData(android.R.attr.colorBackground) ?: Color.WHITE)
                if (titleTextAppearanceRes != -1) {
                    binding.tvTimer.setTextAppearance(titleTextAppearanceRes)
                }
            }
            State.FASTING_STARTED -> {
                setReverseTimerVisibilityIfNeed(true)
                binding.tvInfo.text = fastingTimeText
                binding.viewCircleProgress
                    .setProgressBackgroundColor(context.getAttributeData(android.R.attr.colorBackground) ?: Color.WHITE)
                if (timerTextAppearanceRes != -1) {
                    binding.tvTimer.setTextAppearance(timerTextAppearanceRes)
                }
            }
            State.EATING -> {
                setReverseTimerVisibilityIfNeed(false)
                // Leaving the fast always turns off countdown mode, so the next fast starts with
                // elapsed time.
                isReverseTimer = false
                binding.tvInfo.text = eatingTimeText
                fastingDuration = Duration.ofMillis(0)
                binding.viewCircleProgress.setProgress(0, false)
                // Uses colorOnBackground for the eating ring, where the fasting states use
                // colorBackground; both fall back to white when the attribute does not resolve.
                binding.viewCircleProgress.setProgressBackgroundColor(
                    context.getAttributeData(R.attr.colorOnBackground) ?: Color.WHITE
                )
                if (titleTextAppearanceRes != -1) {
                    binding.tvTimer.setTextAppearance(titleTextAppearanceRes)
                }
            }
        }
    }

    /**
     * Shown only when the state allows it and a reverse drawable was supplied in XML.
     */
    private fun setReverseTimerVisibilityIfNeed(needShowingReverseTimer: Boolean) {
        binding.ivReverse.isVisible = needShowingReverseTimer && showReverseTimer
    }

    /**
     * Example: 4h in a 16h window gives 14400 * 10000 / 57600 = 2500. Multiplying before dividing
     * keeps the precision of the Long seconds.
     */
    private fun timeToProgress(duration: Duration): Int {
        val plan = fastingPlan ?: return 0
        return (duration.seconds * binding.viewCircleProgress.max / TimeUnit.HOURS.toSeconds(
            plan.fastingWindow.toLong()
        )).toInt()
    }

    companion object {
        /**
         * Also used as the ring's max in onFinishInflate, which fixes the scale for the 1% floor
         * and for timeToProgress.
         */
        private const val PROGRESS_MAX_VALUE = 10000
    }

}
