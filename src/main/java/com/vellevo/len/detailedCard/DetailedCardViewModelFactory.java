package com.vellevo.len.detailedCard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedCardViewModelFactory implements ViewModelProvider.Factory {
    private final int card_index;
    private final boolean featureSymbols;
    private final int num;
    private final SpreadsRepository repository;
    private final int spreadID;

    /**
     * spreadID receives the fragment's spread tag and is passed on to loadSpreadByTagLive and
     * loadHintsLive.
     */
    public DetailedCardViewModelFactory(SpreadsRepository spreadsRepository, int num, int card_index, int spreadID, boolean featureSymbols) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "repository");

        this.repository = spreadsRepository;
        this.num = num;
        this.card_index = card_index;
        this.spreadID = spreadID;
        this.featureSymbols = featureSymbols;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Accepts DetailedCardViewModel or any of its supertypes. Any other class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(DetailedCardViewModel.class)) {
            return (T) new DetailedCardViewModel(this.repository, this.num, this.card_index, this.spreadID, this.featureSymbols);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public final int getNum() {
        return this.num;
    }
}
