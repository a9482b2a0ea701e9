/*
 * A deposit screen built on the shared payment-detail fragment. A button tap asks the view model
 * to make a deposit. When the view model emits an Idram payment Intent, the fragment launches it
 * through a result launcher registered at attach time. It then reports success or failure and logs
 * analytics only on success. The launcher must exist before setUpPaymentSpecificView wires the
 * observer, which holds if attach runs first.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.PaymentDetailBinding
import app.login.EventObserver
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentMethod
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.analytics.Analytics
import app.misc.setOnClickAction
import viewmodel.factory.ViewModelFactory

class DepositPaymentFragment : PaymentDetailGeneralFragment() {

    /**
     * The view model is built lazily by a factory that receives paymentItem from the base
     * fragment, so it is first created on first access.
     */
    override val viewModel: DepositPaymentViewModel by viewModels { ViewModelFactory.PaymentDeposit(paymentItem) }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in onAttach rather than when the Intent arrives.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    showNotification(NotificationModel(NotificationType.SUCCESS, R.string.deposit_idram_success))
                    // The analytics event carries the localized Idram method name, so the logged
                    // value depends on the device language.
                    val selectedPaymentMethodName = getString(PaymentMethod.IDRAM_METHOD.resId)
                    Analytics.logDepositEvent(selectedPaymentMethodName)
                } else {
                    showNotification(NotificationModel(NotificationType.ERROR, R.string.deposit_idram_fail))
                }
            }
    }

    override fun setUpPaymentSpecificView() {
        // This is tied to viewLifecycleOwner, so Intents are only launched while the view exists.
        viewModel.idramPaymentIntent.observe(viewLifecycleOwner, EventObserver {
            activityResultLauncher.launch(it)
        })
        (binding as PaymentDetailBinding).buttonTransaction.setOnClickAction {
            viewModel.makeDeposit(requireContext())
        }
    }
}
