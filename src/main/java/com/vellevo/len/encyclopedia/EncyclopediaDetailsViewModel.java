/*
 * Builds the item list for one symbol's details screen by combining two repository LiveData
 * sources in a MediatorLiveData. When the symbol arrives, detailsLoaded publishes the symbol, an
 * ad row when not PRO and a subtitle row, then subscribes to the symbol's cards. cardsLoaded
 * appends each cards emission, with locks applied for non-PRO users. Changing the PRO flag
 * rebuilds the list from the start, so the ad row and the locks follow the flag.
 */
package com.vellevo.len.encyclopedia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.database.EncyclopediaAd;
import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.database.EncyclopediaCategoryModel;
import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.models.CardModel;

import java.util.ArrayList;
import java.util.List;

public final class EncyclopediaDetailsViewModel extends ViewModel {

    private final int id;
    private final SpreadsRepository spreadsRepository;
    private final LiveData<SymbolDisplayModel> symbolDisplayModel;
    private final MediatorLiveData<List<EncyclopediaItem>>  encyclopediaDetailsLive;
    private boolean isPRO;
    /**
     * Current cards source, held so detailsLoaded can unsubscribe it before subscribing a new one.
     */
    private LiveData<List<CardModel>> cardsLive;

    private static void onSymbolLoaded(EncyclopediaDetailsViewModel encyclopediaDetailsViewModel, SymbolDisplayModel symbolDisplayModel) {
        encyclopediaDetailsViewModel.detailsLoaded();
    }

    private static void onCardsLoaded(EncyclopediaDetailsViewModel encyclopediaDetailsViewModel, List<CardModel> cards) {
        encyclopediaDetailsViewModel.cardsLoaded(cards);
    }

    public EncyclopediaDetailsViewModel(int id, final SpreadsRepository spreadsRepository) {
        this.id = id;
        this.spreadsRepository = spreadsRepository;
        this.symbolDisplayModel = spreadsRepository.loadSymbolModelLive(id);
        this.encyclopediaDetailsLive = new MediatorLiveData<>();
        this.encyclopediaDetailsLive.addSource(this.symbolDisplayModel, model -> onSymbolLoaded(this, model));
    }

    /**
     * Each card gets its lock flag from its position. For example, without PRO, positions 0 to 4
     * give index - 1 values of -1, 0, 1, 2, 3, whose floor moduli by 3 are 2, 0, 1, 2, 0, so
     * positions 1 and 4 are locked. index is reset to nextIndex on each pass, so the decrement
     * does not carry over. Cards are appended after whatever the mediator already holds; when it
     * has no value yet, nothing is published.
     */
    private final void cardsLoaded(List<CardModel> list) {
        int index = 0;
        List<EncyclopediaItem> result = new ArrayList<>();
        for (CardModel cardModel : list) {
            int nextIndex = index + 1;
            EncyclopediaCard encyclopediaCard = new EncyclopediaCard(cardModel.getNum(), cardModel.getName() != null ? cardModel.getName() : "");
            boolean locked = false;
            if (!isPRO) {
                // without PRO, the cards at positions 1, 4, 7, ... are locked (floor modulo of index - 1)
                index--;
                int index2 = (index % 3);
                index = index2 + (((index2 ^ 3) & (-index2 | index2)) >> 31 & 3);
                locked = index == 0;
            }
            encyclopediaCard.setLocked(locked);
            result.add(encyclopediaCard);
            index = nextIndex;
        }
        List<EncyclopediaItem> current = this.encyclopediaDetailsLive.getValue();
        if (current != null) {
            if (!current.isEmpty()) {
                List<EncyclopediaItem> combined = new ArrayList<>(current);
                combined.addAll(result);
                this.encyclopediaDetailsLive.setValue(combined);
            } else {
                this.encyclopediaDetailsLive.setValue(result);
            }
        }
    }

    /**
     * The base list is published first so cardsLoaded can append to it. Removing the old cards
     * source before adding a new one keeps a rebuild from leaving two subscriptions. A symbol
     * without cards leaves only the base rows.
     */
    private final void detailsLoaded() {
        SymbolDisplayModel model = this.symbolDisplayModel.getValue();
        if (model != null) {
            EncyclopediaCategoryModel subtitle = new EncyclopediaCategoryModel(0, "", 0, 0);
            List<EncyclopediaItem> result = new ArrayList<>();
            result.add(model);
            if (!isPRO) {
                result.add(new EncyclopediaAd(0, ""));
            }
            result.add(subtitle);
            this.encyclopediaDetailsLive.setValue(result);
            if (this.cardsLive != null) {
                this.encyclopediaDetailsLive.removeSource(this.cardsLive);
            }
            if (model.getCards() != null) {
                this.cardsLive = this.spreadsRepository.loadCardsLive(model.getCards());
                this.encyclopediaDetailsLive.addSource(this.cardsLive, cards -> onCardsLoaded(this, cards));
            }
        }
    }

    public final MediatorLiveData<List<EncyclopediaItem>> getEncyclopediaDetailsLive() {
        return this.encyclopediaDetailsLive;
    }

    public final int getId() {
        return this.id;
    }

    public final SpreadsRepository getSpreadsRepository() {
        return this.spreadsRepository;
    }

    public final boolean isPRO() {
        return this.isPRO;
    }

    /**
     * Rebuilds only when the flag actually changes, since detailsLoaded replaces the published
     * list.
     */
    public final void setPRO(boolean isPRO) {
        if (this.isPRO != isPRO) {
            this.isPRO = isPRO;
            detailsLoaded();
        }
    }
}
