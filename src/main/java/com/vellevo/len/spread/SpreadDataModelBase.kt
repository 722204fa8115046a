/*
 * Collects the parts of a spread screen as they load, each starting null, so the loader can ask
 * check whether all the needed parts are in.
 */
package com.vellevo.len.spread

import com.vellevo.len.models.CardModel
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel

/**
 * Everything a spread screen needs, gathered from the repositories
 */
class SpreadDataModelBase {
    var spreadModel: SpreadModel? = null
    var hintModels: List<HintModel>? = null
    var cardModels: List<CardModel>? = null
    var savedSpreadModel: SavedSpreadModel? = null
    /**
     * Starts false, so by default check also waits for savedSpreadModel.
     */
    var skipSaved = false

    /**
     * True once the spread, its hints and the cards are loaded, and the saved spread too unless
     * there is none to wait for.
     */
    fun check() = spreadModel != null && hintModels != null && cardModels != null && (skipSaved || savedSpreadModel != null)
}
