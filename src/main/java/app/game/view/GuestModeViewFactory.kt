/*
 * Inflates an action row into the guest mode container and wires its two buttons. The login button
 * opens the login screen. The create-account button starts the intent that AmountFormatter builds
 * for the account-creation URI.
 */
package app.game.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ActionRowBinding
import app.misc.openLogin
import app.misc.setOnClickAction
import app.util.AmountFormatter
import com.selvetia.belote.view.GuestMode

class GuestModeViewFactory(
    private val context: Context,
    private val guestMode: GuestMode
) : () -> ActionRowBinding {
    override fun invoke(): ActionRowBinding {
        // Passing true attaches the row to guestMode, so each call adds another row there.
        val binding = ActionRowBinding.inflate(LayoutInflater.from(context), guestMode, true)
        val openLoginAction = { context.openLogin() }
        binding.login.setOnClickAction(openLoginAction)
        binding.createAccount.setOnClickAction {
            context.startActivity(AmountFormatter.toViewIntent("belote://auth/create-account"))
        }
        return binding
    }
}
