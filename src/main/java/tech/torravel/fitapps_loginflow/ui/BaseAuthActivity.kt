/*
 * Hosts the auth screens: a subclass supplies the fragment factory and view model, and a lazily
 * built navigator swaps fragments in the container. On first creation the login screen is shown,
 * and while the activity is at least started each non-null message from the view model appears as
 * an error toast. Back presses go to the navigator first and reach the default handling only when
 * it has nothing to pop.
 */
package tech.torravel.fitapps_loginflow.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel

abstract class BaseAuthActivity : AppCompatActivity() {

    abstract val authFragmentFactory: AuthFragmentFactory
    abstract val viewModel: AuthViewModel

    /**
     * Lazy so that the subclass's abstract factory is read on first use, not while the base class
     * is being constructed.
     */
    val navigation by lazy {
        Navigator(
            fragmentContainerId = R.id.fragment_container,
            fragmentManager = supportFragmentManager,
            authFragmentFactory = authFragmentFactory
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // Runs only on first creation (recreation keeps the restored fragment) and places a new
        // login screen in the container with no back-stack entry.
        if (savedInstanceState == null) {
            navigation.navigate(Navigator.Screen.LOGIN, withBackStack = false, withAnim = false)
        }

        lifecycleScope.launch(EmptyCoroutineContext) {
            viewModel.message
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { message ->
                    currentCoroutineContext().ensureActive()
                    ToastUtils.showError(this@BaseAuthActivity, message.textResId)
                }
        }
    }

    override fun onBackPressed() {
        if (navigation.handleBackPress()) return
        super.onBackPressed()
    }
}
