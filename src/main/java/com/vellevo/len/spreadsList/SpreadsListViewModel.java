/*
 * Builds the flat list the spreads screen shows: each category followed by its visible spreads.
 * Categories and spreads come from the repository as two LiveData sources, both registered on a
 * MediatorLiveData. The static handlers onCategoriesChanged and onSpreadModelsChanged each call
 * loadSpreadItems, which rebuilds the combined list from the current values of both sources.
 * Because both values are read each time, the order in which the sources emit does not matter.
 */
package com.vellevo.len.spreadsList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.cardCombo.ViewModelObserver;
import com.vellevo.len.database.SpreadFlags;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.detailedCard.DispatchingCallback;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadItem;
import com.vellevo.len.models.SpreadModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SpreadsListViewModel extends ViewModel {

    private final LiveData<List<SpreadCategoryModel>> spreadCategoryModelsLive;
    private final LiveData<List<SpreadModel>> spreadModelsLive;

    private final MediatorLiveData<List<SpreadItem>> spreadItemsLive;

    public SpreadsListViewModel(@NonNull SpreadsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        spreadCategoryModelsLive = repository.loadCategoryModelsLive();
        spreadModelsLive = repository.loadSpreadModelsLive();

        spreadItemsLive = new MediatorLiveData<>();
        // A MediatorLiveData passes values from each source to the observer registered here only
        // while spreadItemsLive itself has an active observer.
        spreadItemsLive.addSource(spreadCategoryModelsLive, new ViewModelObserver(this, 2));
        spreadItemsLive.addSource(spreadModelsLive, new DispatchingCallback(this, 4));
    }

    public final MediatorLiveData<List<SpreadItem>> getSpreadItemsLive() {
        return spreadItemsLive;
    }

    /**
     * The emitted list is ignored. loadSpreadItems reads both sources again, so a reload started
     * by one source still sees the latest value of the other.
     */
    private static final void reloadFromCategories(@NonNull SpreadsListViewModel viewModel, @Nullable List data) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadSpreadItems();
    }

    private static final void reloadFromSpreadModels(@NonNull SpreadsListViewModel viewModel, @Nullable List data) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadSpreadItems();
    }

    public static void onCategoriesChanged(SpreadsListViewModel model, List list) {
        reloadFromCategories(model, list);
    }

    public static void onSpreadModelsChanged(SpreadsListViewModel model, List list) {
        reloadFromSpreadModels(model, list);
    }

    private final List<SpreadModel> findSpreadModels(int categoryId) {
        List<SpreadModel> spreadModels = this.spreadModelsLive.getValue();

        // Before the spread source has emitted, every category gets an empty list of spreads.
        if (spreadModels == null) {
            return CollectionsKt.emptyList();
        }

        List<SpreadModel> filtered = new ArrayList<>();

        for (SpreadModel spreadModel : spreadModels) {
            // A spread is kept when its category id matches and the HIDDEN bit is clear in its
            // flag mask; its other flag bits do not matter.
            boolean matches = spreadModel.getCategory_id() == categoryId && (spreadModel.getFlags() & SpreadFlags.HIDDEN.getValue()) == 0;

            if (matches) {
                filtered.add(spreadModel);
            }
        }

        return filtered;
    }

    private final void loadSpreadItems() {
        List<SpreadCategoryModel> categories = this.spreadCategoryModelsLive.getValue();
        boolean hasItems;

        // Nothing is published unless both lists are non-null and non-empty. Otherwise
        // spreadItemsLive keeps its previous value, if it has one.
        if (categories != null) {
            hasItems = !categories.isEmpty();
        } else {
            hasItems = false;
        }

        if (hasItems) {
            List<SpreadModel> models = this.spreadModelsLive.getValue();
            if (models != null) {
                hasItems = !models.isEmpty();
            } else {
                hasItems = false;
            }

            if (hasItems) {
                List<SpreadCategoryModel> spreadCategories = this.spreadCategoryModelsLive.getValue();
                Intrinsics.checkNotNull(spreadCategories);
                List<SpreadItem> spreadItems = new ArrayList<>();

                // Example: categories A (id 1) and B (id 2), with spreads s1 (category 1), s2
                // (category 2, hidden) and s3 (category 1), give [A, s1, s3, B]. A category with
                // no visible spreads still shows its header, and spreads whose category is not in
                // the list are left out.
                for (SpreadCategoryModel spreadCategoryItem : spreadCategories) {
                    spreadItems.add(spreadCategoryItem);

                    for (SpreadModel spreadModel : this.findSpreadModels(spreadCategoryItem.getId())) {
                        spreadItems.add(spreadModel);
                    }
                }

                // setValue must be called on the main thread, which is where LiveData delivers the
                // source values to observers.
                this.spreadItemsLive.setValue(spreadItems);
            }
        }

    }
}
