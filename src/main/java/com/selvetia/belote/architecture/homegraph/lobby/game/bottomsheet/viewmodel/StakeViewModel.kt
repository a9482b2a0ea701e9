/*
 * Turns a text stake into a displayed possible win and a validity flag checked against inclusive
 * min and max bets. Both are MediatorLiveData fed by stake, so they recompute only while observed.
 * stakeState changes only through the isStakeValid source.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.InputState

class StakeViewModel(stake: String?,
                     private val minBetValue: Double?,
                     private val maxBetValue: Double?,
                     private val rake: Int?,
                     private val currencyName: String?) : BaseViewModel() {

    // stake is initialized first, because possibleWin and isStakeValid use it as their source
    val stake: MutableLiveData<String> by lazy { stake?.let { MutableLiveData(it) } ?: MutableLiveData() }

    private val _stakeState by lazy { MutableLiveData<InputState>() }

    private val _possibleWin = MediatorLiveData<String>().also { it.addSource(this.stake) { updatePossibleWin(it) } }
    val possibleWin: LiveData<String> get() = _possibleWin

    val isStakeValid: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().also { isValid ->
            isValid.addSource(this.stake) {
                val isStakeValid = checkStakeValid()
                _stakeState.value = if (isStakeValid) InputState.Clear else InputState.Error(R.string.empty_string)
                isValid.value = isStakeValid
            }
        }
    }

    /**
     * Reads false until isStakeValid has computed a value.
     */
    val stakeValidationResult: Boolean get() = isStakeValid.value ?: false

    val stakeState: LiveData<InputState> get() = _stakeState

    private fun updatePossibleWin(stake: String) {
        // Unparseable text is treated as 0.0.
        val possibleWinAmount = calculatePossibleWinning(stake.toDoubleOrNull() ?: 0.0, rake)
        _possibleWin.value = "$possibleWinAmount $currencyName"
    }

    private fun checkStakeValid(): Boolean {
        // Missing bounds or non-numeric text count as invalid, and both bounds are inclusive.
        return if (minBetValue != null && maxBetValue != null) {
            (stake.value?.toDoubleOrNull())?.let {
                it in minBetValue..maxBetValue
            } ?: false
        } else {
            false
        }
    }

    private fun calculatePossibleWinning(stake: Double, rake: Int?): Double {
        // Doubles the stake and subtracts rake percent of its truncated whole part using integer
        // division. For example, stake 10.5 and rake 5 give 21.0 - 21*5/100 = 21.0 - 1 = 20.0, and
        // a null rake deducts nothing.
        return stake * 2 - (stake * 2).toInt() * (rake ?: 0) / 100
    }
}
