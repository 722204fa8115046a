/*
 * Builds the flat row list of the encyclopedia screen from two repository LiveData sources,
 * category models and symbol models. A MediatorLiveData registers an observer on each source. The
 * static change hooks and setPRO rebuild the whole list from both sources' current values: a title
 * row, then each visible category followed by its symbols, with ad rows mixed in for non-PRO
 * users. Symbols in locked categories get lock marks.
 */
package com.vellevo.len.encyclopedia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.DetailsObserver;
import com.vellevo.len.database.EncyclopediaAd;
import com.vellevo.len.database.EncyclopediaCategoryModel;
import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.EncyclopediaTitle;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.detailedCard.ForwardingObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class EncyclopediaViewModel extends ViewModel {
    private final LiveData<List<EncyclopediaCategoryModel>> encyclopediaCategoryModelsLive;
    private final MediatorLiveData<List<EncyclopediaItem>> encyclopediaItemsLive;
    private boolean isPRO;
    private final SpreadsRepository repository;
    private final LiveData<List<SymbolDisplayModel>> symbolModelsLive;
    private final String title;

    public EncyclopediaViewModel(String title, SpreadsRepository repository) {
        super();
        this.title = title;
        this.repository = repository;
        this.encyclopediaCategoryModelsLive = repository.loadEncCategoryModelsLive();
        this.symbolModelsLive = repository.loadSymbolModelsLive();
        this.encyclopediaItemsLive = new MediatorLiveData<>();
        // Sources added to a MediatorLiveData are only observed while the mediator itself has an
        // active observer.
        this.encyclopediaItemsLive.addSource(this.encyclopediaCategoryModelsLive, new ForwardingObserver(this, 3));
        this.encyclopediaItemsLive.addSource(this.symbolModelsLive, new DetailsObserver(this, 5));
    }

    /**
     * Scans the whole symbol list for one category, once per visible category. It returns an empty
     * list while the symbol source has no value yet.
     */
    private final List<SymbolDisplayModel> findSymbolModels(int categoryId) {
        List<SymbolDisplayModel> emptyModels = CollectionsKt.emptyList();
        List<SymbolDisplayModel> symbolModels = this.symbolModelsLive.getValue();
        if (symbolModels != null) {
            ArrayList<SymbolDisplayModel> matchingModels = new ArrayList<>();
            for (SymbolDisplayModel model : symbolModels) {
                if (model.getCategory_id() == categoryId) {
                    matchingModels.add(model);
                }
            }
            return matchingModels;
        }
        return emptyModels;
    }

    /**
     * Returns without publishing if either source is null or empty, so the previous list stays in
     * place instead of being cleared. setValue requires the main thread, so callers, setPRO
     * included, must run there.
     */
    private final void loadEncyclopediaItems() {
        List<EncyclopediaCategoryModel> categoryModels = this.encyclopediaCategoryModelsLive.getValue();
        if (categoryModels != null) {
            if (!categoryModels.isEmpty()) {
                List<SymbolDisplayModel> symbolModels = this.symbolModelsLive.getValue();
                if (symbolModels != null) {
                    if (!symbolModels.isEmpty()) {
                        List<EncyclopediaCategoryModel> categories = this.encyclopediaCategoryModelsLive.getValue();
                        List<EncyclopediaItem> items = CollectionsKt.mutableListOf(new EncyclopediaTitle(0, this.title));
                        // Symbols added since the last ad; starts at 3 so an ad may appear early
                        int symbolsSinceAd = 3;
                        for (EncyclopediaCategoryModel cat : categories) {
                            // A category is skipped, with all its symbols, when all of its HIDDEN
                            // flag bits are set.
                            if ((cat.getFlags() & EncyclopediaCategoryModel.Flags.HIDDEN.getValue()) != EncyclopediaCategoryModel.Flags.HIDDEN.getValue()) {
                                items.add(cat);
                                for (SymbolDisplayModel symbol : findSymbolModels(cat.getId())) {
                                    items.add(symbol);
                                    // position is the index in the whole list, counting the title,
                                    // category rows and earlier ads. Example: the title is at 0,
                                    // the category at 1 and symbols at 2 and 3; 3 % 3 == 0, so the
                                    // symbol at 3 is locked in a LOCKED category for a non-PRO
                                    // user.
                                    int position = items.size() - 1;
                                    // For non-PRO users, every third position in a locked category is locked
                                    symbol.setLocked(!this.isPRO & (cat.getFlags() & EncyclopediaCategoryModel.Flags.LOCKED.getValue()) == EncyclopediaCategoryModel.Flags.LOCKED.getValue() & position % 3 == 0);
                                    if (!this.isPRO) {
                                        // Ads go at positions divisible by a random 3..5, at least three symbols apart
                                        int adInterval = RangesKt.random(new IntRange(3, 5), Random.Default);
                                        // A new interval is drawn for each symbol, so ads move
                                        // between rebuilds. Example: the counter starts at 3, so a
                                        // symbol at position 3 with a draw of 3 gets an ad at
                                        // index 4 and resets the counter. The counter carries
                                        // across categories, and each ad shifts later positions by
                                        // one.
                                        if (position % adInterval == 0 && symbolsSinceAd >= 3) {
                                            symbolsSinceAd = 0;
                                            items.add(new EncyclopediaAd(0, ""));
                                        } else {
                                            symbolsSinceAd++;
                                        }
                                    }
                                }
                            }
                        }
                        this.encyclopediaItemsLive.setValue(items);
                    }
                }
            }
        }
    }

    private static final void reloadFromCategoryModels(EncyclopediaViewModel viewModel, List<EncyclopediaCategoryModel> list) {
        viewModel.loadEncyclopediaItems();
    }

    private static final void reloadFromSymbolModels(EncyclopediaViewModel viewModel, List<SymbolDisplayModel> list) {
        viewModel.loadEncyclopediaItems();
    }

    /**
     * Both hooks ignore the list they are passed and rebuild from both sources' current values.
     */
    public static void onSymbolModelsChanged(EncyclopediaViewModel model, List list) {
        reloadFromSymbolModels(model, list);
    }

    public static void onCategoryModelsChanged(EncyclopediaViewModel model, List list) {
        reloadFromCategoryModels(model, list);
    }

    public final MediatorLiveData<List<EncyclopediaItem>> getEncyclopediaItemsLive() {
        return this.encyclopediaItemsLive;
    }

    public final SpreadsRepository getRepository() {
        return this.repository;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isPRO() {
        return this.isPRO;
    }

    /**
     * Rebuilds only when the flag changes, because lock marks and ads both depend on it.
     */
    public final void setPRO(boolean isPRO) {
        if (this.isPRO != isPRO) {
            this.isPRO = isPRO;
            loadEncyclopediaItems();
        }
    }


}
