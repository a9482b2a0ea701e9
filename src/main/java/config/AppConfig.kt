package config

import com.selvetia.belote.data.model.response.config.GeneralConfig

/** The general configuration loaded at start-up; null until the splash screen has loaded it. */
var generalConfig: GeneralConfig? = null
