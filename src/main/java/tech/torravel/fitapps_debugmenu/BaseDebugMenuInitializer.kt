/*
 * Attaches a debug menu to an activity's lifecycle, either at once when debug mode is enabled or
 * after an external authorizer app reports access, and connects it to a notification, a broadcast
 * command receiver, screen recorders and a volume-key shortcut. The constructor decides whether to
 * register as a lifecycle observer. ON_CREATE then sets up the notification helper, the view-model
 * flows, a 1x1 command view and the broadcast receiver, which ON_DESTROY unregisters. ON_START and
 * ON_STOP show and cancel the notification. The activity and dialog are held only weakly, and
 * subclasses supply the prefs manager, view model and sections.
 */
package tech.torravel.fitapps_debugmenu

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.utils.PackageUtils
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.notification.DebugMenuNotificationHelper
import tech.torravel.fitapps_debugmenu.receiver.DebugMenuReceiver
import tech.torravel.fitapps_debugmenu.sections.TakeScreenshotsSection
import tech.torravel.fitapps_debugmenu.sections.UserSection
import tech.torravel.fitapps_debugmenu.sections.base.DebugSection
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenRecorderController
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenRecorderViewModel
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionConfig
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionProvider
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import tech.torravel.fitapps_debugmenu.utils.updateAccessibilityInfo
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.changeLanguage
import tech.torravel.fitapps_debugmenu.widget.DebugCommandReceiverView

abstract class BaseDebugMenuInitializer(
    activity: AppCompatActivity,
    private val withNotification: Boolean = true,
    private val withSearchField: Boolean = false,
    private val theme: Int? = null
) : LifecycleObserver, TakeScreenshotsSection.TakeScreenshotsActions {

    /**
     * Subclasses supply these; sectionsList is read through provider lambdas on each request, so
     * it is not captured during construction.
     */
    abstract val prefsManager: DebugPrefsManager
    abstract val viewModel: BaseViewModel
    abstract val sectionsList: List<DebugSection>

    /**
     * Assigned in onCreate only when the view model implements UserSection.UserActions, so they
     * stay null otherwise.
     */
    var onResetUserClicked: (() -> Unit)? = null
    var onRegisterEmptyUserClicked: (() -> Unit)? = null

    val appContext = activity.applicationContext
    /**
     * Held weakly so the initializer does not keep the activity alive, and the activity getter
     * returns null once it is collected.
     */
    private val weekActivity = WeakReference(activity)
    val activity: AppCompatActivity?
        get() = weekActivity.get()

    /**
     * Null until the menu is first opened, and reset to an empty reference in onDestroy.
     */
    private var debugDialogWeek: WeakReference<DebugMenuDialog?>? = null
    val debugDialog: DebugMenuDialog?
        get() = debugDialogWeek?.get()

    private var notificationHelper: DebugMenuNotificationHelper? = null
    /**
     * Each command string the receiver reads is written as the content description of the hidden
     * command view that onCreate adds, and nothing happens if that view is absent.
     */
    private val debugMenuReceiver = DebugMenuReceiver(
        sectionsProvider = { sectionsList },
        onDataRead = { command ->
            val view = this.activity?.findViewById<DebugCommandReceiverView>(R.id.view_debug_command_receiver)
            view?.updateAccessibilityInfo {
                it.contentDescription = command
            }
        }
    )

    /**
     * Keyed by screenshot type. Until initScreenRecorders runs it is null, so the section gets an
     * empty map and onTakeScreenshots starts nothing.
     */
    private var screenRecorderControllers: Map<String, ScreenRecorderController>? = null

    /**
     * Holds only the last three volume key codes, which are compared against openDebugMenuPattern.
     */
    private val userKeyEventInput: CycleBuffer<Int> = CycleBuffer(3)

    // Volume down, volume up, volume down opens the debug menu
    private val openDebugMenuPattern = listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN)

    init {
        // Debuggable path: registers the observer now and builds recorders once the activity
        // reaches CREATED.
        if (isDebuggable()) {
            initDebugMenu()
            weekActivity.get()?.lifecycleScope?.launch {
                weekActivity.get()?.whenCreated {
                    initScreenRecorders(activity)
                }
            }
        } else {
            // Without debug mode, access depends on the authorizer app; if it is not installed,
            // the observer is never added.
            val isAppInstalled = PackageUtils.isAppInstalled(appContext, AUTH_APP_PACKAGE_NAME)
            if (isAppInstalled) {
                //call authorizer and send debugmenu package name
                val sendAccessKeyRequestIntent = Intent("tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_REQUEST").also {
                    it.setPackage(AUTH_APP_PACKAGE_NAME)
                    it.putExtra("tech.torravel.fitapps_debugmenu_auth.EXTRA_AUTHORIZATION_REQUEST_SENDER", appContext.packageName)
                }

                appContext.sendBroadcast(sendAccessKeyRequestIntent)

                //if user have access to debug mode - init debug menu
                weekActivity.get()?.let { weakReferenceActivity ->
                    weakReferenceActivity.lifecycleScope.launch {
                        // Collected only while STARTED. True registers the observer and false
                        // removes it; this path does not call initScreenRecorders.
                        DebugUtils.isDebugModeAuthorizedFlow
                            .flowWithLifecycle(weakReferenceActivity.lifecycle, Lifecycle.State.STARTED)
                            .collect { isDebugAuthorized ->
                                if (isDebugAuthorized) {
                                    initDebugMenu()
                                } else {
                                    weekActivity.get()?.lifecycle?.removeObserver(this@BaseDebugMenuInitializer)
                                }
                            }
                    }
                }
            }
        }
    }

    private fun isDebuggable() = DebugUtils.isDebugModeEnable(appContext)

    private fun setDebugDialog(value: DebugMenuDialog?) {
        debugDialogWeek = WeakReference(value)
    }

    internal fun initDebugMenu() {
        activity?.lifecycle?.addObserver(this)
    }

    internal fun initScreenRecorders(activity: AppCompatActivity) {
        // The controller factory may return null for a config; those keys are dropped and the
        // remaining values unwrapped.
        screenRecorderControllers = getScreenshotTypes()
            .mapValues { (_, typeConfig) ->
                ScreenRecorderController.create(
                    activity = activity,
                    screenshotActionConfig = typeConfig,
                    viewModelFactory = ScreenRecorderViewModel.Factory(prefsManager)
                )
            }.filterValues { it != null }
            .mapValues { it.value!! }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {
        activity?.let {
            if (withNotification) {
                notificationHelper = DebugMenuNotificationHelper.getInstance(it)
            }

            (viewModel as? UserSection.UserActions)?.let { delegate: UserSection.UserActions ->
                delegate.onLogout
                    .flowWithLifecycle(it.lifecycle, Lifecycle.State.STARTED)
                    .onEach { _ ->
                        val i = it.packageManager
                            .getLaunchIntentForPackage(it.packageName)
                        it.startActivity(i)
                    }
                    .launchIn(it.lifecycleScope)

                onResetUserClicked = { delegate.onLogoutClicked() }
                onRegisterEmptyUserClicked = { delegate.onRegisterEmptyUserClicked() }
            }


            // The loading state reaches the dialog only when one is currently held.
            viewModel.progress
                .flowWithLifecycle(it.lifecycle, Lifecycle.State.STARTED)
                .onEach { isProgressVisible -> debugDialog?.setLoading(isProgressVisible) }
                .launchIn(it.lifecycleScope)

            it.findViewById<FrameLayout>(android.R.id.content)?.let { rootView ->
                val view = DebugCommandReceiverView(it).apply {
                    id = R.id.view_debug_command_receiver
                }
                // A 1x1 centered view in the content root, which the receiver's onDataRead
                // callback finds by id.
                rootView.addView(view, FrameLayout.LayoutParams(1, 1, Gravity.CENTER))
            }
            val filter = IntentFilter("tech.torravel.debug_menu.debug_action")
            // Registered exported for the debug action, and it must be unregistered in onDestroy.
            it.registerReceiver(debugMenuReceiver, filter, Context.RECEIVER_EXPORTED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        if (withNotification) {
            activity?.let {
                // The notification is keyed by activity class, and onStop cancels with the same
                // key.
                notificationHelper?.showNotification(it::class)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        // An open menu is dismissed whenever the activity stops.
        if (debugDialog?.isVisible == true) {
            debugDialog?.dismiss()
        }
        if (withNotification) {
            activity?.let {
                notificationHelper?.cancel(it::class)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        setDebugDialog(null)
        activity?.unregisterReceiver(debugMenuReceiver)
    }

    fun onNewIntent(intent: Intent) {
        if (withNotification) {
            // The helper gets this initializer so a notification intent can act on the menu.
            notificationHelper?.onNewIntent(intent, this)
        }
    }

    open fun keyDown(keyCode: Int) {
        when {
            // Keys are checked only when debug mode is enabled, not when access came through the
            // authorizer.
            isDebuggable() -> checkCanOpenDebugMenu(keyCode)
        }
    }

    fun openDebugMenu() {
        val debugMenu = getOrCreateDebugMenu()
        // Skips show when the dialog is already visible, so repeated triggers don't add it twice.
        if (!debugMenu.isVisible) {
            activity?.let {
                debugMenu.show(it.supportFragmentManager, DIALOG_TAG)
            }
        }
    }

    protected open fun getScreenshotTypes(): Map<String, ScreenshotActionConfig> {
        return (activity as? ScreenshotActionProvider)?.provideScreenshotActions()
            ?: mapOf(
                "single" to ScreenshotActionConfig.Single(
                    setLanguage = { locale -> activity?.changeLanguage(locale) },
                    supportedLocales = DEFAULT_SCREENSHOT_LOCALES
                )
            )
    }

    /**
     * Builds the section with each recorder key mapped to its controller type, or an empty map
     * before recorders exist.
     */
    protected fun TakeScreenshotsSection(): TakeScreenshotsSection = TakeScreenshotsSection(
        prefsManager = prefsManager,
        actions = this,
        screenshotActions = screenRecorderControllers
            ?.mapValues { it.value.type }
            .orEmpty()
    )

    override fun onTakeScreenshots(typeKey: String) {
        // An unknown key starts nothing, but the dialog is still dismissed.
        screenRecorderControllers?.get(typeKey)?.startRecording()
        debugDialog?.dismiss()
    }

    private fun getOrCreateDebugMenu(): DebugMenuDialog {
        // Reuse order: the weakly held dialog, then one the fragment manager still holds under
        // DIALOG_TAG, then a new dialog.
        val instance = debugDialog
            ?: activity?.supportFragmentManager?.findFragmentByTag(DIALOG_TAG) as? DebugMenuDialog
            ?: DebugMenuDialog(
                sectionsProvider = { sectionsList },
                prefsManager = prefsManager,
                withSearchField = withSearchField,
                themeRes = theme
            )
        setDebugDialog(instance)
        return instance
    }

    private fun checkCanOpenDebugMenu(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
            || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            userKeyEventInput.append(keyCode)
            // Example: presses up, down, up, down leave the buffer reading [down, up, down], which
            // matches, so the buffer is cleared and the menu opens.
            if (userKeyEventInput.toList() == openDebugMenuPattern) {
                userKeyEventInput.clear()
                openDebugMenu()
            }
        }
    }

    /**
     * Fixed-capacity ring buffer that overwrites the oldest item once full.
     */
    private class CycleBuffer<T: Any>(private val size: Int) {
        private val array = ArrayList<T>(size)
        private var headIndex: Int = 0
            set(value) {
                // Wraps the index into 0 until size; with size 3, incrementing from 2 stores 0.
                field = value % size
            }

        fun append(item: T) {
            if (array.size < size) {
                array.add(item)
            } else {
                array[headIndex] = item
            }
            headIndex++
        }

        /**
         * At index 0 the array is already in order. Otherwise the oldest item sits at headIndex:
         * array [d, b, c] with headIndex 1 yields [b, c, d].
         */
        fun toList(): List<T> = if (headIndex == 0) {
            array.toList()
        } else {
            array.subList(headIndex, array.size) + array.subList(0, headIndex)
        }

        fun clear() {
            headIndex = 0
            array.clear()
        }
    }

    companion object {
        /**
         * Target package for the authorization request broadcast, which carries this app's package
         * name as the sender.
         */
        private const val AUTH_APP_PACKAGE_NAME = "tech.torravel.fitapps_debugmenu_authentificator"

        private const val DIALOG_TAG = "debug_dialog_tag"

        /**
         * Locales offered by the default single screenshot config when the activity provides no
         * screenshot actions.
         */
        private val DEFAULT_SCREENSHOT_LOCALES = listOf("en", "de", "es", "it", "uk")
    }
}
