/*
 * Offers to download and install an APK. The kind of app comes from a static type that showDialog
 * stores before it shows the dialog. That type chooses the title text and which URL from
 * generalConfig is downloaded. The view model, built with the external cache directory, does the
 * download and emits the file path through installApk. The dialog then starts the install and
 * closes. The install receiver is unregistered when the dialog is destroyed.
 */
package com.selvetia.belote.architecture.homegraph.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.BindingFragment
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.inVisible
import config.generalConfig
import app.databinding.DownloadAppBinding
import app.misc.installApk
import misc.unregisterInstallReceiver
import viewmodel.factory.ViewModelFactory
import java.io.File

class DownloadAppDialog : BindingFragment<DownloadAppBinding>() {

    /**
     * When externalCacheDir is null, a fallback File is passed to the factory instead.
     */
    private val viewModel: DownloadAppViewModel by viewModels {
        ViewModelFactory.DownloadApp(
            requireActivity().externalCacheDir ?: File("")
        )
    }


    override fun layoutRes(): Int = R.layout.dialog_download_application

    override fun getTheme(): Int = R.style.ThemeOverlay_MaterialComponents_Dialog_AppTheme_FromTop

    override fun onDestroy() {
        unregisterInstallReceiver(requireActivity())
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both known types set the same message. Any other value leaves the layout's own title
        // text.
        when (mType) {
            2 -> {
                binding.textTitle.text = getString(R.string.download_pwapp_message)
            }

            1 -> {
                binding.textTitle.text = getString(R.string.download_pwapp_message)
            }
        }

        binding.setViewModel(viewModel)
        // The primary button closes the dialog and the secondary one starts the download.
        binding.buttonPrimary.setOnClickListener(this::onCloseClick)
        binding.buttonSecondary.setOnClickListener(this::onDownloadClick)

        // Every emitted path starts an install, and the dialog is dismissed right after.
        viewModel.installApk.observe(viewLifecycleOwner) { apkPath ->
            requireActivity().installApk(apkPath, false)
            dismiss()
        }
    }

    private fun onDownloadClick(v: View) {
        v.inVisible(true)

        // If generalConfig, its urls or the chosen URL is null, no download starts and the dialog
        // stays open.
        when (mType) {
            2 -> {
                generalConfig?.urls?.pwappAppUrl?.let { link ->
                    viewModel.startDownloadApk(link)
                }
            }

            1 -> {
                generalConfig?.urls?.sportAppUrl?.let { link ->
                    viewModel.startDownloadApk(link)
                }
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {
        /**
         * Taken inside the companion object, so this is the companion's class name; it is used
         * only as the fragment tag.
         */
        private val TAG = javaClass.name

        // Which app to download: 1 for the sport app, 2 for the PW app.
        private var mType = 0

        /**
         * The type reaches the instance only through the shared static field, not through fragment
         * arguments. The last call therefore decides it for every instance, including one
         * recreated later.
         */
        fun showDialog(fragmentManager: FragmentManager, type: Int) {
            mType = type
            DownloadAppDialog().show(fragmentManager, TAG)
        }
    }
}
