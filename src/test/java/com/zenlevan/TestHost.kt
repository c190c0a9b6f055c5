package com.zenlevan

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.R
import com.zenlevan.stubs.server.StubServer
import com.zenlevan.user.data.UserPrefsManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import kotlinx.coroutines.flow.SharedFlow
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * What the host does around the app, for the tests and the start command: the stand-in backend of stubs/server on
 * loopback (one per test JVM, started before the app's classes read com.zenlevan.BuildConfig), the manifest's
 * Firebase init provider, which Android creates before Application.onCreate and Robolectric does not, and frames drawn
 * only as the clock moves (Robolectric's default choreographer runs frames without end while an animation repeats).
 */
object TestHost {

    /**
     * How long a test waits for the app to reach a state. The tests share a noisy machine: the bound is far above what
     * any step needs on an idle one, and only a test that fails anyway waits it out.
     */
    const val WAIT_SECONDS = 180L

    private val backend by lazy { StubServer.start() }

    /** A crash on any of the app's threads: Android would end the app; here it fails the waiting test. */
    @Volatile
    private var crash: Throwable? = null

    fun startBackend() {
        backend
        // Crashlytics hands an uncaught exception on to the default handler, or ends the JVM when there is none.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("The app crashed on ${thread.name}:")
            error.printStackTrace()
            crash = crash ?: error
        }
    }

    private fun checkNoCrash() {
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work only in the default process, the one named as the application's process; Android
        // names it after the package when the manifest names none, Robolectric leaves it null.
        app.applicationInfo.processName = app.packageName
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevan.firebaseinitprovider")
        // Android creates the manifest's androidx.startup provider before the app runs, Robolectric does not: its
        // initializers keep the resumed activity (from which billing opens Play's purchase screen) and the process
        // lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlevan.androidx-startup")
    }

    /**
     * The app's work runs on real threads too: idles the main looper until an activity is started, or [seconds] pass,
     * laying [window]'s Compose views out on each turn (as [texts] does), so that what they show loads meanwhile.
     */
    fun awaitNextActivity(app: Application, seconds: Long = WAIT_SECONDS, window: View? = null): Intent? {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            window?.let(::composeNodes)
            Thread.sleep(50)
            checkNoCrash()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * Runs the main looper (the app's other threads run on their own) until [probe] gives a value, or fails after
     * [seconds]: [WAIT_SECONDS], but where running out is itself the answer (the start command takes a screen that
     * animates without end as it is).
     */
    fun <T : Any> awaitUntil(what: String, seconds: Long = WAIT_SECONDS, probe: () -> T?): T {
        val until = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            checkNoCrash()
            probe()?.let { return it }
            check(System.currentTimeMillis() < until) { "waited $seconds s for $what" }
            Thread.sleep(50)
        }
    }

    /**
     * A new user signed up as the onboarding signs one up (the onboarding's [UserDataViewModel] on the start screen, with
     * the answers of the first steps), on the stand-in backend: the app saves the token and the user as it does there.
     */
    fun signUp(app: Application) {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        val answers = ViewModelProvider(start.get())[UserDataViewModel::class.java]
        answers.updateUnits(Units.METRIC)
        answers.updateGender(Gender.FEMALE)
        answers.updateAge(30)
        answers.updateHeight(165.0)
        answers.updateWeight(70.0)
        answers.updateTargetWeight(62.0)
        answers.updateFitnessLevel(FitnessLevel.BEGINNER)
        answers.updateGoal(UserGoal.WEIGHT_LOSS)
        answers.signUp()
        awaitUntil("the sign-up") { (answers.shouldOpenMainActivity as SharedFlow<Unit>).replayCache.firstOrNull() }
        start.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** A new user (see [signUp]) starts the app from its launcher: Splash routes to MainActivity, which shows its bottom panel. */
    fun startMain(app: Application): MainActivity {
        signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = awaitNextActivity(app)
        check(next?.component?.className == MainActivity::class.java.name) { "Splash opened $next, not MainActivity" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitUntil("the bottom panel") { main.findViewById<View>(R.id.bottom_navigation)?.takeIf { texts(it).isNotEmpty() } }
        return main
    }

    /** The app's own singleton, from its Dagger component ([provider] is the component's provider field). */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(provider: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /** The stand-in server's HTTP API, as the signed-in user (the token the app keeps). */
    fun call(method: String, path: String, body: String? = null): String {
        val c = URL(System.getProperty(StubServer.PROPERTY) + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", singleton<UserPrefsManager>("userPrefsManagerProvider").authToken.getBlocking())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Makes the signed-in user paid on the stand-in server, whose billing answers unpaid and serves no call that pays: test
     * code alone writes her subscription [features] and owned store [products] into the server's memory.
     */
    fun makePaid(features: List<String>, products: List<String> = emptyList()) {
        val token = singleton<UserPrefsManager>("userPrefsManagerProvider").authToken.getBlocking()
        synchronized(backend.lock) {
            val user = backend.users.byId.values.single { token in it.tokens }
            user.features.clear()
            user.features += features
            user.products.clear()
            user.products += products
        }
    }

    /** A debuggable build whose debug menu forces its own remote config, stored as the menu stores it. */
    fun debugRemoteConfig(json: String) {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        app.getSharedPreferences("prefs_debug_mode", Context.MODE_PRIVATE).edit()
            .putBoolean("force_remote_config", true).putString("debug_remote_config_json", json).commit()
    }

    /**
     * The texts a window shows: its TextViews and the texts of its Compose semantics (Compose views are laid out first:
     * with frames paused their layout passes do not run on their own).
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view.apply { measureAndLayoutForTest() }).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }.filter { it.isNotBlank() }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the first Compose node under [view] that shows [text] or has it as its content description, or holds such a node. */
    fun click(view: View, text: String) {
        val node = composeNodes(view).first { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.equals(text, ignoreCase = true) }
        }
        tap(generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** Waits until the button that shows [text] can be pressed (its state may reach the screen a frame or a thread later). */
    fun awaitEnabled(view: View, text: String) = awaitUntil("$text enabled") {
        composeNodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?.let { generateSequence(it) { p -> p.parent }.firstOrNull { p -> SemanticsActions.OnClick in p.config } }
            ?.takeIf { SemanticsProperties.Disabled !in it.config }
    }

    /**
     * The state of the MVI view model whose class is [simpleName] (one of [viewModels]); null while none is made. For a
     * screen whose loaded state does not show.
     */
    fun screenState(main: MainActivity, simpleName: String): Any? =
        (viewModels(main).firstOrNull { it.javaClass.simpleName == simpleName } as MviViewModel<*, *, *>?)?.uiState?.value

    /**
     * The view models held by [main], by one of its fragments or by a navigation entry (whose stores the entries' view
     * model keeps in a fragment's store).
     */
    fun viewModels(main: MainActivity): List<ViewModel> {
        fun models(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { model ->
            listOf(model) + model.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }.flatMap { field ->
                (field.apply { isAccessible = true }.get(model) as? Map<*, *>).orEmpty().values.filterIsInstance<ViewModelStore>().flatMap(::models)
            }
        }
        return (fragments(main.supportFragmentManager).mapNotNull { runCatching { it.viewModelStore }.getOrNull() } + main.viewModelStore).flatMap(::models)
    }

    /** The fragments of [fm] and, under each, those of its child fragment manager. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps [node] as a touch does: its click action runs unless the control is disabled. */
    fun tap(node: SemanticsNode) {
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Taps [view] as a touch does: its click listener runs unless the view is disabled. */
    fun tap(view: View) {
        if (view.isEnabled) view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The Compose semantics nodes under [view] (its visible Compose views laid out first). */
    fun composeNodes(view: View): List<SemanticsNode> = composeRoots(view).onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> =
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
            .flatten().toList()
}
