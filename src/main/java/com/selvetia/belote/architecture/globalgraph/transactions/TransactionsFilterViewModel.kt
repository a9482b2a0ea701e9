/*
 * Adds a transaction-type choice to the base history filter and exposes it as LiveData. Reset,
 * save and restore each let the base class act first and then handle the type. A mediator
 * recomputes whether reset is active when the base's data or the type changes. Small delegates
 * create both LiveData objects on first read.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.misc.postLiveValue
import com.selvetia.belote.base.BaseHistoryFilterViewModel
import kotlin.reflect.KProperty

class TransactionsFilterViewModel : BaseHistoryFilterViewModel() {

    private val _typesList: List<TransactionTypes> = TransactionTypes.values().toList()
    private val _type: MutableLiveData<TransactionTypes> by MutableLiveDataDelegate(TransactionTypes.ALL)
    private val resetEnabledData: MediatorLiveData<Boolean> by MediatorLiveDataDelegate {
        // Both sources call isResetActive, so the mediator's value always reflects the combined
        // base and type state.
        it.addSource(super.isResetEnabled) { _ -> it.value = isResetActive() }
        it.addSource(_type) { _ -> it.value = isResetActive() }
    }

    private var savedTransactionType: TransactionTypes? = null

    val type: LiveData<TransactionTypes> get() = _type
    /**
     * Null while the type LiveData holds no value.
     */
    val selectedTransactionTypeId: Int?
        get() = _type.value?.typeId

    override fun reset() {
        super.reset()
        _type.postLiveValue(_typesList.first())
    }

    override fun saveFilterConfiguration() {
        super.saveFilterConfiguration()
        savedTransactionType = _type.value
    }

    override fun setSavedFilterConfiguration() {
        super.setSavedFilterConfiguration()
        // Falls back to the first enum entry when nothing has been saved yet.
        _type.value = savedTransactionType ?: _typesList.firstOrNull()
    }

    private val typeIsDefault get() = _type.value == TransactionTypes.ALL

    /**
     * For example, type ALL with an inactive base gives false, and any other type gives true.
     */
    override fun isResetActive(): Boolean = !typeIsDefault || super.isResetActive()

    override val isResetEnabled: MediatorLiveData<Boolean> get() = resetEnabledData

    fun setTransactionType(typeId: Int) {
        _type.value = TransactionTypes.getType(typeId)
    }

    // Creates the LiveData lazily on first access.
    private class MutableLiveDataDelegate(private val initial: TransactionTypes? = null) {
        private val liveData: MutableLiveData<TransactionTypes> by lazy {
            // A null initial gives a LiveData with no value set.
            initial?.let { MutableLiveData(it) } ?: MutableLiveData()
        }

        operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): MutableLiveData<TransactionTypes> = liveData
    }

    // Creates the MediatorLiveData lazily and lets the builder attach its sources.
    private class MediatorLiveDataDelegate(
        private val builder: (MediatorLiveData<Boolean>) -> Unit
    ) {
        private val liveData by lazy {
            // The builder runs once, on the first read, and attaches its sources then.
            MediatorLiveData<Boolean>().apply(builder)
        }

        operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): MediatorLiveData<Boolean> = liveData
    }
}
