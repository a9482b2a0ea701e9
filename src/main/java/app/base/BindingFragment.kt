/*
 * Inflates the layout named by layoutRes through data binding and ties it to the view lifecycle.
 * It then keeps it as a typed binding that subclasses can reach once onCreateView has run.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BindingFragment<B : ViewDataBinding> : DialogFragment() {
    /**
     * Reading this before onCreateView throws, because a lateinit property stays unset until then.
     */
    lateinit var binding: B
        private set

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, layoutRes(), container, false, null
        )
        viewBinding.lifecycleOwner = viewLifecycleOwner
        binding = viewBinding as B
        return viewBinding.root
    }

    abstract fun layoutRes(): Int
}
