/*
 * Lists the journal's saved spreads and lets the user open or delete them. On creation it starts
 * an import of an old journal. The view model is built from the application's two repositories.
 * onCreate observes the import result with the fragment as owner, while setupView observes
 * spreadModels with the view lifecycle. Each spreadModels emission builds a new adapter and
 * re-subscribes journalItems, so items always reach the latest adapter. Opening a spread shows an
 * interstitial and then navigates according to the spread tag.
 */
package com.vellevo.len.journal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.databinding.FragmentJournalBinding
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.spread.DailySpreadFragmentDirections
import com.vellevo.len.spread.SpreadFragmentDirections

open class JournalFragment :
    BaseFragment(R.layout.fragment_journal) {
    private val journalViewModel: JournalViewModel by viewModels {
        JournalViewModelFactory(
            lenApplication.repository,
            lenApplication.journalRepository)
    }

    init {
        // Set in init, so the flag holds before any lifecycle callback runs.
        interstitialsEnabled = true
    }

    /**
     * Casts _binding on every read, so it may be read only after setupBinding has assigned it. A
     * null _binding makes the cast throw.
     */
    private val binding: FragmentJournalBinding
        get() = _binding as FragmentJournalBinding

    /**
     * An old journal is imported once when the journal opens; journalImportFinished gets the
     * result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself as owner, because onCreate runs before any view exists.
        journalViewModel.oldJournalImportResult.observe(this) { journalImportFinished(it) }
        journalViewModel.importOldJournal(mContext)
    }

    override fun onDetach() {
        Common.logEvent(mContext, "JournalExit")
        super.onDetach()
    }

    override fun releaseViews() {
        // Detaching the adapter before the base release drops the RecyclerView's reference to it
        // and to the click lambdas that capture this fragment.
        binding.recyclerView.adapter = null
        super.releaseViews()
    }


    override fun setupBinding(view: View) {
        super.setupBinding(view)
        // BINDINGS: used for view binding
        _binding = FragmentJournalBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        //Initialize visibility for no saved spreads, and the recyclerview's layoutmanager.
        binding.noSavedSpreadsView.alpha = 0f
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this@JournalFragment.context)

        //Initialize the spread models.
        journalViewModel.spreadModels.observe(viewLifecycleOwner){
            //Listen for changes on the spreadModels and pass in to the Adapter for setup.
            val journalAdapter = JournalAdapter(null, mContext, it)
            journalAdapter.setItemOnClick { spread -> //Handle spread item click event
                showInterstitial()
                loadSpreadFragment(spread)
            }
            journalAdapter.setItemOnDelete { savedSpread -> //Handle spread item delete event
                deleteSavedSpread(savedSpread)
            }
            binding.recyclerView.adapter = journalAdapter

            //Initialize the journal items that will actually display in the journal; the observer
            //of the previous adapter goes first.
            journalViewModel.journalItems.removeObservers(viewLifecycleOwner)
            journalViewModel.journalItems.observe(viewLifecycleOwner) { journalItems ->
                //Show no saved spreads view if there are no items, hide if we have items.
                val savedSpreadsSize = journalItems.size
                // An empty list, with size 0, fades the placeholder in. One or more items fade it
                // out.
                if (savedSpreadsSize > 0) {
                    binding.noSavedSpreadsView.hideAnimated()
                } else {
                    binding.noSavedSpreadsView.showAnimated()
                }

                //Set the journal items
                journalAdapter.setJournalItems(journalItems)
            }

        }

        Common.logEvent(mContext, "JournalShow")
    }

    fun deleteSavedSpread(model : SavedSpreadModel) {
        // Logging and the view-model delete run only inside the trailing lambda, which is paired
        // with the yes-delete button text.
        Common.confirmDialog(mContext,
            "", mContext.getString(
                R.string.CONFIRMBOX_PLEASE_CONFIRM
            ),
            mContext.getString(R.string.CONFIRMBOX_CANCEL),
            null,
            mContext.getString(R.string.CONFIRMBOX_YES_DELETE_THIS_SPREAD)
        ) {
            Common.logEvent(mContext, "JournalSpreadDelete")
            journalViewModel.deleteSavedSpread(model)
        }
    }

    /**
     * result has three states. true asks the user before uploading and deleting the old journal,
     * false deletes it without asking, and null does nothing.
     */
    private fun journalImportFinished(result: Boolean?) {
        if(result == true) {
            val title = getString(R.string.JOURNAL_OLD_IMPORT_ERROR_TITLE)
            val message = getString(R.string.JOURNAL_OLD_IMPORT_ERROR_MESSAGE)
            val negativeButtonText = getString(R.string.CANCEL)
            val positiveButtonText = getString(R.string.OK)
            Common.confirmDialog(
                mContext,
                title,
                message,
                negativeButtonText,
                {}, //Just dismiss
                positiveButtonText
            ) {
                journalViewModel.uploadAndDeleteOldJournal(mContext)
            }
        } else if (result == false){
            journalViewModel.deleteOldJournal(mContext)
        }
    }

    open fun loadSpreadFragment(savedSpread: SavedSpreadModel)  {
        Common.logEvent(
            mContext, "JournalSpreadLoad",
            Pair("spreadID", savedSpread.spread_tag)
        )
        // A saved spread without an id is only logged, and no navigation happens.
        val spreadId = savedSpread.id?.toLong()
        val action : NavDirections?
        if (spreadId != null) {
            // Tag 1 goes to the daily-spread screen and any other tag to the general one. For
            // example, tag 3 with id 12 becomes actionGlobalSpreadFragment(3, null, false, false,
            // 12).
            action = when (savedSpread.spread_tag) {
                1 -> DailySpreadFragmentDirections
                    .actionGlobalDailySpreadFragment(savedSpread.spread_tag,
                        null, false, false, spreadId)
                else -> SpreadFragmentDirections
                    .actionGlobalSpreadFragment(savedSpread.spread_tag,
                        null, false, false, spreadId)
            }
            // Navigates only when the current destination has this action; otherwise nothing
            // happens.
            this.findNavController().navigateSafe(action)
        }

    }
}
