/*
 * Shows fasting plans as selectable cards split into beginner, intermediate and advanced groups,
 * each a FlowSelectGroup whose Flow lays the cards out two per row. Styling read from XML
 * attributes in the init block is cached in private fields and applied only when a card is first
 * created. Later calls to renderFastingPlanCards reuse cards by matching view id to plan id and
 * refresh only their selection and texts. On attach the three Flows are configured and listeners
 * are installed so that choosing a card in one group clears the other two before onItemSelected
 * reports the id.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.jalmelio.fitapps_fasting_core.util.formatByTimeType
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_fasting.R
import tech.torravel.fitapps_fasting.databinding.ViewFastingPlansGroupBinding

class FastingPlansGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at the 4dp default converted to pixels and is overwritten in init from the attribute,
     * with the same fallback; it becomes each new card's elevation.
     */
    private var fastingPlanElevation: Int = DEFAULT_ELEVATION.dpToPx()
    /**
     * The resource ids below hold -1 until init reads the attributes. They are used only when a
     * card is created or its texts are formatted, and are never re-applied to cards that already
     * exist.
     */
    private var editPlanIconDrawableRes: Int = -1
    private var fastingPlanBackgroundViewRes: Int = -1
    private var fastingFastTitleTextRes: Int = -1
    private var fastingEatTitleTextRes: Int = -1
    private var fastingPlanTitleTextAppearanceRes: Int = -1
    private var fastingFastTitleTextAppearanceRes: Int = -1
    private var fastingEatTitleTextAppearanceRes: Int = -1
    /**
     * The colour lists stay null when the attribute is missing and are handed to each new card as
     * they are.
     */
    private var fastingPlanDescriptionColor: ColorStateList? = null
    private var fastingPlanTitleColorStateList: ColorStateList? = null

    @StyleRes
    var fastingPlanGroupTitleTextAppearanceRes: Int = 0
        set(value) {
            // The setter applies the appearance to all three group titles at once. The initializer
            // 0 goes straight to the backing field without calling the setter, so nothing touches
            // binding before it exists.
            field = value
            with(binding) {
                txtGroupBeginnerTitle.setTextAppearance(value)
                txtGroupIntermediateTitle.setTextAppearance(value)
                txtGroupAdvancedTitle.setTextAppearance(value)
            }
        }

    var fastingPlanGroupTitleTextAllCaps: Boolean = true
        set(value) {
            // The stored flag mirrors what was last pushed to the three title views.
            field = value
            with(binding) {
                txtGroupBeginnerTitle.isAllCaps = value
                txtGroupIntermediateTitle.isAllCaps = value
                txtGroupAdvancedTitle.isAllCaps = value
            }
        }

    /**
     * The getter reads the view's text, so it returns an empty string rather than null after null
     * was set; setting null clears the title.
     */
    var fastingPlanBeginnerLevelTitle: String?
        get() = binding.txtGroupBeginnerTitle.text.toString()
        set(value) {
            binding.txtGroupBeginnerTitle.text = value
        }

    var fastingPlanIntermediateLevelTitle: String?
        get() = binding.txtGroupIntermediateTitle.text.toString()
        set(value) {
            binding.txtGroupIntermediateTitle.text = value
        }

    var fastingPlanAdvancedLevelTitle: String?
        get() = binding.txtGroupAdvancedTitle.text.toString()
        set(value) {
            binding.txtGroupAdvancedTitle.text = value
        }

    /**
     * The getter reads only the beginner title because the setter writes the same colour to all
     * three, so they match unless a title view is changed directly.
     */
    @get:ColorInt
    var fastingGroupTitleColor: Int
        get() = binding.txtGroupBeginnerTitle.currentTextColor
        set(value) {
            binding.txtGroupBeginnerTitle.setTextColor(value)
            binding.txtGroupIntermediateTitle.setTextColor(value)
            binding.txtGroupAdvancedTitle.setTextColor(value)
        }

    // Inflated through the binding's static inflate(LayoutInflater, ViewGroup) method
    private val binding: ViewFastingPlansGroupBinding = ViewFastingPlansGroupBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewFastingPlansGroupBinding

    /**
     * A callback invoked when an item edit view has been clicked
     */
    var onItemEditClicked: (() -> Unit)? = null

    /**
     * A callback invoked when an item has been selected
     */
    var onItemSelected: ((id: Int) -> Unit)? = null

    /**
     * Runs after binding is initialized because property initializers and init blocks execute in
     * declaration order. Moving it above binding would make the setters called here touch an
     * uninitialized binding.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FastingPlansGroupView,
            defStyleAttr, 0
        ).apply {
            editPlanIconDrawableRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanEditIconDrawable,
                -1
            )
            fastingPlanBackgroundViewRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanBackground,
                -1
            )
            fastingFastTitleTextRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanFastTitleTextRes,
                -1
            )
            fastingEatTitleTextRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanEatTitleTextRes,
                -1
            )
            fastingPlanTitleTextAppearanceRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanTitleTextAppearanceRes,
                -1
            )
            fastingFastTitleTextAppearanceRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingFastTitleTextAppearanceRes,
                -1
            )
            fastingEatTitleTextAppearanceRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingEatTitleTextAppearanceRes,
                -1
            )
            fastingPlanDescriptionColor = getColorStateList(
                R.styleable.FastingPlansGroupView_fastingPlanDescriptionColorStateList
            )
            fastingPlanTitleColorStateList = getColorStateList(
                R.styleable.FastingPlansGroupView_fastingPlanTitleColorStateList
            )

            // Assigning through the property setters styles the three group titles immediately.
            fastingPlanGroupTitleTextAppearanceRes = getResourceId(
                R.styleable.FastingPlansGroupView_fastingPlanGroupTitleTextAppearanceRes,
                -1
            )

            fastingPlanGroupTitleTextAllCaps = getBoolean(
                R.styleable.FastingPlansGroupView_fastingPlanGroupTitleTextAllCaps,
                true
            )

            fastingPlanBeginnerLevelTitle =
                getString(R.styleable.FastingPlansGroupView_fastingPlanBeginnerLevelTitle)

            fastingPlanIntermediateLevelTitle =
                getString(R.styleable.FastingPlansGroupView_fastingPlanIntermediateLevelTitle)

            fastingPlanAdvancedLevelTitle =
                getString(R.styleable.FastingPlansGroupView_fastingPlanAdvancedLevelTitle)
            // When the attribute is missing, the fallback -1 is applied, which as an ARGB int is
            // opaque white.
            fastingGroupTitleColor = getColor(
                R.styleable.FastingPlansGroupView_fastingGroupTitleColor,
                -1
            )

            fastingPlanElevation = getDimensionPixelSize(
                R.styleable.FastingPlansGroupView_fastingPlanElevation,
                DEFAULT_ELEVATION.dpToPx()
            )

            // Releases the TypedArray, so every attribute must be read before this call.
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a detach followed by a reattach configures the flows and sets
        // the listeners again.
        selectedFlows.forEach { setupFlow(it) }
        setListeners()
    }

    fun renderFastingPlanCards(plans: List<FastingPlan>) {
        // Grouping keeps the input order within each level, and levels with no plans are skipped.
        // Cards are only added or updated: a card whose plan is missing from a later list stays in
        // its group.
        val plansByLevel = plans.groupBy { fastingPlan -> fastingPlan.level }
        plansByLevel[PlanLevel.BEGINNER]?.forEach { fastingPlan ->
            addOrUpdateView(
                binding.beginnerSelectGroup,
                fastingPlan
            )
        }
        plansByLevel[PlanLevel.INTERMEDIATE]?.forEach { fastingPlan ->
            addOrUpdateView(
                binding.intermediateSelectGroup,
                fastingPlan
            )
        }
        plansByLevel[PlanLevel.ADVANCED]?.forEach { fastingPlan ->
            addOrUpdateView(
                binding.advancedSelectGroup,
                fastingPlan
            )
        }
    }

    private fun setListeners() {
        with(binding) {
            // Each group's listener clears the other two groups before reporting, so the selection
            // stays in the group just used. The id comes straight from the group that changed.
            beginnerSelectGroup.setOnSelectedChangeListener { id ->
                intermediateSelectGroup.unSelectItems()
                advancedSelectGroup.unSelectItems()
                onItemSelected?.invoke(id)
            }
            intermediateSelectGroup.setOnSelectedChangeListener { id ->
                beginnerSelectGroup.unSelectItems()
                advancedSelectGroup.unSelectItems()
                onItemSelected?.invoke(id)
            }
            advancedSelectGroup.setOnSelectedChangeListener { id ->
                beginnerSelectGroup.unSelectItems()
                intermediateSelectGroup.unSelectItems()
                onItemSelected?.invoke(id)
            }
        }
    }

    private fun addOrUpdateView(selectGroup: FlowSelectGroup, plan: FastingPlan) {
        // Looks up an existing card whose view id equals the plan id, so plan ids double as view
        // ids and must be unique within a group for reuse to hit the right card. A new card is
        // created and added only when none matches.
        val planView: FastingPlanView =
            selectGroup.children.toList().find { view -> view.id == plan.id } as FastingPlanView?
                ?: createFastingPlanView(selectGroup, plan)
        with(planView) {
            isSelected = plan.isSelected
            // For a fastingWindow of 16 and an eatingWindow of 8, the plan title reads "16:8".
            titleFastPlan = ("${plan.fastingWindow}:${plan.eatingWindow}")

            // Formats the eat-title string resource with two arguments, the start and end of the
            // eating time, each formatted by formatByTimeType; the resource must take both.
            titleEatText = (
                context.getString(
                    fastingEatTitleTextRes,
                    plan.eatingStartTime.formatByTimeType(context),
                    plan.eatingEndTime.formatByTimeType(context)
                )
            )
            // The fast-title resource takes one argument, the fasting window.
            titleFastText = (context.getString(fastingFastTitleTextRes, plan.fastingWindow))
        }
    }

    private fun createFastingPlanView(
        selectGroup: FlowSelectGroup,
        fastingPlan: FastingPlan
    ): FastingPlanView {
        return FastingPlanView(
            context
        ).apply {
            // Setting the id here is what lets addOrUpdateView find this card on the next render.
            id = fastingPlan.id
            // A width of 0 means match constraints inside ConstraintLayout, so the Flow decides
            // the width and two cards share a row.
            layoutParams = ConstraintLayout.LayoutParams(
                0.dpToPx(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The cached style fields are read once here, so changing them later does not restyle
            // cards already added.
            setBackgroundResource(fastingPlanBackgroundViewRes)
            titleEatTextAppearance = (fastingEatTitleTextAppearanceRes)
            titleFastPlanTextAppearance = (fastingPlanTitleTextAppearanceRes)
            titleFastTextAppearance = (fastingFastTitleTextAppearanceRes)
            planDescriptionColorStateList = (fastingPlanDescriptionColor)
            planTitleColorStateList = (fastingPlanTitleColorStateList)
            fastEditIcon = (ContextCompat.getDrawable(context, editPlanIconDrawableRes))
            elevation = fastingPlanElevation.toFloat()
            // Copies the callback held at creation time. Assigning onItemEditClicked later leaves
            // existing cards with the earlier value, which is null if none was set.
            onEditClicked = onItemEditClicked
            selectGroup.addView(this)
        }
    }


    private fun setupFlow(flow: Flow) {
        with(flow) {
            // Allows at most two cards per row and wraps into a new chain row after that, with
            // 12dp gaps both ways and 8dp padding.
            setMaxElementsWrap(2)
            setOrientation(Flow.HORIZONTAL)
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalGap(SPACING.dpToPx())
            setVerticalGap(SPACING.dpToPx())
            setPadding(HORIZONTAL_PADDING.dpToPx())

        }
    }

    /**
     * Retrieve the selected item id
     */
    fun getSelectedItemId(): Int = with(binding) {
        // Checks the groups in beginner, intermediate, advanced order and returns the first
        // selected id, or -1 when no card is selected.
        beginnerSelectGroup.getSelectedId()
            ?: intermediateSelectGroup.getSelectedId()
            ?: advancedSelectGroup.getSelectedId()
            ?: -1
    }

    /**
     * Because this is a getter, the list is rebuilt from the binding on each access.
     */
    private val selectedFlows get() = listOf(binding.beginnerSelectGroup.flow, binding.intermediateSelectGroup.flow, binding.advancedSelectGroup.flow)

    private companion object {
        // The values are in dp and are converted with dpToPx where they are used.
        const val SPACING = 12
        const val HORIZONTAL_PADDING = 8
        const val DEFAULT_ELEVATION = 4
    }

}
