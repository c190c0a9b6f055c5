/*
 * Swaps child fragments of a host fragment inside one container as the user picks items in a
 * BottomNavigationView. Selected and reselected item ids become a flow, which is debounced,
 * collected only while the host view is at least STARTED, and mapped to an enum tab that goes
 * first to the listener and then to the fragment switch. Each tab's fragment is built once from
 * its factory, cached, and later detached and re-attached rather than rebuilt. setUp must run
 * after the host's view exists and before selectTab or hideTab.
 */
package tech.torravel.fitapps_core_android.ui.base.controller.bottom_navigation

import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_core.enums.EnumWithId

/**
 * tabs holds one factory per tab; getTabById turns a menu item id into a tab, or null for ids with
 * no tab.
 */
class BottomNavigationController<T>(
    private val fragment: Fragment,
    private val containerViewId: Int,
    private val initialTab: T,
    private val tabs: Map<T, () -> Fragment>,
    private val getTabById: (itemId: Int) -> T?,
    private val animations: Animations? = null,
) where T : Enum<*>, T : EnumWithId {

    data class Animations(
        val enter: Int,
        val exit: Int,
        val popEnter: Int,
        val popExit: Int,
    )

    private var bottomNavigation: BottomNavigationView? = null
    private var onTabSelected: ((tab: T) -> Unit)? = null
    /**
     * Keeps each built fragment even while it is detached, so a later switch can re-attach it
     * instead of calling the factory again.
     */
    private val tabFragments = mutableMapOf<T, Fragment>()

    fun setUp(bottomNavigation: BottomNavigationView) {
        this.bottomNavigation = bottomNavigation
        bottomNavigation
            .getSelectedItemIdFlow()
            .debounce(32L)
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { itemId ->
                currentCoroutineContext().ensureActive()
                // Ids with no tab are dropped silently.
                getTabById(itemId)?.let { tab ->
                    onTabSelected?.invoke(tab)
                    openFragmentForTab(tab)
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        // Consume long press events on the menu items
        val menu = bottomNavigation.menu
        // A long-click listener that returns true consumes the long press.
        for (i in 0 until menu.size()) {
            bottomNavigation.findViewById<View>(menu[i].itemId)?.setOnLongClickListener { true }
        }

        // Initial selection
        if (fragment.childFragmentManager.fragments.isEmpty()) {
            // Skipped when the child manager already holds fragments, so an existing selection is
            // not overridden.
            bottomNavigation.selectedItemId = initialTab.id
        }
    }

    fun selectTab(tab: T) {
        requireIsAlreadySetUp()
        // Setting selectedItemId fires the item-selected listener, so the switch runs through the
        // same debounced flow as a user tap.
        bottomNavigation!!.selectedItemId = tab.id
    }

    fun hideTab(tab: T) {
        requireIsAlreadySetUp()
        bottomNavigation!!.menu.findItem(tab.id).isVisible = false
        fragment.childFragmentManager.run {
            // Tab fragments are added with tab.name as their tag, so they can be found by name
            // here.
            findFragmentByTag(tab.name)?.let { tabFragment ->
                commitNow { remove(tabFragment) }
                // When the hidden tab was the selected one, selection falls back to
                // initialTab.
                if (bottomNavigation!!.selectedItemId == tab.id) {
                    bottomNavigation!!.selectedItemId = initialTab.id
                }
            }
        }
    }

    fun setOnTabSelectedListener(listener: ((tab: T) -> Unit)?) {
        onTabSelected = listener
    }

    private fun openFragmentForTab(tab: T) {
        val fragmentManager = fragment.childFragmentManager
        // Taken before any commit, so the transaction below detaches the fragments that were
        // visible on entry.
        val visibleFragments = fragmentManager.fragments.filter { it.isVisible }
        val tabFragment = tabFragments[tab]

        // If fragment is already in manager and is
        // the only visible one, do nothing
        if (tabFragment != null &&
            visibleFragments.size == 1 &&
            visibleFragments.contains(tabFragment)
        ) return

        // A cached fragment that is still attached is detached in its own commit first, so the
        // attach below acts on a detached fragment.
        tabFragment
            ?.let { fragmentToDetach ->
                if (!fragmentToDetach.isDetached) {
                    fragmentManager.commitNow { detach(fragmentToDetach) }
                }
            }

        // Detach active fragments and attach/replace new fragment
        fragmentManager.commitNow {
            animations?.let { setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit) }
            visibleFragments.forEach { detach(it) }

            // Reuses the cached fragment if there is one; otherwise the factory builds one, which
            // is cached and tagged with tab.name, and a missing factory throws.
            tabFragment?.let(::attach) ?: run {
                getFragment(type = tab)?.let { newFragment ->
                    tabFragments[tab] = newFragment
                    replace(containerViewId, newFragment, tab.name)
                } ?: throw IllegalArgumentException("Can't create fragment for $tab tab")
            }
        }
    }

    private fun getFragment(type: T): Fragment? {
        return tabs[type]?.invoke()
    }

    private fun requireIsAlreadySetUp() {
        // Fails with IllegalArgumentException when setUp has not run.
        require(bottomNavigation != null) {
            "BottomNavigationController.setUp() method should be called before"
        }
    }

    private fun BottomNavigationView.getSelectedItemIdFlow(): Flow<Int> {
        return callbackFlow {
            this@getSelectedItemIdFlow.setOnItemSelectedListener {
                // Returning true marks the item as selected.
                trySendBlocking(it.itemId)
                true
            }
            // Reselecting also emits, and openFragmentForTab returns early when that tab's
            // fragment is the only visible one.
            this@getSelectedItemIdFlow.setOnItemReselectedListener {
                trySendBlocking(it.itemId)
            }
            // Emits the current selection first, so a new collector starts from the tab already
            // shown.
            send(selectedItemId)
            // Clears both listeners when collection stops, for example when the lifecycle falls
            // below STARTED.
            awaitClose {
                this@getSelectedItemIdFlow.setOnItemSelectedListener(null)
                this@getSelectedItemIdFlow.setOnItemReselectedListener(null)
            }
        }
    }
}
