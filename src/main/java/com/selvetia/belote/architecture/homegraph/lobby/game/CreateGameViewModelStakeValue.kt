package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData

// Stake followed by the user's currency id; null while no stake is set.
internal fun CreateGameViewModel.stakeValue(): MediatorLiveData<String> = MediatorLiveData<String>().apply {
    addSource(stake) {
        // The user is read on each stake change, not once; a stake of 50 gives "50 " plus the
        // currency id.
        value = it?.let { amount -> "$amount ${user?.currencyId}" }
    }
}
