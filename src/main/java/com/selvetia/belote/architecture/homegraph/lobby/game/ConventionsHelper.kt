/*
 * Keeps one shared lookup from convention keys to a localized display name and a drawable id, so
 * the create-game screen can turn the view model's key list into labels and icons.
 * mapConventionsWithIcons must run first with a Context. Until it does, and for any key its when
 * does not list, lookups give an empty name and icon 0.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import android.content.Context
import androidx.annotation.DrawableRes
import com.selvetia.belote.R

object ConventionsHelper {

    // Convention key -> (display name, icon), filled by mapConventionsWithIcons
    private val dataSource by lazy { mutableMapOf<String, Pair<String, Int>>() }

    @DrawableRes
    private fun getConventionIcon(convention: String) = dataSource[convention]?.second ?: 0

    /**
     * An unknown key maps to an empty string rather than null, so toHumanReadableConventions never
     * drops an entry and its indexes line up with the input keys.
     */
    fun getConventionNameMapping(convention: String) = dataSource[convention]?.first ?: ""

    fun getConventionsIcons(conventions: List<String>) =
        conventions.map {
            getConventionIcon(it)
        }

    fun toHumanReadableConventions(conventions: List<String>) =
        conventions.map { convention ->
            getConventionNameMapping(convention)
        }

    /**
     * Entries are only added or overwritten, never removed. Calling again replaces the names for
     * the listed keys and leaves keys not in this call as they were. An unrecognised key such as
     * "Foo" is stored as "" to 0.
     */
    fun mapConventionsWithIcons(context: Context, conventions: List<String>) {
        conventions.forEach { convention ->
            dataSource[convention] = when (convention) {
                "Boy" -> context.getString(
                    R.string.boy
                ) to R.drawable.ic_boy_convention

                "DoubleScoreForKaput" -> context.getString(
                    R.string.double_score_for_kaput
                ) to R.drawable.ic_2points

                "WithQuanshSur" -> context.getString(
                    R.string.with_quansh_and_sur
                ) to R.drawable.ic_sur_white

                "WithoutCombination" -> context.getString(
                    R.string.without_combination
                ) to R.drawable.ic_nocombination

                "WithoutFourCards" -> context.getString(
                    R.string.without_for_card_and_one_hundered
                ) to R.drawable.ic_no4cards

                "OnlyTierce" -> context.getString(
                    R.string.only_tierce
                ) to R.drawable.ic_onlytierce

                "Incognito" -> context.getString(
                    R.string.incognito
                ) to R.drawable.ic_incognito_24x24

                "ShowToGuest" -> context.getString(
                    R.string.text_private
                ) to R.drawable.ic_private

                else -> "" to 0
            }
        }
    }
}
