package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content view is the [ViewBinding] made by [createBinding] and which hosts its
 * navigation in the fragment container [navHostId]. Launch and new intents go to [handleIntent].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Available from [onCreate] on.
     */
    val binding: VB
        get() = checkNotNull(_binding) { "Binding of ${javaClass.simpleName} is used before onCreate" }

    @get:IdRes
    abstract val navHostId: Int?

    protected abstract fun createBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding().also { setContentView(it.root) }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    protected open fun handleIntent(intent: Intent) = Unit

    /**
     * The fragment currently shown by the navigation host [navHostId], or null.
     */
    fun getCurrentFragment(@IdRes navHostId: Int): Fragment? {
        val navHost = supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment
        return navHost?.childFragmentManager?.primaryNavigationFragment
            ?: navHost?.childFragmentManager?.fragments?.lastOrNull()
    }
}
