/*
 * Base screen that listens for incoming SMS and passes each message to onSmsReceived. setupView
 * checks the RECEIVE_SMS permission and either registers a receiver or asks for the permission; a
 * granted result also registers one. onResume registers a receiver when none is held and attaches
 * the callback. onPause unregisters it and drops it, so a receiver is held between resume and
 * pause.
 */
package app.base

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.databinding.ViewDataBinding
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.helpers.SmsReceiver

abstract class SmsReceiverFragment<B : ViewDataBinding, V : BaseViewModel>(layoutId: Int) :
    BaseFragment<B, V>(layoutId) {

    private var smsReceiver: SmsReceiver? = null
    private val intentFilter: IntentFilter by lazy {
        IntentFilter("android.provider.Telephony.SMS_RECEIVED")
    }
    /**
     * Tags the permission request so that onRequestPermissionsResult can recognise its own answer.
     */
    private val rqCode = 123

    private val RECEIVE_SMS
        get() = Manifest.permission.RECEIVE_SMS

    abstract fun onSmsReceived(message: String)

    override fun setupView() {
        checkPhonePermissions()
    }

    private fun registerSmsReceiver() {
        smsReceiver = SmsReceiver()
        requireActivity().registerReceiver(smsReceiver, intentFilter)
    }

    open fun checkPhonePermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver()
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(RECEIVE_SMS), rqCode)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared once unregistered, so the next resume registers a receiver again.
        smsReceiver?.let { receiver ->
            requireActivity().unregisterReceiver(receiver)
        }
        smsReceiver = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested, so only the first result is read. A denial leaves no
        // receiver registered.
        if (requestCode == rqCode && grantResults.isNotEmpty()) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_GRANTED -> registerSmsReceiver()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (smsReceiver == null && ContextCompat.checkSelfPermission(requireContext(), RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver()
        }
        // Attached again on each resume, so codes reach this fragment's onSmsReceived.
        smsReceiver?.onCodeReceived = { code -> onSmsReceived(code) }
    }
}
