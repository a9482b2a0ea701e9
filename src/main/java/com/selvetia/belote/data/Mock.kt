/*
 * Supplies mock values: a random image URL from a one-entry array rebuilt through serverUrl on
 * each read, and a random Boolean.
 */
package com.selvetia.belote.data

import com.selvetia.belote.api.serverUrl
import kotlin.random.Random

/**
 * Provides mock data.
 */
object Mock {
    private val mockImageUrls: Array<String>
        get() = arrayOf(
            serverUrl("https://media.example/images/Belote_Rake_Race/rake_race.png"),
        )

    val randomImageUrl: String
        get() = mockImageUrls.random()

    val randomBoolean: Boolean get() = Random.nextBoolean()
}
