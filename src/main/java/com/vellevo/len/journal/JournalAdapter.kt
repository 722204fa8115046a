/*
 * Shows saved spreads in a RecyclerView, matching each one to a spread model by tag for its name
 * and image. Taps on a row and on its delete icon go to callbacks the owner sets; until one is
 * set, that tap does nothing. setJournalItems replaces the whole list and redraws every row.
 */
package com.vellevo.len.journal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellevo.len.R
import com.vellevo.len.databinding.ItemJournalSpreadBinding
import com.vellevo.len.extensions.mediumDateTimeDefaultFormat
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import java.util.Date

/**
 * Rows of saved spreads: the name and schema image of the spread, the date it was saved and a
 * delete icon. Nothing is shown until journal items are set.
 */
class JournalAdapter(
    private var journalItems: List<SavedSpreadModel>?,
    private val context: Context,
    private val spreadModels: List<SpreadModel>
) : RecyclerView.Adapter<JournalAdapter.SavedSpreadViewHolder>() {

    private var itemOnClick: ((SavedSpreadModel) -> Unit)? = null
    private var itemOnDelete: ((SavedSpreadModel) -> Unit)? = null

    fun setItemOnClick(itemOnClick: (SavedSpreadModel) -> Unit) {
        this.itemOnClick = itemOnClick
    }

    fun setItemOnDelete(itemOnDelete: (SavedSpreadModel) -> Unit) {
        this.itemOnDelete = itemOnDelete
    }

    fun setJournalItems(journalItems: List<SavedSpreadModel>) {
        this.journalItems = journalItems
        // notifyDataSetChanged rebinds every row, because the new list is not compared with the
        // old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = journalItems?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedSpreadViewHolder =
        SavedSpreadViewHolder(
            ItemJournalSpreadBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun onBindViewHolder(holder: SavedSpreadViewHolder, position: Int) {
        // Not null here: while journalItems is null, getItemCount is 0, so no row is bound.
        val savedSpread = journalItems!![position]
        // If several models share the tag, the last one is used. With none, the row shows an empty
        // name and the default image.
        val spreadModel = spreadModels.lastOrNull { it.tag == savedSpread.spread_tag }
        val binding = holder.binding

        binding.SavedSpreadSpreadName.text = spreadModel?.name ?: ""
        // The timestamp is in seconds.
        binding.SavedSpreadSpreadDate.text =
            Date(savedSpread.timestamp * 1000).mediumDateTimeDefaultFormat()
        Glide.with(binding.root)
            .load(spreadModel?.schemaImage(context) ?: R.drawable.spread_default)
            .into(binding.SavedSpreadSpreadIcon)

        // Listeners are set again on each bind and capture this row's item, so a recycled row
        // reports the spread it now shows.
        binding.root.setOnClickListener { itemOnClick?.invoke(savedSpread) }
        binding.SavedSpreadDeleteIcon.setOnClickListener { itemOnDelete?.invoke(savedSpread) }
    }

    class SavedSpreadViewHolder(val binding: ItemJournalSpreadBinding) :
        RecyclerView.ViewHolder(binding.root)
}
