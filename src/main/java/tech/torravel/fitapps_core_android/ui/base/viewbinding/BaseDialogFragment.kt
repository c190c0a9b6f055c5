/*
 * Gives a DialogFragment a view built from a subclass-made ViewBinding held in one nullable field.
 * The binding getter throws IllegalStateException whenever that field is empty.
 */
package tech.torravel.fitapps_core_android.ui.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment whose view is the [ViewBinding] made by [createBinding]; the binding exists
 * between onCreateView and onDestroyView.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "Binding of ${javaClass.simpleName} is used outside of its view lifecycle" }

    protected abstract fun createBinding(parent: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(container).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment instance does not keep its destroyed view hierarchy reachable.
        _binding = null
    }
}
