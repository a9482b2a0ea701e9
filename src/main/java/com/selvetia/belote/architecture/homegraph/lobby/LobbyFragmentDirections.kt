/*
 * Builds the navigation action from the lobby to the table info screen, identified by
 * R.id.lobby_to_table_info and carrying only a GameType under the gameType key.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.GameType
import java.io.Serializable

class LobbyFragmentDirections private constructor() {

    /**
     * JvmOverloads adds a Java constructor taking no GameType, which then defaults to CLASSIC.
     */
    data class LobbyToTableInfo @JvmOverloads constructor(val gameType: GameType = GameType.CLASSIC) : NavDirections {

        override fun getActionId() : kotlin.Int = R.id.lobby_to_table_info

        /**
         * As in LobbyFragmentArgs.toBundle, a GameType that is neither Parcelable nor Serializable
         * is left out of the bundle.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GameType::class.java))
                    result.putParcelable("gameType", this.gameType as Parcelable)
                else
                    if (Serializable::class.java.isAssignableFrom(GameType::class.java))
                        result.putSerializable("gameType", this.gameType as Serializable)
                return result
            }
    }

    companion object {
        fun lobbyToTableInfo(gameType: GameType) : NavDirections =
            LobbyToTableInfo(gameType)
    }
}
