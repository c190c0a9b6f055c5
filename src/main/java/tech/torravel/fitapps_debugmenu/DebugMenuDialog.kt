/*
 * Shows a bottom-sheet dialog listing debug sections, each in a collapsible view whose expanded
 * state is saved per section key through the prefs manager. When the view is created, sections
 * from the provider are filtered by isEnabled and bound in order. Each section's elements are
 * built in a coroutine on the view lifecycle scope, which also records the section's searchable
 * texts in sectionsKeys. The optional search field hides each section container whose recorded
 * texts fail the SearchComparer check. An optional theme resource wraps the context.
 */
package tech.torravel.fitapps_debugmenu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.generateViewId
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.isViewDestroyed
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.extention.viewLifecycleScope
import tech.torravel.fitapps_core_android.ui.base.dialog.BaseExpandedBottomSheetDialog
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.databinding.DialogDebugMenuBinding
import tech.torravel.fitapps_debugmenu.sections.base.DebugSection
import tech.torravel.fitapps_debugmenu.sections.base.buildElements
import tech.torravel.fitapps_debugmenu.utils.ResourceIdHelper
import tech.torravel.fitapps_debugmenu.utils.SearchComparer
import tech.torravel.fitapps_debugmenu.widget.ExpandableView

/**
 * The provider is called once per onViewCreated, so the section list is rebuilt whenever the view
 * is recreated.
 */
class DebugMenuDialog(
    private val sectionsProvider: () -> List<DebugSection>,
    private val prefsManager: DebugPrefsManager,
    private val withSearchField: Boolean,
    private val themeRes: Int? = null,
) : BaseExpandedBottomSheetDialog<DialogDebugMenuBinding>() {

    /**
     * Wraps a fixed list in a provider that returns the same list on every call.
     */
    constructor(
        sections: List<DebugSection>,
        prefsManager: DebugPrefsManager,
        withSearchField: Boolean,
        themeRes: Int? = null,
    ) : this(
        {
            sections
        },
        prefsManager,
        withSearchField,
        themeRes,
    )

    /**
     * Runs a 200 ms transition on the parent of the dialog root; it is passed to each
     * ExpandableView so expanding and collapsing are animated.
     */
    private val transitionCallback: () -> Unit = {
        (binding.root.parent as ViewGroup).runTransition(200)
    }

    /**
     * With a parent, inflation uses it for layout params but does not attach the view, leaving
     * attachment to the caller.
     */
    override fun createBinding(parent: ViewGroup?): DialogDebugMenuBinding {
        return if (parent == null) DialogDebugMenuBinding.inflate(layoutInflater) else
            DialogDebugMenuBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Returns early once isViewDestroyed is true, so binding is not read after the view is gone.
     */
    fun setLoading(loading: Boolean) {
        if (isViewDestroyed) return
        binding.layoutProgressBar.isVisible = loading
    }

    /**
     * When themeRes is set, each call returns a new ContextThemeWrapper over the base context; a
     * null base context stays null.
     */
    override fun getContext(): Context? {
        return if (themeRes != null) {
            super.getContext()?.let {
                ContextThemeWrapper(it, themeRes)
            }
        } else {
            super.getContext()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (withSearchField) {
            // Only with the search field on is the sheet set to full height and expanded when
            // shown; if the design_bottom_sheet view is not found, nothing changes.
            dialog.setOnShowListener { dialogInterface: android.content.DialogInterface ->
                val bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    /**
     * Reassigning the params object requests a new layout, which changing the height field alone
     * does not do.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections are bound only while the dialog exists, and its context is used both for
        // isEnabled and for building views.
        dialog?.let { dialog ->
            val context = dialog.context
            sectionsProvider().filter { section -> section.isEnabled(context) }.forEach { section ->
                bindSection(section, context)
            }
        }
        binding.apply {
            ivClose.setOnClickListener { dialog?.dismiss() }
            etSearch.isVisible = withSearchField
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // sectionsKeys fills asynchronously, so a section whose elements are not built yet
                // has no entry and keeps its current visibility.
                override fun afterTextChanged(s: Editable?) {
                    val container = binding.layoutSectionsContainer
                    val searchString = s.toString()
                    if (searchString.isNotEmpty()) {
                        // Each container is found by the id bindSection derived from the same key.
                        // A section is shown if its title or any element description matches the
                        // query.
                        sectionsKeys.forEach { (key, value) ->
                            val isVisible = value.any { item ->
                                comparer.isEqual(
                                    first = item,
                                    second = searchString
                                )
                            }
                            container.findViewById<View>(key.generateViewId())?.isVisible = isVisible
                        }
                    } else {
                        // An empty query shows every child again, including sections hidden by an
                        // earlier search.
                        container.children.forEach { child ->
                            child.isVisible = true
                        }
                    }
                }
            })
        }
    }

    // Searchable texts of each section, keyed by the section key
    internal val sectionsKeys: ConcurrentHashMap<String, List<String>> = ConcurrentHashMap()
    private val comparer = SearchComparer()

    /**
     * Each section gets its own vertical container whose id comes from the section key, the id the
     * search looks up. For example, the second section bound gets a divider above its
     * ExpandableView because the sections container already holds one child.
     */
    private fun bindSection(section: DebugSection, context: Context) {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            id = section.sectionKey.generateViewId()
        }
        val expandableView = ExpandableView(
            context = context,
            title = section.title,
            contentView = createView(context, section, viewLifecycleScope),
            transitionsCallback = transitionCallback
        ).apply {
            // The listener saves each expand or collapse under the section key. A saved expanded
            // state is then restored with forceExpand.
            onStateChanged = { isExpanded -> prefsManager.setSectionExpanded(section.sectionKey, isExpanded) }
            if (prefsManager.getSectionExpanded(section.sectionKey)) {
                forceExpand()
            }
        }
        ResourceIdHelper.setResourceId(expandableView, section.sectionKey)
        if (binding.layoutSectionsContainer.childCount > 0) {
            container.addView(createDivider(context))
        }
        container.addView(expandableView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        binding.layoutSectionsContainer.addView(container, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    /**
     * Builds a full-width 1 dp line coloured with colorOnSurface. If that attribute does not
     * resolve, the line is returned with no background.
     */
    private fun createDivider(context: Context): View {
        val separator = View(context)
        separator.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 1.dpToPx())
        separator.setBackgroundColor(
            context.getAttributeData(com.google.android.material.R.attr.colorOnSurface) ?: return separator
        )
        return separator
    }

    /**
     * Returns the still-empty container at once. Elements are added later by a coroutine on the
     * given scope, so a section can show empty until buildElements finishes.
     */
    private fun createView(context: Context, section: DebugSection, scope: CoroutineScope): View {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        scope.launch {
            val data = mutableListOf<String>()
            // The section title is searchable, along with each element's description.
            data.add(section.title)
            section.buildElements(context).forEach { element ->
                val view = element.createView(context, scope)
                data.add(element.description)
                ResourceIdHelper.setResourceId(view, element.id)
                val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // Every element after the first gets a 4 dp top margin. For example, three
                // elements have margins of 0, 4 and 4 dp.
                if (container.childCount > 0) {
                    layoutParams.topMargin = 4.dpToPx()
                }
                container.addView(view, layoutParams)
            }
            // The entry is written only after all elements are added, and binding a section with
            // the same key again replaces the earlier entry.
            sectionsKeys[section.sectionKey] = data
        }
        return container
    }
}
