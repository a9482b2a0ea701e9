/*
 * Builds the "more" screen. It turns one-shot events from MoreViewModel into navigation, external
 * app launches, a phone dialer and an in-app chat, and it binds click handlers for copying IDs and
 * for logging out. setupView registers every observer against the view lifecycle, so each reaction
 * stops when the view is destroyed. The view model decides what happens, and the fragment only
 * turns its events and menu data into Android calls. The two package helpers at the end either
 * launch an installed app or offer a download dialog.
 */
package com.selvetia.belote.architecture.homegraph.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.MoreBinding
import app.login.EventObserver
import app.login.LoginManager
import app.login.UserData
import app.misc.LogoutDialog
import app.misc.copyToClipboard
import app.misc.navigateSafeById
import app.misc.setOnClickAction
import androidx.navigation.fragment.findNavController
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import utils.PackageUtils
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.globalgraph.web.WebFragmentArgs
import com.selvetia.belote.architecture.homegraph.more.menu.MoreMenuAdapter
import com.selvetia.belote.architecture.homegraph.more.menu.MoreMenuData
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.helpers.BeloteAccountManager
import com.livechatinc.inappchat.ChatWindowActivity
import viewmodel.factory.ViewModelFactory
import config.generalConfig

class MoreFragment : BaseFragment<MoreBinding, MoreViewModel>(R.layout.fragment_more) {

    /**
     * The view model is created lazily through a factory that gets a LoginManager wrapping the
     * account manager attached to this fragment.
     */
    override val viewModel: MoreViewModel by viewModels(
        factoryProducer = {
            ViewModelFactory.More(
                LoginManager(BeloteAccountManager.attachTo(this))
            )
        }
    )

    private fun initMenu(data: List<MoreMenuData>) {
        // An empty list keeps whatever adapter the list already has, so an empty emission never
        // clears a menu that is already shown.
        if (data.isNotEmpty()) {
            binding.itemList.adapter = MoreMenuAdapter(data)
        }
    }

    override fun setupView() {
        // The web event's payload becomes the WebFragmentArgs bundle for webFragment, and
        // navigateSafeById performs the route.
        viewModel.navigateToWeb.observe(viewLifecycleOwner, EventObserver {
            navigateSafeById(
                findNavController(),
                R.id.webFragment,
                WebFragmentArgs(it).toBundle()
            )
        })

        viewModel.navigateSportApp.observe(viewLifecycleOwner, EventObserver {
            // The number is only the appType passed to DownloadAppDialog when the app is missing,
            // and it plays no part in launching an installed app.
            openSportApp(1)
        })

        viewModel.navigatePwappApp.observe(viewLifecycleOwner, EventObserver {
            openPwappApp(2)
        })

        viewModel.navigateToLiveChat.observe(viewLifecycleOwner, EventObserver {
            openLiveChat()
        })

        viewModel.callSupportCenter.observe(viewLifecycleOwner, EventObserver {
            requireActivity().run {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call; without a configured number nothing happens.
                generalConfig?.supportCallNumber?.let { number ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                }
            }
        })

        binding.viewModel = viewModel

        binding.uniqueId.setOnClickAction {
            // Both copy actions pass the ID through toInt before making it text, so the clipboard
            // gets the integer form. Nothing is copied or logged when no user is present.
            UserData.user?.uniqueId?.let {
                it.toInt().toString().copyToClipboard(
                    this@MoreFragment.requireActivity()
                )
                Analytics.logCopyIdEvent()
            }
        }
        binding.casinoId.setOnClickAction {
            UserData.user?.let {
                it.id.toInt().toString().copyToClipboard(
                    this@MoreFragment.requireActivity()
                )
                Analytics.logCopyIdEvent()
            }
        }
        binding.logout.setOnClickAction {
            val context = requireContext()
            // LogoutDialog builds its content from the dialog it later receives, so both buttons
            // dismiss that same dialog. Confirming dismisses first and then asks the view model to
            // log out.
            val content = LogoutDialog(
                context = context,
                onCancel = { it.dismiss() },
                onConfirm = {
                    it.dismiss()
                    viewModel.logout()
                }
            )
            MaterialAlertDialogBuilder(context)
                .create()
                .run {
                    setView(content.invoke(this))
                    show()
                }
        }
        // After logout the auth screen is started, and finishAffinity closes this activity
        // together with those beneath it in the task, so Back cannot return to signed-in screens.
        viewModel.logout.observe(viewLifecycleOwner) {
            requireActivity().run {
                startActivity(Intent(this, AuthActivity::class.java))
                finishAffinity()
            }
        }

        viewModel.menuDataLiveData.observe(viewLifecycleOwner) {
            initMenu(it)
        }
    }

    private fun openLiveChat() {
        // Without live-chat settings in the general config, the method returns without doing
        // anything.
        generalConfig?.liveChat?.let {
            val intent = Intent(context, ChatWindowActivity::class.java)
            // Prepare chat requisite info.
            val licenceID = "${it.licenceId}"
            val groupID = "${it.groupId}"
            // Chat requisite info validation.
            if (TextUtils.isEmpty(licenceID)) {
                throw IllegalStateException("Licence Number cannot be null")
            }
            val params = ChatWindowConfiguration(licenceID, groupID, null, null, null)
            val bundle = Bundle()
            // Each configuration entry is copied into the intent extras as a string under its own
            // key.
            params.toMap().forEach { (key, value) ->
                bundle.putString(
                    key,
                    value
                )
            } // Push chat requisite info into bundle
            intent.putExtras(bundle)
            // Visitor name and email are added only when a user is signed in.
            UserData.user?.run {
                intent.putExtra("KEY_VISITOR_NAME", this.fullName)
                intent.putExtra("KEY_VISITOR_EMAIL", this.email)
            }
            startActivity(intent)
        }

    }

    private fun openPwappApp(appType: Int) {
        // An installed package with no launch intent does nothing; only a missing package shows
        // the download dialog.
        if (PackageUtils.isAppInstalled(context, "com.selvetia.pwapp")) {
            context?.packageManager?.run {
                getLaunchIntentForPackage("com.selvetia.pwapp")?.also {
                    startActivity(it)
                }
            }
        } else {
            DownloadAppDialog.showDialog(parentFragmentManager, appType)
        }
    }

    private fun openSportApp(appType: Int) {
        if (PackageUtils.isAppInstalled(context, "com.selvetia.totogaming")) {
            context?.packageManager?.run {
                getLaunchIntentForPackage("com.selvetia.totogaming")?.also {
                    startActivity(it)
                }
            }
        } else {
            DownloadAppDialog.showDialog(parentFragmentManager, appType)
        }
    }
}
