/*
 * Builds the transfer-history filter result as a bundle, whose keys
 * TransferHistoryFragment.filterTransfersHistory reads back.
 */
package com.selvetia.belote.architecture.globalgraph.transfer.history

import android.os.Bundle
import androidx.navigation.navGraphViewModels
import app.base.HistoryFilterFragment
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseHistoryFilterViewModel

class TransferHistoryFilterFragment : HistoryFilterFragment<BaseHistoryFilterViewModel>() {

    /**
     * Scoped to the transfer navigation graph, so the chosen dates live on while that graph stays
     * on the back stack.
     */
    override val viewModel: BaseHistoryFilterViewModel by navGraphViewModels(R.id.transfer)

    override fun getFilterBundle(): Bundle {
        return Bundle().apply {
            // Both dates must be set before this runs; a null value throws here.
            putLong("startDate", viewModel.startDateValue!!.time)
            putLong("endDate", viewModel.endDateValue!!.time)
            putBoolean("is_filter_set_key", viewModel.didFilter)
        }
    }

}
