/*
 * Lists countries for the user to pick and hands the choice back to the previous screen through
 * the Fragment Result API. The view model is built for RegionTypes.COUNTRY, and its regions
 * LiveData feeds the adapter. A tap sends the country and the isCode argument under
 * "country_request_key", then navigates up.
 */
package com.selvetia.belote.architecture.authgraph.country

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.RegionsListBinding
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.profile.region.RegionTypes
import com.selvetia.belote.architecture.homegraph.profile.region.RegionsListViewModel
import com.selvetia.belote.data.model.response.country.Country
import viewmodel.factory.ViewModelFactory

class CountryListFragment : BaseFragment<RegionsListBinding, RegionsListViewModel>(R.layout.fragment_regions_list) {

    override val viewModel by viewModels<RegionsListViewModel> {
        ViewModelFactory.Regions(0, RegionTypes.COUNTRY)
    }

    private val args by navArgs<CountryListFragmentArgs>()

    /**
     * The adapter is created on first use, once the navigation arguments can be read. The isCode
     * flag is passed to every row.
     */
    private val countriesAdapter by lazy {
        CountryListAdapter(args.isCode) { onCountryChosen(it) }
    }

    private fun onCountryChosen(country: Country) {
        setFragmentResult(
            requestKey = "country_request_key",
            result = Bundle().apply {
                this.putSerializable("country_data_key", country)
                this.putBoolean("code_key", args.isCode)
            })

        // The result is set before navigating up, so the listener on the previous destination
        // receives it when that screen becomes active again.
        navigateUp()
    }

    override fun setupView() {
        binding.apply {
            this.setViewModel(this@CountryListFragment.viewModel)
            this.setTitle(getString(R.string.country))
            this.recyclerRegions.setupRecyclerView(countriesAdapter, fixedSize = true, withDivider = false)
        }

        viewModel.regions.observe(viewLifecycleOwner) {
            // The unchecked cast assumes the COUNTRY view model emits only Country items. Any
            // other element would fail when the adapter reads it.
            @Suppress("UNCHECKED_CAST")
            countriesAdapter.submitList(it as List<Country>)
        }
    }

    companion object
}
