/*
 * Shows the spread list. setupView creates an adapter with no items, routes its taps to
 * showSpreadDetails and fills it each time the view model's list emits. Subclasses may override
 * showSpreadDetails; the base opens the details screen for the tapped spread's tag.
 */
package com.vellevo.len.spreadsList

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.models.SpreadModel

/**
 * Lists the spread categories with their spreads; tapping a spread shows its details
 */
open class SpreadsListFragmentBase : BaseFragment(R.layout.fragment_spreads_list) {

    private val spreadsListViewModel: SpreadsListViewModel by viewModels {
        SpreadsListViewModelFactory(lenApplication.repository)
    }

    override fun setupView(view: View) {
        super.setupView(view)

        val adapter = SpreadsListAdapter(emptyList())
        adapter.setItemOnClick { showSpreadDetails(it) }
        view.findViewById<RecyclerView>(R.id.spreadsRecyclerView).let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = adapter
        }
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so a
        // recreated view does not leave the old adapter observed.
        spreadsListViewModel.spreadItemsLive.observe(viewLifecycleOwner) { adapter.setSpreadItems(it) }
    }

    open fun showSpreadDetails(spreadModel: SpreadModel) {
        findNavController().navigateSafe(
            SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(spreadModel.tag)
        )
    }
}
