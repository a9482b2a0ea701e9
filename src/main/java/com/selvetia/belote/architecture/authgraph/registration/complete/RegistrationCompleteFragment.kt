/*
 * Final registration screen. Each time its view is created it resets the saved login method to
 * NOT_SET, then offers two buttons that both open HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. The
 * deposit button also passes a nested Bundle naming the payment item to select.
 */
package com.selvetia.belote.architecture.authgraph.registration.complete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.TwoButtonBinding
import app.misc.addBackCallback
import app.misc.setOnClickAction
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs

class RegistrationCompleteFragment: Fragment() {
    /**
     * Set in onCreateView, so touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : TwoButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root and the system attaches it.
        binding = TwoButtonBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Prefs.loginMethod = LoginMethod.NOT_SET
        addBackCallback()

        binding.btnContinue.setOnClickAction {
            startActivity(Intent(requireActivity(), HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        binding.btnDeposit.setOnClickAction {
            val extras = Bundle()
            // The id travels inside a Bundle stored under "bundle_key", so it must be unwrapped
            // from that extra before "bnv_selected_item_id" can be read.
            extras.putInt("bnv_selected_item_id", R.id.payment)

            startActivity(
                Intent(requireActivity(), HomeActivity::class.java)
                    .putExtra("bundle_key", extras)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            )
        }
    }
}
