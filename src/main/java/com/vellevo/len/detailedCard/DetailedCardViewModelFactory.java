/*
 * Creates DetailedCardViewModel instances with the repository, card number, hint index, spread ID
 * and symbols flag it was built with, so ViewModelProvider can construct a view model whose
 * constructor takes arguments.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedCardViewModelFactory implements ViewModelProvider.Factory {
    private final int cardIndex;
    private final boolean featureSymbols;
    private final int cardNum;
    private final SpreadsRepository repository;
    private final int spreadID;

    public DetailedCardViewModelFactory(SpreadsRepository spreadsRepository, int cardNum, int cardIndex, int spreadID, boolean featureSymbols) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "repository");

        this.repository = spreadsRepository;
        this.cardNum = cardNum;
        this.cardIndex = cardIndex;
        this.spreadID = spreadID;
        this.featureSymbols = featureSymbols;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DetailedCardViewModel.class)) {
            // The unchecked cast holds because the check above ensures that T is
            // DetailedCardViewModel or a supertype.
            return (T) new DetailedCardViewModel(this.repository, this.cardNum, this.cardIndex, this.spreadID, this.featureSymbols);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public final int getCardNum() {
        return this.cardNum;
    }
}
