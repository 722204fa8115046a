package com.vellevo.len.detailedCard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.DetailsObserver;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the spread, hint, card and optional symbol sources into one DetailedCardData. It
 * publishes only when every part is loaded.
 */
public final class DetailedCardViewModel extends ViewModel {
    private final int card_index;
    private LiveData<CardModel> cardModelLive;
    private final DetailedCardData _detailedCardData;
    private final MediatorLiveData<DetailedCardData> detailedCardDataLive;
    private final LiveData<List<HintModel>> hintModelsLive;
    private boolean isPRO;
    private final int num;
    private final SpreadsRepository repository;
    private final LiveData<SpreadModel> spreadModelLive;
    private LiveData<List<SymbolDisplayModel>> symbolModelsLive;

    public DetailedCardViewModel(SpreadsRepository spreadsRepository, int num, int card_index, int spreadID, boolean featureSymbols) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "repository");
        this.repository = spreadsRepository;
        this.num = num;
        this.card_index = card_index;
        this.spreadModelLive = spreadsRepository.loadSpreadByTagLive(spreadID);
        this.hintModelsLive = spreadsRepository.loadHintsLive(spreadID);
        this._detailedCardData = new DetailedCardData();
        this.detailedCardDataLive = new MediatorLiveData<>();
        this.detailedCardDataLive.addSource(this.spreadModelLive, new DispatchingCallback(this, 0));
        this.detailedCardDataLive.addSource(this.hintModelsLive, new ListObserver(this, 0));
        // With symbols off, they count as loaded at once, so only the card and hints gate
        // publishing.
        if (featureSymbols) {
            this.detailedCardDataLive.addSource(spreadsRepository.loadSymbolModelsLive(num), new ForwardingObserver(this, 1));
        } else {
            this._detailedCardData.setSymbolsLoaded(true);
            checkLiveData();
        }
    }

    private final void checkLiveData() {
        // After all flags are true, every later emission from any source republishes the same
        // DetailedCardData instance.
        if (this._detailedCardData.check()) {
            this.detailedCardDataLive.setValue(this._detailedCardData);
        }
    }

    /**
     * card_index picks this card's hint. A text_ref points 1-based to another hint in the list;
     * for example, text_ref 3 uses the element at index 2. If no hint is found, the hint fields
     * stay as they were, but the hints still count as loaded.
     */
    private final void hintModelsLoaded(List<HintModel> list) {
        HintModel hintModel = CollectionsKt.getOrNull(list, this.card_index);
        if (hintModel != null) {
            if (hintModel.getHintPosition().getText_ref() != null) {
                HintModel hintModel2 = CollectionsKt.getOrNull(list, hintModel.getHintPosition().getText_ref().intValue() - 1);
                if (hintModel2 != null) {
                    this._detailedCardData.setHintTitle(hintModel2.getName());
                    this._detailedCardData.setHintDescription(hintModel2.getDescription());
                }
            } else {
                this._detailedCardData.setHintTitle(hintModel.getName());
                this._detailedCardData.setHintDescription(hintModel.getDescription());
            }
        }
        this._detailedCardData.setHintLoaded(true);
    }

    private final void loadSymbolDisplayModels(List<SymbolDisplayModel> list) {
        int in = 0;
        for (Object item : list) {
            // The index goes negative only after int overflow, and execution never continues past
            // this branch.
            if (in < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SymbolDisplayModel symbolDisplayModel = (SymbolDisplayModel)item;
            boolean locked = false;
            if (!this.isPRO) {
                // Without PRO every third symbol, starting with the second, is locked.
                int remainder = (in - 1) % 3;
                // Java's % keeps the sign, so index 0 gives (0 - 1) % 3 = -1. The masked term adds
                // 3 only for a negative remainder, which turns -1 into 2, so index 0 stays
                // unlocked. Indexes 1, 4 and 7 give 0 and are locked.
                if (remainder + (((remainder ^ 3) & (-remainder | remainder)) >> 31 & 3) == 0) {
                    locked = true;
                }
            }
            symbolDisplayModel.setLocked(locked);
            in++;
        }
        this._detailedCardData.setSymbols(list);
    }

    /**
     * Relocks the existing list in place. Before the symbols arrive there is nothing to relock;
     * the current PRO flag is applied when they load.
     */
    private final void reloadSymbolDisplayModels() {
        List<SymbolDisplayModel> symbols = this._detailedCardData.getSymbols();
        if (symbols != null) {
            loadSymbolDisplayModels(symbols);
        }
    }

    private static final void handleCardLoaded(DetailedCardViewModel this$0, CardModel cardModel) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DetailedCardData detailedCardData = this$0._detailedCardData;
        String name = cardModel.getName();
        // Missing card fields become empty strings, matching the constructor defaults.
        if (name == null) {
            name = "";
        }
        detailedCardData.setTitle(name);
        DetailedCardData detailedCardData2 = this$0._detailedCardData;
        String description = cardModel.getDescription();
        if (description == null) {
            description = "";
        }
        detailedCardData2.setDescription(description);
        DetailedCardData detailedCardData3 = this$0._detailedCardData;
        String shortDescription = cardModel.getShortDescription();
        if (shortDescription == null) {
            shortDescription = "";
        }
        detailedCardData3.setShortDescription(shortDescription);
        DetailedCardData detailedCardData4 = this$0._detailedCardData;
        String keywords = cardModel.getKeywords();
        if (keywords == null) {
            keywords = "";
        }
        detailedCardData4.setKeywords(keywords);
        this$0._detailedCardData.setCardLoaded(true);
        this$0.checkLiveData();
    }

    private static final void handleHintsLoaded(DetailedCardViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.hintModelsLoaded(it);
        this$0.checkLiveData();
    }

    private static final void handleSpreadLoaded(DetailedCardViewModel this$0, SpreadModel spreadModel) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveData<CardModel> loadCardModelLive;
        // The card source depends on the spread type, so it can only be attached after the spread
        // arrives. Each spread emission replaces the previous card source.
        if (spreadModel.isNYYearly()) {
            loadCardModelLive = this$0.repository.loadNYCardModelLive(this$0.num);
        } else if (spreadModel.isNYMonthly()) {
            loadCardModelLive = this$0.repository.loadNYMonthlyCardModelLive(this$0.num);
        } else {
            loadCardModelLive = this$0.repository.loadCardModelLive(this$0.num);
        }
        if (this$0.cardModelLive != null) {
            this$0.detailedCardDataLive.removeSource(this$0.cardModelLive);
        }
        this$0.cardModelLive = loadCardModelLive;
        this$0.detailedCardDataLive.addSource(this$0.cardModelLive, new DetailsObserver(this$0, 3));
    }

    private static final void handleSymbolsLoaded(DetailedCardViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.loadSymbolDisplayModels(it);
        this$0._detailedCardData.setSymbolsLoaded(true);
        this$0.checkLiveData();
    }

    public final MediatorLiveData<DetailedCardData> getDetailedCardDataLive() {
        return this.detailedCardDataLive;
    }

    public final int getNum() {
        return this.num;
    }

    public final boolean isNY() {
        SpreadModel spreadModel = (SpreadModel)this.spreadModelLive.getValue();
        if (spreadModel != null) {
            return spreadModel.isNY();
        }
        return false;
    }

    public final boolean isPRO() {
        return this.isPRO;
    }

    public final void setPRO(boolean isPRO) {
        // Nothing is recomputed when the value is unchanged.
        if (this.isPRO != isPRO) {
            this.isPRO = isPRO;
            reloadSymbolDisplayModels();
        }
    }

    public static void onCardLoaded(DetailedCardViewModel detailedCardViewModel, CardModel cardModel) {
        handleCardLoaded(detailedCardViewModel, cardModel);
    }

    public static void onHintsLoaded(DetailedCardViewModel detailedCardViewModel, List list) {
        handleHintsLoaded(detailedCardViewModel, list);
    }

    public static void onSymbolsLoaded(DetailedCardViewModel detailedCardViewModel, List list) {
        handleSymbolsLoaded(detailedCardViewModel, list);
    }

    public static void onSpreadLoaded(DetailedCardViewModel detailedCardViewModel, SpreadModel spreadModel) {
        handleSpreadLoaded(detailedCardViewModel, spreadModel);
    }
}
