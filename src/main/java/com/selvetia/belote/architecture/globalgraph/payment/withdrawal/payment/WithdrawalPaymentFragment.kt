/*
 * Runs the withdrawal screen on top of the shared payment detail fragment, with a view model that
 * a factory builds from this screen's payment item. Tapping the transaction button starts the view
 * model's withdrawal. A granted camera permission opens the card scanner activity, and its result
 * comes back through its own activity-result callback.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralFragment
import viewmodel.factory.ViewModelFactory
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import app.misc.setOnClickAction

class WithdrawalPaymentFragment : PaymentDetailGeneralFragment() {

    /**
     * The viewModels delegate is lazy, so the factory and paymentItem are only used on first
     * access of viewModel.
     */
    override val viewModel: WithdrawalPaymentViewModel by viewModels {
        ViewModelFactory.PaymentWithdraw(paymentItem)
    }

    /**
     * Both launchers are property initializers, so they are registered before the fragment is
     * created, as the activity-result API requires.
     */
    private val getCardContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The scan result carries all the card info; only the formatted number is read
            val resultKey = result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (resultKey is CreditCard) {
                resultKey.formattedCardNumber
            }
        }

    override fun setUpPaymentSpecificView() {
        binding.buttonTransaction.setOnClickAction { viewModel.makeWithdraw() }
    }

    private val getCameraPermissionContent =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openCardScanner()
        }

    /**
     * This is only reached from the permission callback after the camera permission is granted.
     */
    private fun openCardScanner() {
        getCardContent.launch(Intent(context, CardIOActivity::class.java))
    }
}
