/*
 * Room entity for a card whose num picks its drawable at runtime by resource name. The companion
 * functions build a name from num, resolve it through the context's resources, and keep a default
 * drawable when the context is null or nothing matches.
 */
package com.vellevo.len.models

import android.content.Context
import android.content.res.Resources
import androidx.room.Entity
import androidx.room.Ignore
import com.vellevo.len.R

@Entity(tableName = "card", primaryKeys = ["id"])
data class CardModel(
    val id: Int,
    val num: Int,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val keywords: String?
) {

    /**
     * Not stored by Room, so this UI state lives only as long as the instance and starts at 0
     * after each load.
     */
    @Ignore
    var selectedIndex: Int = 0

    fun image(context: Context?): Int {
        return CardModel.image(context, num)
    }

    companion object {
        fun image(context: Context?, num: Int): Int {
            var image = R.drawable.card_default
            context?.let {
                val resources: Resources = context.resources
                val res = resources.getIdentifier(
                    "card_$num",
                    "drawable",
                    context.applicationInfo.packageName
                )
                // getIdentifier returns 0 when no drawable has that name, so the default stays;
                // for example, num 7 looks up card_7.
                if (res != 0) {
                    image = res
                }
            }

            return image
        }

        fun smallImage(context: Context?, num: Int): Int {
            var image = R.drawable.card_small_default
            context?.let {
                val resources: Resources = context.resources
                // Here the name has no underscore before num, so num 7 looks up card_small7.
                val res = resources.getIdentifier(
                    "card_small$num",
                    "drawable",
                    context.applicationInfo.packageName
                )
                if (res != 0) {
                    image = res
                }
            }

            return image
        }
    }
}
