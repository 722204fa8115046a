/*
 * Holds a symbol as read for display, with a lock flag that Room leaves alone, and turns the
 * symbol's id into an icon resource id. For example, id 7 gives the drawable named symbol_7 if one
 * is packaged, and the default image if not.
 */
package com.vellevo.len.database

import android.content.Context
import android.content.res.Resources
import androidx.room.Ignore
import com.vellevo.len.R

/**
 * A symbol as the symbol queries return it. cards (comma-separated card numbers), cardsCount and
 * symbolsCount are filled only by the queries that select them.
 */
data class SymbolDisplayModel(
    override val id: Int,
    val category_id: Int,
    override val name: String,
    val description: String,
    val cards: String?,
    val cardsCount: Int,
    val symbolsCount: Int
) : EncyclopediaItem() {

    @Ignore
    var locked: Boolean = false

    /**
     * Resolves drawable "symbol_<id>" by name; a null context or 0 from getIdentifier keeps
     * symbol_default.
     */
    fun icon(context: Context?): Int {
        var icon = R.drawable.symbol_default
        context?.let {
            val resources: Resources = context.resources
            val res = resources.getIdentifier(
                "symbol_$id",
                "drawable",
                context.applicationInfo.packageName
            )
            if (res != 0) {
                icon = res
            }
        }

        return icon
    }
}
