/*
 * Holds the searchable list shown by a payment chooser. On creation it loads either bet shops or,
 * when a card is needed, client cards, and then narrows that list as the user types. Fetched items
 * are kept in _resultsList as the unfiltered source, while _results is the LiveData the screen
 * observes. Query text flows through _query, is deduplicated, and is then filtered against
 * _resultsList into _results.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.login.LogTagDelegate
import app.misc.postLiveValue
import com.selvetia.belote.base.BaseViewModel

class PaymentChooserViewModel(
    private val chooser: ChooserType,
    private val needCard: Boolean
) : BaseViewModel() {

    private val log by LogTagDelegate()
    private val _results = MediatorLiveData<List<PaymentChooserItem>>()
    private val _resultsList = mutableListOf<PaymentChooserItem>()
    private val _query = MutableLiveData<String>()
    val resultsList
        get() = _results as LiveData<List<PaymentChooserItem>>

    init {
        // distinctUntilChanged skips a query equal to the previous one, so repeating the same text
        // does not filter the list again.
        val distinctQuery = _query.distinctUntilChanged()
        _results.addSource(distinctQuery) { text ->
            // An empty query shows the full list, otherwise items whose title contains the query
            _results.value = if (text.isEmpty()) _resultsList
            else _resultsList.asSequence().filter {
                // Matching ignores case: the query "ma" keeps the title "Main St" but drops "Park
                // Rd".
                it.title.contains(
                    text,
                    true
                )
            }.toList()
        }
        // The fetch runs from init, so it happens once per ViewModel instance and _resultsList is
        // filled once.
        fetchSimpleList()
    }

    private fun fetchSimpleList() {
        val factory = PaymentChooserReposFactory(viewModelScope)
        // Only ChooserType.CHOOSER triggers a fetch; with any other type the list stays empty.
        when (chooser) {
            ChooserType.CHOOSER -> {
                if (needCard) {
                    // An extra item with id -1 and title "New Card" is placed ahead of the fetched
                    // cards, in both the stored and the posted list.
                    factory.fetchClientCards(28, success = { clients ->
                        loading(false)
                        val betshops = mutableListOf(PaymentChooserItem(-1, "New Card"))
                        betshops.addAll(clients)
                        _resultsList.addAll(betshops)
                        _results.postLiveValue(betshops)
                    }, failure = {
                        loading(false)
                    })
                } else {
                    factory.fetchBetShops(success = { betshops ->
                        loading(false)
                        _resultsList.addAll(betshops)
                        _results.postLiveValue(betshops)
                    }, failure = {
                        loading(false)
                    })
                }
            }
            else -> {}
        }

    }


    fun onQueryTextChanged(newText: String): Boolean {
        log.log("[PaymentChooserViewModel] onQueryTextChanged: $newText")
        // Returning true tells the caller the text change was handled; the actual filtering
        // happens in the _query source set up in init.
        _query.postLiveValue(newText)
        return true
    }
}
