package com.vellevo.len.models

/**
 * id starts null; until set, no screenshot file name exists for it.
 */
data class SavedSpreadModel(
    override var id: Long? = null,
    val spread_tag: Int,
    val notes: String,
    val timestamp: Long,
    val selectedCardNums: List<Int>
) : SavedSpreadModelBase()
