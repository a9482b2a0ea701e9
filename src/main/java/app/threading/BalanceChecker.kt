/*
 * Runs the callback only when the available balance covers the required amount, so 10.0 against
 * 10.0 passes; otherwise the view model gets an insufficient-balance notification.
 */
package app.threading

import app.login.UserData
import com.selvetia.belote.architecture.notification.insufficientBalanceModel
import com.selvetia.belote.base.BaseViewModel

class BalanceChecker {

    fun checkBalance(
        requiredAmount: Double,
        viewModel: BaseViewModel,
        onEnoughBalance: () -> Unit
    ) {
        val availableBalance = UserData.balance.availableBalance
        if (availableBalance >= requiredAmount) {
            onEnoughBalance()
        } else {
            val model = insufficientBalanceModel()
            viewModel.notification(model)
        }
    }
}
