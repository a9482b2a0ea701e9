/*
 * Match settings parsed by Gson and held in InitialState's "config" field.
 */
package com.selvetia.belote.data.model.response.game.initialdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives this class a no-argument constructor and Gson
 * keeps 0 or false for any key absent from the JSON.
 */
data class Config(
    @SerializedName("gameTime")
    val gameTime: Int = 0,

    @SerializedName("withRating")
    val withRating: Boolean = false,

    @SerializedName("gamePoints")
    val gamePoints: Int = 0,

    @SerializedName("beloteType")
    val beloteType: Int = 0,

    @SerializedName("incognito")
    val incognito: Boolean = false,

    @SerializedName("stepTime")
    val stepTime: Int = 0,

    @SerializedName("showToGuest")
    val showToGuest: Boolean = false
)
