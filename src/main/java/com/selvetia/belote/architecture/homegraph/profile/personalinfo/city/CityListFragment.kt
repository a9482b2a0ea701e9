/*
 * Lets the user pick a city within the region named by the navigation argument and hands the pick
 * back to the previous screen. The view model is built for that region with the CITY type. Each
 * change to its regions list goes to the adapter, and a tap sends the city to onCityChosen.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.city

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
import com.selvetia.belote.data.model.response.city.City

import viewmodel.factory.ViewModelFactory

class CityListFragment :
    BaseFragment<RegionsListBinding, RegionsListViewModel>(R.layout.fragment_regions_list) {

    private val args: CityListFragmentArgs by navArgs()
    /**
     * The factory lambda runs lazily, on first access to viewModel, so args are read at that
     * point.
     */
    override val viewModel: RegionsListViewModel by viewModels {
        ViewModelFactory.Regions(args.regionId, RegionTypes.CITY)
    }

    private val citiesAdapter: CityListAdapter by lazy { CityListAdapter(::onCityChosen) }

    override fun setupView() {
        binding.apply {
            viewModel = this@CityListFragment.viewModel
            title = getString(R.string.city)
            recyclerRegions.setupRecyclerView(
                adapter = citiesAdapter
            )
        }
        viewModel.regions.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            citiesAdapter.submitList(it as List<City>)
        }
    }

    fun onCityChosen(city: City) {
        val bundle = Bundle()
        bundle.putSerializable(CITY_DATA_KEY, city)
        // A fragment that registered a result listener under CITY_REQUEST_KEY receives this bundle
        // and reads the city back with CITY_DATA_KEY.
        setFragmentResult(CITY_REQUEST_KEY, bundle)
        navigateUp()
    }

    companion object {
        const val CITY_REQUEST_KEY = "city_request_key"
        const val CITY_DATA_KEY = "city_data_key"
    }
}
