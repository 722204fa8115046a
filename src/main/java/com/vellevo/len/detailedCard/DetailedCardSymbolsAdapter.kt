/*
 * Gives an adapter-backed list one view per SymbolDisplayModel and reuses a recycled view when one
 * is offered. getView binds each symbol: it fades a locked symbol and shows its lock, loads the
 * icon with Glide, hides the count label, sets the name and attaches a click that passes the
 * symbol to itemOnClick.
 */
package com.vellevo.len.detailedCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vellevo.len.R
import com.vellevo.len.database.SymbolDisplayModel

class DetailedCardSymbolsAdapter(
    private val context: Context,
    private val symbols: List<SymbolDisplayModel>
) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The host assigns this after construction; while it is null, taps on items do nothing.
     */
    var itemOnClick: ((SymbolDisplayModel) -> Unit)? = null

    override fun getCount(): Int = symbols.size

    override fun getItem(position: Int): Any = symbols[position]

    /**
     * Returns the symbol's own id rather than its position.
     */
    override fun getItemId(position: Int): Long = symbols[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val symbol = getItem(position) as SymbolDisplayModel
        // A recycled view keeps whatever the previous symbol set, so the alpha, lock visibility
        // and count visibility below are set on every call.
        val view = convertView ?: inflater.inflate(R.layout.item_encyclopedia_item, parent, false)
        val symbolIcon = view.findViewById<ImageView>(R.id.symbolIcon)
        val countTextView = view.findViewById<TextView>(R.id.cardsCountTextView)
        val symbolName = view.findViewById<TextView>(R.id.symbolName)
        val lockImageView = view.findViewById<ImageView>(R.id.lockImageView)

        if (symbol.locked) {
            symbolIcon.alpha = 0.25f
            lockImageView.visibility = View.VISIBLE
        } else {
            symbolIcon.alpha = 1.0f
            lockImageView.visibility = View.GONE
        }

        val resId = symbol.icon(context)
        symbolIcon.clipToOutline = true
        // Glide ties the load to the view, and loading into a reused ImageView replaces any
        // request still pending for the previous symbol.
        Glide.with(view).load(resId).into(symbolIcon)

        countTextView.visibility = View.GONE
        symbolName.text = symbol.name

        // The listener is replaced on every bind, so a reused view reports the symbol it shows
        // now.
        view.setOnClickListener { onSymbolClick(symbol, view) }

        return view
    }

    private fun onSymbolClick(symbol: SymbolDisplayModel, view: View) {
        itemOnClick?.invoke(symbol)
    }
}
