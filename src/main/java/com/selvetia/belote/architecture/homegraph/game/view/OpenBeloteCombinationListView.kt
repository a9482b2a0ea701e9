/*
 * A horizontal list of open combinations that owns the list its adapter reads, so updates change
 * that list in place. Padding, layout manager and adapter are set only once the view is attached
 * to a window.
 */
package com.selvetia.belote.architecture.homegraph.game.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo

class OpenBeloteCombinationListView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var data: MutableList<OpenBeloteCombinationInfo> = mutableListOf()
    /**
     * Built on first use, after either constructor has run, so it takes the list passed to the
     * second constructor.
     */
    private val comAdapter by lazy { OpenBeloteCombinationAdapter(data) }

    constructor(context: Context, data: ArrayList<OpenBeloteCombinationInfo>) : this(context) {
        this.data = data
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These values are raw pixels, not dp.
        setPadding(10, 16, 10, 16)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = comAdapter
    }

    fun updateCombinations(combinations: MutableList<OpenBeloteCombinationInfo>) {
        // The adapter keeps the list data held when it was built, so refill that list in place.
        val items = combinations.toList()
        // The copy above keeps the items when combinations is this same list, which clear would
        // otherwise empty.
        data.clear()
        data.addAll(items)
        comAdapter.notifyDataSetChanged()
    }

    fun addCombination(item: OpenBeloteCombinationInfo) {
        // The adapter appends to the same list this view holds.
        comAdapter.addData(item)
    }

}
