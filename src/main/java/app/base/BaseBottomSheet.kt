/*
 * Bottom sheet base that inflates layoutResId, binds the created view to B and then calls
 * setUpView. Both view callbacks are final, so subclasses customise only through setUpView, where
 * binding is ready.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvetia.belote.base.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<B : ViewDataBinding, V : BaseViewModel>(
    @LayoutRes private val layoutResId: Int
) : BottomSheetDialogFragment() {

    lateinit var binding: B
        private set

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind<B>(view)!!
        // Using the view's lifecycle stops binding updates once the view is destroyed, even if the
        // fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpView()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    abstract fun setUpView()
}
