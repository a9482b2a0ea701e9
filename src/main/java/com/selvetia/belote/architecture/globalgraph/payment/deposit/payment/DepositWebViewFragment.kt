/*
 * Shows a deposit payment page in a WebView and turns its redirects into app actions. initWebView
 * fills an HTML form string resource with payload, locale, user and config values and loads it as
 * inline data. The client then checks each navigation. A result page with an "r" code shows a
 * success or failure snackbar, and success also logs an analytics event and closes the screen.
 * Closing posts an empty fragment result under a fixed key and navigates up, so the caller learns
 * the screen ended. The binding must exist before initWebView runs, which onViewCreated ensures.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.databinding.WebFragmentBinding
import app.login.UserData
import app.misc.showSnack
import config.generalConfig
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.setIconClickListener
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.local.ErrorSnack
import com.selvetia.belote.data.model.local.successSnack
import com.selvetia.belote.data.model.request.deposit.WebViewPayload
import com.selvetia.belote.data.prefs.Prefs

class DepositWebViewFragment : Fragment() {

    private lateinit var binding: WebFragmentBinding

    private val args: DepositWebViewFragmentArgs by navArgs()

    /**
     * Read lazily from the navigation arguments. The success branch reads it again for the
     * analytics payment name.
     */
    internal val payload: WebViewPayload by lazy { args.payload }

    /**
     * Guarded by isAdded because WebView callbacks can still arrive after the fragment is
     * detached, and both calls below need an attached fragment.
     */
    internal fun closeWebView() {
        if (isAdded) {
            // The bundle is empty, so listeners learn only that the screen closed, not whether the
            // deposit succeeded.
            setFragmentResult(FRAGMENT_REQUEST_KEY, Bundle())
            findNavController().navigateUp()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Arguments must stay in the order of the resource's placeholders. A missing user or
        // config formats as the text "null" rather than failing.
        val htmlData = String.format(
            Prefs.defaultLocale,
            resources.getString(R.string.deposit_web_view_html_form),
            payload.requestName,
            payload.transactionId,
            Prefs.langCode,
            payload.convertCurrencyId,
            payload.parameters,
            ONLINE_PAYMENT_TYPE,
            UserData.user?.id,
            generalConfig?.urls?.paymentUrl,
            UserData.user?.userName,
        )
        with(binding.webView) {
            // Remote debugging is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.domStorageEnabled = true
            loadData(htmlData, "text/html", "UTF-8")
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClientCompat() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // For example, a result page URL with r=1 shows success, logs and closes, and
                    // r=2 shows an error and stays open. Any other r value does nothing. A URL
                    // whose last segment is not the result page but has an r parameter closes the
                    // screen. URLs without r are only loaded.
                    val requestUrl = request.url.toString()
                    when {
                        requestUrl == CLOSE_WEB_URL -> {
                            closeWebView()
                        }
                        URLUtil.isValidUrl(requestUrl) &&
                                requestUrl.toUri() != null -> {
                            requestUrl.toUri().getQueryParameter("r")?.let { params ->
                                requestUrl.toUri().let { uri ->
                                    if (DEPOSIT_WEB_RESULT_URL.contains(uri.lastPathSegment.orEmpty())) {
                                        when (params.toIntOrNull()) {
                                            DEPOSIT_WEB_RESULT_SUCCESS -> {
                                                showSnack(view, successSnack(textRes = R.string.deposit_account_success))
                                                Analytics.logDepositEvent(payload.paymentName)
                                                closeWebView()
                                            }
                                            DEPOSIT_WEB_RESULT_ERROR -> {
                                                showSnack(view, ErrorSnack(textRes = R.string.deposit_account_fail))
                                            }
                                        }
                                    } else {
                                        closeWebView()
                                    }
                                }
                            }
                        }
                    }
                    // Every branch falls through to the default decision, so the WebView still
                    // loads the URL itself after these actions.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The loader is hidden on either a finished page or an error, so a failed load
                    // does not leave it spinning.
                    binding.loaderView.hide()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceErrorCompat,
                ) {
                    binding.loaderView.hide()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = WebFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        // Goes through the activity's back handling instead of closeWebView, so leaving this way
        // sets no fragment result.
        setIconClickListener(binding.toolbar) {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        private const val FRAGMENT_REQUEST_KEY = "deposit_result_key"
        /**
         * Passed into the HTML form as one of its format arguments.
         */
        private const val ONLINE_PAYMENT_TYPE = "1"
        private const val CLOSE_WEB_URL = "https://site.example/"
        private const val DEPOSIT_WEB_RESULT_URL = "OnlinePaymentResult.aspx"
        /**
         * Compared against the integer value of the "r" query parameter.
         */
        private const val DEPOSIT_WEB_RESULT_SUCCESS = 1
        private const val DEPOSIT_WEB_RESULT_ERROR = 2
    }
}
