/*
 * Gathers a spread, its hints, every card and, when given a journal id, a saved spread from
 * repository LiveData into one SpreadDataModelBase, and tracks which cards are drawn. Each source
 * callback fills one field of the private data model and calls checkLiveData, which publishes it
 * on spreadDataModelLive once check() passes. Card numbers move between cardsInDeck and
 * cardsSelected, and the selected order feeds combo and symbol lookups and journal saves. The
 * non-null getters need a published value, so they are only usable after spreadDataModelLive has
 * emitted.
 */
package com.vellevo.len.spread

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import kotlinx.coroutines.launch

open class SpreadViewModelBase(
    private val repository: SpreadsRepository,
    val journalRepository: JournalRepository,
    val tag: Int,
    savedSpreadId: Long = 0L
) : ViewModel() {

    /**
     * onCardsLoaded fills this with each card's num, and selectCard and returnCard move numbers
     * between this list and cardsSelected, whose order is the draw order.
     */
    var cardsInDeck = mutableListOf<Int>()
    var cardsSelected = mutableListOf<Int>()
    var cardComboModelsLive: LiveData<List<CardComboDisplayModel>>? = null
    var symbolDisplayModelsLive: LiveData<List<SymbolDisplayModel>>? = null

    var locked = false
    var detailedCardOpenCount: Int = 0
    var detailedCardOpen = false
        set(value) {
            // The count rises on every assignment of true, even if the flag is already true.
            if (value) detailedCardOpenCount++
            field = value
        }
    var loadedSymbolsCount = 0
    var loadedCombosCount = 0

    private var _spreadDataModel = SpreadDataModelBase()
    var spreadDataModelLive = MediatorLiveData<SpreadDataModelBase>()
    var loadedFromJournal = false
    var shuffled = false

    init {
        //add repository LiveData to MediatorLiveData
        spreadDataModelLive.addSource(
            repository.loadSpreadByTagLive(tag),
            ::onSpreadModelLoaded
        )
        spreadDataModelLive.addSource(
            repository.loadHintsLive(tag),
            ::onHintModelsLoaded
        )
        spreadDataModelLive.addSource(
            repository.loadCardsLive(),
            ::onCardModelsLoaded
        )
        // Only ids above zero add the journal source; otherwise skipSaved is set before the first
        // checkLiveData call.
        if (savedSpreadId > 0L) {
            loadedFromJournal = true
            spreadDataModelLive.addSource(
                journalRepository.loadSavedSpreadModelLive(savedSpreadId),
                ::onSavedSpreadModelLoaded
            )
        } else {
            loadedFromJournal = false
            _spreadDataModel.skipSaved = true
            checkLiveData()
        }
    }

    private fun onSavedSpreadModelLoaded(model: SavedSpreadModel?) {
        // A null emission from the journal throws here.
        savedSpreadModelLoaded(model!!)
    }

    private fun onSpreadModelLoaded(model: SpreadModel?) {
        _spreadDataModel.spreadModel = model
        checkLiveData()
    }

    private fun onHintModelsLoaded(models: List<HintModel>?) {
        _spreadDataModel.hintModels = models
        checkLiveData()
    }

    private fun onCardModelsLoaded(models: List<CardModel>?) {
        _spreadDataModel.cardModels = models
        onCardsLoaded(models!!)
        checkLiveData()
    }

    /**
     * Throws until spreadDataModelLive has published a value.
     */
    val dataModel: SpreadDataModelBase get() {
        return spreadDataModelLive.value!!
    }

    fun findCurrentNumberOfSavedSpreads(endAction: ((Int) -> Unit)? = null) {
        viewModelScope.launch {
            val result = journalRepository.numberOfSavedSpreads()
            endAction?.invoke(result)
        }
    }

    private fun checkLiveData() {
        //publish once all required data has been loaded
        with(_spreadDataModel) {
            // The same instance is published each time, so later callbacks change it in place and
            // then publish it again.
            if (check()) {
                spreadDataModelLive.value = _spreadDataModel
            }
        }
    }

    fun nextSelectIndex(): Int {
        // The next position is the count already drawn, so with two cards selected the next index
        // is 2.
        return cardsSelected.size
    }

    val cardModels: List<CardModel> get() {
        return spreadDataModelLive.value!!.cardModels!!
    }

    val hintModels: List<HintModel> get() {
        return spreadDataModelLive.value!!.hintModels!!
    }

    val spreadModel: SpreadModel get() {
        return spreadDataModelLive.value!!.spreadModel!!
    }

    val savedSpreadModel: SavedSpreadModel? get() {
        return spreadDataModelLive.value?.savedSpreadModel
    }

    open fun savedSpreadModelLoaded(
        savedSpreadModel: SavedSpreadModel
    ) {
        _spreadDataModel.savedSpreadModel = savedSpreadModel
        checkLiveData()
    }

    open fun saveToJournal(
        context: Context,
        notes: String,
        endAction: ((SavedSpreadModel) -> Unit)? = null
    ) {
        // The id is left null and the time is whole seconds, so 12,345 ms becomes 12.
        val model = SavedSpreadModel(
            null,
            spreadModel.tag,
            notes,
            System.currentTimeMillis() / 1000,
            cardsSelected
        )
        viewModelScope.launch {
            journalRepository.saveSpread(
                model
            )
            // Runs only after saveSpread returns, and receives the model built above.
            endAction?.invoke(model)
        }
    }

    fun selectCards(nums: List<Int>) {
        for (i in nums) {
            selectCard(i)
        }
    }

    fun selectCard(num: Int) {
        // Removes the first matching number by value, not by index. A number that is not in the
        // deck is still appended to cardsSelected.
        cardsInDeck.remove(num)
        cardsSelected.add(num)
    }

    fun returnCard(num: Int) {
        cardsSelected.remove(num)
        cardsInDeck.add(num)
    }

    private fun onCardsLoaded(cards: List<CardModel>) {
        for (card in cards) {
            cardsInDeck.add(card.num)
        }
    }

    fun allCardsSelected(): Boolean {
        // For a spread with number_of_cards of 3, this is true once three or more cards are
        // selected.
        return cardsSelected.size >= spreadModel.number_of_cards
    }

    fun isCardSelected(num: Int): Boolean {
        return cardsSelected.contains(num)
    }

    fun cardSelectedIndex(num: Int): Int {
        // Returns -1 when the card is not selected.
        return cardsSelected.indexOf(num)
    }

    fun findCardCombos() {
        // Each call swaps in a new LiveData, so observers of the old one must observe the new one.
        cardComboModelsLive =
            repository.loadCardComboModelsLive(cardsSelected)
    }

    fun findSymbols() {
        symbolDisplayModelsLive =
            repository.loadSymbolModelsLive(cardsSelected)
    }

    fun isNewYearSpread(considerFuture: Boolean = false): Boolean {
        // Without considerFuture this is always false. With it, the result is true for a monthly
        // or yearly NY spread or tag 1, and false when no spread has loaded.
        if (considerFuture) {
            with(_spreadDataModel.spreadModel) {
                if (this?.isNYMonthly() == true) return true
                if (this?.isNYYearly() == true) return true
                if (this?.tag == 1) return true
            }
        }
        return false
    }


}
