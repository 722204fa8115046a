package com.vellevo.len.detailedCard;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import com.vellevo.len.database.SpreadsRepository;

public final class DetailedCardViewModelFactory implements g0_2 {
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
        c5.f.h(spreadsRepository, "repository");

        this.repository = spreadsRepository;
        this.num = num;
        this.card_index = card_index;
        this.spreadID = spreadID;
        this.featureSymbols = featureSymbols;
    }

    @Override
    public <T extends d0_2> T create(Class<T> cls) {
        c5.f.h(cls, "modelClass");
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
