/*
 * Builds web page URLs from the configured rules URL, the saved language code, a page-specific
 * query and a header-hiding flag. The string key constants are not used by the builders here.
 */
package com.selvetia.belote.data.model.enums

import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig

/**
 * Keys for web pages to process back end request URL with calling url generator function.
 */
object WebKeys {
    const val DIGIGAME = "digigame"
    const val SELVETIA = "selvetia"
    const val FAQ = "faq"
    const val TERMS_AND_CONDITIONS = "terms_and_conditions"
    const val PRIVACY_POLICY = "privacy_policy"
    const val RESPONSIBLE_GAMING = "responsible_gaming"

    fun getTermsAndConditionsUrl(): String = generateFullUrl("m=4077&s=6719")

    fun getPrivacyPolicyUrl(): String = generateFullUrl("m=28&s=6629")

    fun getResponsibleGamingUrl(): String = generateFullUrl("m=726")

    fun getDigigameUrl(): String = generateFullUrl("m=7763")

    fun getSelvetiaUrl(): String = generateFullUrl("m=4077&s=6716")

    fun getFaqUrl(): String = generateFullUrl("m=11898")

    /**
     * The order of steps matters: the language goes right after the base as ?l=, and later
     * parameters join with &. For example, language en with m=726 gives
     * base?l=en&m=726&hideHeader=true. The language code is read on each call, so a change applies
     * to the next URL built.
     */
    private fun generateFullUrl(screenOptions: String) =
        StringBuilder()
            .append(generalConfig?.urls?.rulesUrl)
            .append("${"?l="}${Prefs.langCode}")
            .append("&")
            .append(screenOptions)
            .append("&hideHeader=true")
            .toString()
}
