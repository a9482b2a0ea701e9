/*
 * Checks that BalanceChecker runs an action only when the user's available balance covers the
 * stake, and otherwise posts an insufficient-balance notification on the view model.
 */
package app.threading

import app.login.UserData
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.user.UserBalance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BalanceCheckerTest {

    @Test
    fun `a stake runs only when the balance covers it, else the user is told`() {
        UserData.userBalance.value = UserBalance(availableBalance = 100.0)
        val viewModel = BaseViewModel()
        var joined = 0
        // A stake equal to the balance, 100 of 100, runs the action at once.
        BalanceChecker().checkBalance(100.0, viewModel) { joined++ }
        assertEquals(1, joined)
        assertNull(viewModel.notification.value)

        BalanceChecker().checkBalance(100.5, viewModel) { joined++ }
        // The main looper is idled so that the notification posted for the failed check can be
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, joined)
        assertEquals(R.string.insufficient_balance, viewModel.notification.value?.content?.messageRes)
    }
}
