/*
 * LiveData methods return the DAO's observable query unchanged, so observers get new values when
 * the underlying tables change. The suspend methods read once and must be called from a coroutine.
 * The class depends only on the BaseSpreadsDao interface; LenApplication builds one instance
 * lazily from the database's SpreadsDao.
 */
package com.vellevo.len.database

import androidx.lifecycle.LiveData
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SpreadCategoryModel
import com.vellevo.len.models.SpreadModel

/**
 * The screens' access to the spreads content; each call goes to the matching spreads DAO method.
 * A single-row LiveData holds null while no row matches.
 */
class SpreadsRepository(private val spreadDao: BaseSpreadsDao) {

    fun loadCategoryModelsLive(): LiveData<List<SpreadCategoryModel>> =
        spreadDao.loadCategoryModelsLive()

    fun loadSpreadModelsLive(): LiveData<List<SpreadModel>> = spreadDao.loadSpreadsLive()

    fun loadSpreadByTagLive(tag: Int): LiveData<SpreadModel?> = spreadDao.loadSpreadByTagLive(tag)

    fun loadHintsLive(tag: Int): LiveData<List<HintModel>> = spreadDao.loadHintsLive(tag)

    fun loadCardsLive(): LiveData<List<CardModel>> = spreadDao.loadCardsLive()

    fun loadCardsLive(cardIDs: String): LiveData<List<CardModel>> = spreadDao.loadCardsLive(cardIDs)

    /**
     * Emits null while no card has the number; CardComboDetailsViewModel then shows a null card
     * name.
     */
    fun loadCardModelLive(num: Int): LiveData<CardModel?> = spreadDao.loadCardLive(num)

    fun loadNYCardModelLive(num: Int): LiveData<CardModel?> = spreadDao.loadNYCardLive(num)

    fun loadNYMonthlyCardModelLive(num: Int): LiveData<CardModel?> =
        spreadDao.loadNYMonthlyCardLive(num)

    fun loadSymbolModelsLive(): LiveData<List<SymbolDisplayModel>> = spreadDao.loadSymbolsLive()

    fun loadSymbolModelsLive(cardNum: Int): LiveData<List<SymbolDisplayModel>> =
        spreadDao.loadSymbolsLive(cardNum)

    /**
     * Overloaded by argument: no argument, one card number or a list of card numbers.
     */
    fun loadSymbolModelsLive(cardNums: List<Int>): LiveData<List<SymbolDisplayModel>> =
        spreadDao.loadSymbolsLive(cardNums)

    fun loadSymbolModelLive(symbolId: Int): LiveData<SymbolDisplayModel?> =
        spreadDao.loadSymbolLive(symbolId)

    fun loadCardComboModelsLive(cardNums: List<Int>): LiveData<List<CardComboDisplayModel>> =
        spreadDao.loadCardCombosLive(cardNums)

    fun loadCardComboModelLive(comboId: Int): LiveData<CardComboDisplayModel?> =
        spreadDao.loadCardComboLive(comboId)

    fun loadEncCategoryModelsLive(): LiveData<List<EncyclopediaCategoryModel>> =
        spreadDao.loadEncCategoriesLive()

    /**
     * Returns null when no card has the number, unlike loadCards, which returns a list.
     */
    suspend fun loadCardModel(num: Int): CardModel? = spreadDao.loadCard(num)

    suspend fun loadCards(): List<CardModel> = spreadDao.loadCards()

    suspend fun loadAllSpreads(): List<SpreadModel> = spreadDao.loadAllSpreads()
}
