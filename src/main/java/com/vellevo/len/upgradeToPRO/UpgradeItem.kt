package com.vellevo.len.upgradeToPRO

/**
 * One row of the upgrade list. type picks the row layout: 0 title, 1 text only, 2 image with text;
 * imageResource is used by type 2 only.
 */
data class UpgradeItem(val text: String, val imageResource: Int, val type: Int)
