package com.selvetia.belote.architecture.authgraph

import app.base.BaseActivity
import com.selvetia.belote.R

/**
 * Hosts the sign-in navigation graph (R.navigation.auth); the deep links belote://auth/login and
 * belote://auth/create-account open their destinations here.
 */
class AuthActivity : BaseActivity(R.layout.activity_auth)
