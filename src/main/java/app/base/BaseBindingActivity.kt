/*
 * Activity base that inflates its layout through data binding and exposes a typed view model. On
 * every start it checks whether the permission to install unknown apps has changed since the
 * stored value and, if so, saves it and restarts from the splash screen.
 */
package app.base

import android.content.Intent
import android.os.Build
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvetia.belote.architecture.splashgraph.SplashActivity
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.prefs.Prefs

abstract class BaseBindingActivity<B : ViewDataBinding, V : BaseViewModel>(
    @LayoutRes layoutId: Int
) : BaseActivity(layoutId) {

    abstract val viewModel: V

    lateinit var binding: B
        private set

    /**
     * The activity constructor calls this during super.onCreate, so binding is set before subclass
     * code after super.onCreate; the lifecycle owner lets LiveData bindings update.
     */
    override fun setContentView(layoutId: Int) {
        binding = DataBindingUtil.inflate<B>(layoutInflater, layoutId, null, false).apply {
            lifecycleOwner = this@BaseBindingActivity
            setContentView(root)
        }
    }

    // Restarts from the splash screen when the "install unknown apps" permission has changed.
    private fun checkUnknownResourceChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val newAvailabilityState = packageManager.canRequestPackageInstalls()
            // Saving the new value first means one change triggers only one restart.
            if (newAvailabilityState != Prefs.isUnknownSourceStateChanged) {
                Prefs.isUnknownSourceStateChanged = newAvailabilityState
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
    }

    /**
     * The check runs before super.onStart, so a restart calls finish before the start completes.
     */
    override fun onStart() {
        checkUnknownResourceChange()
        super.onStart()
    }
}
