/*
 * Shows one web page in a WebView under a toolbar whose icon navigates up. A loader is shown just
 * before loading and hidden by the WebView client when a page finishes or a request fails. The
 * page address is resolved from the navigation argument when the view is created.
 */
package com.selvetia.belote.architecture.globalgraph.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import android.webkit.WebResourceRequest
import app.databinding.WebFragmentBinding
import com.selvetia.belote.bindingadapters.setIconClickListener
import com.selvetia.belote.data.model.enums.WebKeys

/**
 * Web info page: the argument is either a page key of [WebKeys] (FAQ, privacy policy, ...) or a
 * full URL; a key is turned into its page URL, anything else is loaded as given.
 */
class WebFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before that throws.
     */
    private lateinit var binding: WebFragmentBinding

    private val args: WebFragmentArgs by navArgs()

    /**
     * Recomputed on each read. The argument must equal a WebKeys constant exactly to be mapped, so
     * a key that differs in case or spacing falls through and is loaded as a URL.
     */
    private val pageUrl: String
        get() = when (args.url) {
            WebKeys.FAQ -> WebKeys.getFaqUrl()
            WebKeys.PRIVACY_POLICY -> WebKeys.getPrivacyPolicyUrl()
            WebKeys.RESPONSIBLE_GAMING -> WebKeys.getResponsibleGamingUrl()
            WebKeys.TERMS_AND_CONDITIONS -> WebKeys.getTermsAndConditionsUrl()
            WebKeys.DIGIGAME -> WebKeys.getDigigameUrl()
            WebKeys.SELVETIA -> WebKeys.getSelvetiaUrl()
            else -> args.url
        }

    /**
     * Only inflates the layout; the WebView is set up in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar icon goes back one destination in the navigation graph, not back through the
        // page's own history.
        setIconClickListener(binding.toolbar) { findNavController().navigateUp() }
        with(binding.webView) {
            // Both settings are applied before loadUrl, so the first load already runs with
            // scripts and DOM storage on.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClientCompat() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Called for each finished page load, including later navigations inside the
                    // WebView.
                    binding.loaderView.hide()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceErrorCompat,
                ) {
                    // Reported for any failed resource request, not only the main page, so a
                    // failed sub-resource also hides the loader.
                    binding.loaderView.hide()
                }
            }
            // Shown before loading starts, so one of the two callbacks above ends it.
            binding.loaderView.show()
            // pageUrl is resolved here from the navigation argument.
            loadUrl(pageUrl)
        }
    }
}
