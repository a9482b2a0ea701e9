/*
 * Fragment base with final lifecycle callbacks: subclasses use setup(), run from onCreate, and
 * setupView(), run after the view is bound. onViewCreated binds the view and connects the view
 * model's navigation, navigate-up, alert and notification streams to the navigation controller and
 * UI. Observers use viewLifecycleOwner, so they are dropped with the view and re-registered when
 * it is recreated.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.login.EventObserver
import app.misc.navigateSafe
import app.misc.navigateSafeById
import app.misc.showSnack
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.showNotification as showNotificationView
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.local.Alert
import com.selvetia.belote.data.model.local.Snack

abstract class BaseFragment<B : ViewDataBinding, out V : BaseViewModel>(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    lateinit var binding: B
        private set
    abstract val viewModel: V

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
    }

    /**
     * Only delegates, so the Fragment's default inflates the layout given to the constructor.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind<B>(view)!!
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.navById.observe(viewLifecycleOwner, EventObserver(::observeNavById))

        viewModel.navByDirections.observe(
            viewLifecycleOwner,
            EventObserver(::observeNavByDirections)
        )

        viewModel.navByIdBundle.observe(
            viewLifecycleOwner,
            EventObserver(::observeNavByBundle)
        )

        viewModel.navigateUp.observe(viewLifecycleOwner, EventObserver {
            navigateUp()
        })

        viewModel.alert.observe(viewLifecycleOwner, EventObserver(::showAlert))

        viewModel.notification.observe(
            viewLifecycleOwner,
            EventObserver(::showNotification)
        )

        // Called last, so binding and all observers exist when subclass view code runs.
        setupView()
    }

    /**
     * Open so subclasses can replace the default back navigation.
     */
    open fun navigateUp() = findNavController().navigateUp()

    open fun observeNavById(@IdRes id: Int) = navigateSafeById(findNavController(), id)

    private fun observeNavByDirections(direction: NavDirections) =
        navigateSafe(findNavController(), direction)

    /**
     * The pair holds a destination id and an optional Bundle of arguments.
     */
    private fun observeNavByBundle(idToBundle: Pair<Int, Bundle?>) =
        navigateSafeById(findNavController(), idToBundle.first, idToBundle.second)

    private fun showAlert(alert: Alert) {
        // Only Snack alerts are handled; other Alert types produce nothing.
        when (alert) {
            is Snack -> showSnack(binding.root, alert)
        }
    }

    open fun setup() {}
    open fun setupView() {}

    /**
     * Returns null when the host activity is not a BaseActivity.
     */
    fun getConnectivityLiveData() = (activity as? BaseActivity)?.networkLiveData

    fun showNotification(notificationModel: NotificationModel) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().showNotificationView(notificationModel)
    }
}
