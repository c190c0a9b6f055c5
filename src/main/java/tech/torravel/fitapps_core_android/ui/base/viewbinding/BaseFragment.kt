package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tech.torravel.fitapps_core_android.utils.InsetsUtils

/**
 * Fragment whose view is the [ViewBinding] made by [createBinding]; the binding exists between
 * onCreateView and onDestroyView. The system bar insets reach [handleInsets].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "Binding of ${javaClass.simpleName} is used outside of its view lifecycle" }

    /**
     * The binding, or null outside the view lifecycle.
     */
    val bindingNullable: VB?
        get() = _binding

    /**
     * @param parent the container the view will be attached to, or null
     */
    protected abstract fun createBinding(parent: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsUtils.handleInsets(view) { left, right, bottom, top -> handleInsets(left, top, right, bottom) }
    }

    /**
     * Applies the system bar insets as padding of the fragment's view.
     */
    protected open fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        view?.setPadding(left, top, right, bottom)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
