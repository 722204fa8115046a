/*
 * Builds one card's DetailedCardData by joining repository LiveData streams in a MediatorLiveData:
 * the spread, its hints, the card itself, and the card's symbols when the symbols feature is on.
 * The hint, card and symbol handlers each fill their part of one shared DetailedCardData, set that
 * part's loaded flag and call checkLiveData, which publishes only when all three are loaded. The
 * card stream is attached only from handleSpreadLoaded. isPRO decides which symbols are locked,
 * and setPRO reapplies that rule to the stored list.
 */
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

public final class DetailedCardViewModel extends ViewModel {
    /**
     * Position of this card's hint in the spread's hint list; an out-of-range value just leaves
     * the hint fields unset.
     */
    private final int cardIndex;
    /**
     * The current card source; it is null until the first spread arrives and is replaced each time
     * the spread emits.
     */
    private LiveData<CardModel> cardModelLive;
    private final DetailedCardData _detailedCardData;
    /**
     * Sources deliver only while this mediator has an active observer, so loading starts when the
     * fragment observes it.
     */
    private final MediatorLiveData<DetailedCardData> detailedCardDataLive;
    private final LiveData<List<HintModel>> hintModelsLive;
    private boolean isPRO;
    private final int cardNum;
    private final SpreadsRepository repository;
    private final LiveData<SpreadModel> spreadModelLive;
    private LiveData<List<SymbolDisplayModel>> symbolModelsLive;

    public DetailedCardViewModel(SpreadsRepository spreadsRepository, int cardNum, int cardIndex, int spreadID, boolean featureSymbols) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "repository");
        this.repository = spreadsRepository;
        this.cardNum = cardNum;
        this.cardIndex = cardIndex;
        // The spread and its hints both load by spreadID, which the factory fills from the spread
        // tag arg.
        this.spreadModelLive = spreadsRepository.loadSpreadByTagLive(spreadID);
        this.hintModelsLive = spreadsRepository.loadHintsLive(spreadID);
        this._detailedCardData = new DetailedCardData();
        this.detailedCardDataLive = new MediatorLiveData<>();
        this.detailedCardDataLive.addSource(this.spreadModelLive, new DispatchingCallback(this, 0));
        this.detailedCardDataLive.addSource(this.hintModelsLive, new ListObserver(this, 0));
        // With the feature off, symbols count as loaded at once, so check() waits only for card
        // and hints; the checkLiveData call cannot publish yet because those flags are still
        // false.
        if (featureSymbols) {
            this.detailedCardDataLive.addSource(spreadsRepository.loadSymbolModelsLive(cardNum), new ForwardingObserver(this, 1));
        } else {
            this._detailedCardData.setSymbolsLoaded(true);
            checkLiveData();
        }
    }

    /**
     * Publishes only when all parts are loaded; after that, every part update publishes the same
     * changed instance again. setValue must run on the main thread.
     */
    private final void checkLiveData() {
        if (this._detailedCardData.check()) {
            this.detailedCardDataLive.setValue(this._detailedCardData);
        }
    }

    /**
     * cardIndex picks this card's hint. A text_ref points 1-based to another hint in the list;
     * for example, text_ref 3 uses the element at index 2. If no hint is found, the hint fields
     * stay as they were, but the hints still count as loaded.
     */
    private final void hintModelsLoaded(List<HintModel> hints) {
        HintModel hintModel = CollectionsKt.getOrNull(hints, this.cardIndex);
        if (hintModel != null) {
            if (hintModel.getHintPosition().getText_ref() != null) {
                HintModel referencedHint = CollectionsKt.getOrNull(hints, hintModel.getHintPosition().getText_ref().intValue() - 1);
                if (referencedHint != null) {
                    this._detailedCardData.setHintTitle(referencedHint.getName());
                    this._detailedCardData.setHintDescription(referencedHint.getDescription());
                }
            } else {
                this._detailedCardData.setHintTitle(hintModel.getName());
                this._detailedCardData.setHintDescription(hintModel.getDescription());
            }
        }
        this._detailedCardData.setHintLoaded(true);
    }

    /**
     * Recomputes each symbol's locked flag in place from its position and isPRO, then stores the
     * same list.
     */
    private final void loadSymbolDisplayModels(List<SymbolDisplayModel> symbols) {
        int index = 0;
        for (SymbolDisplayModel symbolDisplayModel : symbols) {
            // index turns negative only after int overflow past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            boolean locked = false;
            if (!this.isPRO) {
                // Without PRO every third symbol, starting with the second, is locked.
                int remainder = (index - 1) % 3;
                // The added term adds 3 to a negative remainder, acting as a floor modulo: index 0
                // gives -1, then 2, so it is unlocked; index 1 gives 0 and is locked; index 4
                // gives 0 and is locked.
                if (remainder + (((remainder ^ 3) & (-remainder | remainder)) >> 31 & 3) == 0) {
                    locked = true;
                }
            }
            symbolDisplayModel.setLocked(locked);
            index++;
        }
        this._detailedCardData.setSymbols(symbols);
    }

    /**
     * Reapplies the lock rule after a PRO change. It does nothing before symbols arrive and does
     * not publish again, so observers see the change only through the shared symbol objects.
     */
    private final void reloadSymbolDisplayModels() {
        List<SymbolDisplayModel> symbols = this._detailedCardData.getSymbols();
        if (symbols != null) {
            loadSymbolDisplayModels(symbols);
        }
    }

    /**
     * Null card fields become empty strings because DetailedCardData's text setters reject null;
     * then the card part is marked loaded and publishing is attempted.
     */
    private static final void handleCardLoaded(DetailedCardViewModel viewModel, CardModel cardModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String name = cardModel.getName();
        if (name == null) {
            name = "";
        }
        viewModel._detailedCardData.setTitle(name);
        String description = cardModel.getDescription();
        if (description == null) {
            description = "";
        }
        viewModel._detailedCardData.setDescription(description);
        String shortDescription = cardModel.getShortDescription();
        if (shortDescription == null) {
            shortDescription = "";
        }
        viewModel._detailedCardData.setShortDescription(shortDescription);
        String keywords = cardModel.getKeywords();
        if (keywords == null) {
            keywords = "";
        }
        viewModel._detailedCardData.setKeywords(keywords);
        viewModel._detailedCardData.setCardLoaded(true);
        viewModel.checkLiveData();
    }

    private static final void handleHintsLoaded(DetailedCardViewModel viewModel, List<HintModel> hints) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(hints, "it");
        // Hint fields are filled before checkLiveData, so a published instance never lacks a hint
        // that was found.
        viewModel.hintModelsLoaded(hints);
        viewModel.checkLiveData();
    }

    private static final void handleSpreadLoaded(DetailedCardViewModel viewModel, SpreadModel spreadModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        LiveData<CardModel> cardSource;
        // The card source depends on the spread type, so it can only be attached after the spread
        // arrives. Each spread emission replaces the previous card source.
        if (spreadModel.isNYYearly()) {
            cardSource = viewModel.repository.loadNYCardModelLive(viewModel.cardNum);
        } else if (spreadModel.isNYMonthly()) {
            cardSource = viewModel.repository.loadNYMonthlyCardModelLive(viewModel.cardNum);
        } else {
            cardSource = viewModel.repository.loadCardModelLive(viewModel.cardNum);
        }
        // Detaching the old card source leaves exactly one card stream feeding the mediator, so a
        // card from an earlier spread cannot overwrite the current one.
        if (viewModel.cardModelLive != null) {
            viewModel.detailedCardDataLive.removeSource(viewModel.cardModelLive);
        }
        viewModel.cardModelLive = cardSource;
        viewModel.detailedCardDataLive.addSource(viewModel.cardModelLive, new DetailsObserver(viewModel, 3));
    }

    private static final void handleSymbolsLoaded(DetailedCardViewModel viewModel, List<SymbolDisplayModel> symbols) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(symbols, "it");
        // Locks are applied before the symbols count as loaded, so published symbols already carry
        // the current PRO locks.
        viewModel.loadSymbolDisplayModels(symbols);
        viewModel._detailedCardData.setSymbolsLoaded(true);
        viewModel.checkLiveData();
    }

    public final MediatorLiveData<DetailedCardData> getDetailedCardDataLive() {
        return this.detailedCardDataLive;
    }

    public final int getCardNum() {
        return this.cardNum;
    }

    /**
     * Reads the spread's current value; it returns false until the spread has loaded.
     */
    public final boolean isNY() {
        SpreadModel spreadModel = this.spreadModelLive.getValue();
        if (spreadModel != null) {
            return spreadModel.isNY();
        }
        return false;
    }

    public final boolean isPRO() {
        return this.isPRO;
    }

    /**
     * Only a real change triggers relocking; for example, setting true twice relocks once.
     */
    public final void setPRO(boolean isPRO) {
        if (this.isPRO != isPRO) {
            this.isPRO = isPRO;
            reloadSymbolDisplayModels();
        }
    }

    /**
     * Static bridges so observer objects outside this class can reach the private handlers.
     */
    public static void onCardLoaded(DetailedCardViewModel detailedCardViewModel, CardModel cardModel) {
        handleCardLoaded(detailedCardViewModel, cardModel);
    }

    public static void onHintsLoaded(DetailedCardViewModel detailedCardViewModel, List<HintModel> hints) {
        handleHintsLoaded(detailedCardViewModel, hints);
    }

    public static void onSymbolsLoaded(DetailedCardViewModel detailedCardViewModel, List<SymbolDisplayModel> symbols) {
        handleSymbolsLoaded(detailedCardViewModel, symbols);
    }

    public static void onSpreadLoaded(DetailedCardViewModel detailedCardViewModel, SpreadModel spreadModel) {
        handleSpreadLoaded(detailedCardViewModel, spreadModel);
    }
}
