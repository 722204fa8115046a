package com.vellevo.len.cardCombo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardModel

class CardComboDetailsViewModel(repository: SpreadsRepository, comboId: Int) : ViewModel() {

    /**
     * The combo, once it and both of its cards are loaded; a combo that is not found gives
     * a null display model.
     */
    val cardComboDataLive: LiveData<CardComboData> =
        repository.loadCardComboModelLive(comboId).switchMap { model: CardComboDisplayModel? ->
            if (model == null) {
                MutableLiveData(CardComboData(null, null, null))
            } else {
                repository.loadCardModelLive(model.card1_num).switchMap { card1: CardModel? ->
                    repository.loadCardModelLive(model.card2_num).map { card2: CardModel? ->
                        CardComboData(model, card1?.name, card2?.name)
                    }
                }
            }
        }
}
