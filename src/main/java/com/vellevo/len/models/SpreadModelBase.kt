/*
 * Gives spreads shared behaviour built on values that subclasses supply: the flag tests read
 * single bits of flags, and the schema image is found from tag. cards_positions is kept out of
 * Room and starts empty.
 */
package com.vellevo.len.models

import android.content.Context
import androidx.room.Ignore

import com.vellevo.len.R
import com.vellevo.len.database.SpreadFlags

abstract class SpreadModelBase : SpreadItem() {

    /**
     * Starts as an empty list, so the getter returns null only if a caller passes null to the
     * setter.
     */
    @Ignore
    var cards_positions: List<CardPosition> = emptyList()

    /**
     * Each subclass holds the stored JSON of the positions; nothing here fills cards_positions
     * from it.
     */
    abstract var cards_positions_json: String

    abstract val flags: Int

    abstract val tag: Int

    /**
     * Flags is a bit set. Each check tests one bit, so several can be true at once.
     */
    fun isFree(): Boolean {
        return (this.flags and SpreadFlags.IS_FREE.value) != 0
    }

    /**
     * True when either the yearly or the monthly bit is set.
     */
    fun isNY(): Boolean {
        // For example, flags with only the IS_NY_MONTHLY bit set make isNY and isNYMonthly true
        // and isNYYearly false.
        return isNYYearly() || isNYMonthly()
    }

    fun isNYMonthly(): Boolean {
        return (this.flags and SpreadFlags.IS_NY_MONTHLY.value) != 0
    }

    /**
     * The yearly test reads the IS_NY bit.
     */
    fun isNYYearly(): Boolean {
        return (this.flags and SpreadFlags.IS_NY.value) != 0
    }

    // Looks up the drawable "spread_<tag>", falling back to the default schema image.
    fun schemaImage(context: Context?): Int {
        if (context != null) {

            // For example, tag 42 looks up "spread_42". getIdentifier returns 0 when there is no
            // such drawable, and a null context also falls back.
            val resourceId = context.resources.getIdentifier(
                    "spread_" + this.tag,
                    "drawable",
                    context.applicationInfo.packageName)
            if (resourceId != 0)
                return resourceId
        }
        return R.drawable.spread_default
    }
}
