/*
 * Gson model of one banner: the "bannerUrl" key fills imageUrl, and absent keys leave null.
 */
package com.selvetia.belote.data.model.response.home

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("bannerUrl") val imageUrl: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null
)
