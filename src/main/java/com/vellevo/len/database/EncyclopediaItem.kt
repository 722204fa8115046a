package com.vellevo.len.database

/**
 * A row of the encyclopedia lists: a title, a category, a symbol, a card or an ad.
 */
abstract class EncyclopediaItem {
    abstract val id: Int
    abstract val name: String
}

data class EncyclopediaTitle(
    override val id: Int,
    override val name: String
) : EncyclopediaItem()

data class EncyclopediaAd(
    override val id: Int,
    override val name: String
) : EncyclopediaItem()

/**
 * id is the card number.
 */
data class EncyclopediaCard(
    override val id: Int,
    override val name: String
) : EncyclopediaItem() {
    var locked: Boolean = false
}
