/*
 * Holds payment-method filter state on top of the base history filter state. getPayments fills the
 * master list once and selects its first entry. Query text filters that list case-insensitively
 * into paymentMethods, and setPaymentMethod stores a pick and navigates up.
 * saveFilterConfiguration and setSavedFilterConfiguration snapshot and restore the pick, and reset
 * returns to the first entry. isResetEnabled recomputes whenever the base state or the pick
 * changes.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.Payment
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentMethod
import com.selvetia.belote.base.BaseHistoryFilterViewModel
import app.misc.setLiveValue

class PaymentHistoryFilterViewModel : BaseHistoryFilterViewModel() {

    // region Private properties
    private var savedPaymentMethod: Payment? = null
    /**
     * Master list, filled once by getPayments; search results are derived from it and never
     * replace it.
     */
    private val _paymentMethodsList: ArrayList<Payment> = arrayListOf()
    private val _query = MutableLiveData<String>()
    private val _paymentMethods: MediatorLiveData<List<Payment>> =
        MediatorLiveData<List<Payment>>().apply {
            // Repeated identical queries are skipped. Empty text shows the full list; otherwise,
            // for example, "vi" keeps "Visa" because contains ignores case.
            addSource(_query.distinctUntilChanged()) { text ->
                value = if (text.isEmpty()) _paymentMethodsList
                else _paymentMethodsList.asSequence().filter { payment: Payment ->
                    payment.name.contains(text, true)
                }.toList()
            }
        }
    // endregion

    // region Public properties
    val paymentMethods: LiveData<List<Payment>>
        get() = _paymentMethods

    val paymentMethod by lazy { MutableLiveData<Payment>() }

    val selectedPayment: String?
        get() = paymentMethod.value?.name

    // endregion

    fun getPayments(context: Context) {
        // Stops the list from being filled twice.
        if (_paymentMethodsList.isNotEmpty()) return
        val payments = PaymentMethod.getPaymentList(context)
        _paymentMethodsList.addAll(payments)
        _paymentMethods.setLiveValue(payments)
        // first() expects getPaymentList to return at least one entry; that entry becomes the
        // default selection.
        paymentMethod.value = payments.first()
    }

    fun onQueryTextChanged(newText: String): Boolean {
        log.log(newText)
        _query.setLiveValue(newText)
        // Returning true reports the text change as handled.
        return true
    }

    override fun reset() {
        super.reset()
        paymentMethod.setLiveValue(_paymentMethodsList.first())
    }

    override fun saveFilterConfiguration() {
        super.saveFilterConfiguration()
        savedPaymentMethod = paymentMethod.value
    }

    fun setPaymentMethod(payment: Payment) {
        paymentMethod.setLiveValue(payment)
        navigateUp()
    }

    override fun setSavedFilterConfiguration() {
        super.setSavedFilterConfiguration()
        // Without a saved configuration this falls back to the first loaded payment, or null if
        // nothing is loaded.
        paymentMethod.value = savedPaymentMethod ?: _paymentMethodsList.firstOrNull()
    }

    fun clearPaymentMethodsSearchResults() {
        _paymentMethods.setLiveValue(_paymentMethodsList)
    }

    private val paymentIsDefault: Boolean
        get() = paymentMethod.value?.method == PaymentMethod.ALL

    /**
     * A null selection counts as non-default, since null never equals PaymentMethod.ALL, so reset
     * stays active.
     */
    override fun isResetActive(): Boolean =
        !paymentIsDefault || super.isResetActive()

    /**
     * Lazy, so super.isResetEnabled and paymentMethod already exist when they are added as
     * sources.
     */
    override val isResetEnabled: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(super.isResetEnabled) { value = isResetActive() }
            addSource(paymentMethod) { value = isResetActive() }
        }
    }

    fun openPaymentMethodsFragment() {
        // The list screen reports its pick back through setPaymentMethod.
        navigateById(R.id.paymentMethodsFragment)
    }
}
