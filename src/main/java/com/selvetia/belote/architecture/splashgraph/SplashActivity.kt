/*
 * Splash screen that builds its view model from the external cache directory and an account
 * manager, then reacts to three LiveData streams: an APK to install, a login method that picks the
 * next screen, and snack alerts. Before the logo animation starts, it stores a notification id
 * from the launching intent's extras in PushNotificationHolder and starts
 * KillNotificationsService.
 */
package com.selvetia.belote.architecture.splashgraph

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import app.base.BaseBindingActivity
import app.databinding.SplashBinding
import app.login.EventObserver
import app.misc.installApk
import app.misc.showSnack
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.notification.NotificationBody
import push.PushNotificationHolder
import com.selvetia.belote.architecture.services.KillNotificationsService
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.local.Snack
import com.selvetia.belote.helpers.BeloteAccountManager
import intents.loginIntent
import viewmodel.factory.ViewModelFactory
import java.io.File

class SplashActivity : BaseBindingActivity<SplashBinding, SplashViewModel>(
    R.layout.activity_splash
) {
    /**
     * The view model is created lazily on first access, so the factory runs when onCreate first
     * reads viewModel.
     */
    override val viewModel : SplashViewModel by viewModels {
        ViewModelFactory.Splash(
            externalCacheDir ?: File(""),
            BeloteAccountManager.attachTo(this)
        )
    }

    private val NOTIFICATION_ID_KEY = "notificationId"
    private val CLIENT_ID_KEY = "clientId"

    private fun navigate(method: LoginMethod) {
        when(method) {
            LoginMethod.AUTO -> {
                val startMain = Intent(this, HomeActivity::class.java)
                // If HomeActivity is already in the task, this brings that instance to the front
                // and clears the activities above it, instead of stacking a new copy.
                startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                this@SplashActivity.startActivity(startMain)
            }

            // The logo is shared with AuthActivity under the cards transition name, so the
            // animation only plays if AuthActivity gives a view the same transition name.
            LoginMethod.GUEST -> startActivity(
                Intent(this, AuthActivity::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding.logoImage,
                    getString(R.string.cards_transition_name)
                ).toBundle()
            )
            else -> startActivity(loginIntent(false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so it applies when the window is created.
        setTheme(R.style.AppTheme_Transparent)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // This lets the layout's binding expressions observe LiveData on the view model.
        binding.lifecycleOwner = this
        viewModel.installApk.observe(this) { installApk(it, true) }
        viewModel.loginMethod.observe(this) { navigate(it) }
        viewModel.alert.observe(this, EventObserver {
            when(it){
                is Snack -> showSnack(binding.root, it)
            }
        })

        // If the intent carries no extras, this whole block is skipped.
        intent.extras?.apply {
            val id = getString(NOTIFICATION_ID_KEY)
            val clientId = getString(CLIENT_ID_KEY)
            // Only a non-null, non-empty id is stored; clientId may still be null and is passed as
            // is.
            if (id?.isNotEmpty() == true) {
                PushNotificationHolder.notificationBody = NotificationBody(id, clientId)
            }
        }

        startService(Intent(this, KillNotificationsService::class.java))

        // Start splash animation
        (binding.logoImage.drawable as? AnimationDrawable)?.start()
    }
}
