/*
 * Compares two GameTable lists for DiffUtil: rows are the same table when their gameTableId
 * matches, and unchanged when the whole objects are equal.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import androidx.recyclerview.widget.DiffUtil
import com.selvetia.belote.data.model.response.lobby.GameTable

class LobbyDiffCallback(
    private var oldData: MutableList<GameTable>,
    private var newData: MutableList<GameTable>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    /**
     * getOrNull yields null for an out-of-range position, and two nulls count as equal.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    )
        : Boolean =
            oldData.getOrNull(oldItemPosition)?.gameTableId ==
                    newData.getOrNull(newItemPosition)?.gameTableId

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ) : Boolean =
        oldData.getOrNull(oldItemPosition) ==
                newData.getOrNull(newItemPosition)
}
