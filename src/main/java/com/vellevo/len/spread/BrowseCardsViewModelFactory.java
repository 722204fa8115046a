/*
 * Gives ViewModelProvider a BrowseCardsViewModel built from the two repositories passed in here.
 * Each create call makes a new instance that shares those repositories, and a request for an
 * unrelated class throws.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

public final class BrowseCardsViewModelFactory implements ViewModelProvider.Factory {
    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    public BrowseCardsViewModelFactory(SpreadsRepository repository, JournalRepository journalRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
        this.repository = repository;
        this.journalRepository = journalRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also matches supertypes, so a request for SpreadViewModelBase or
        // ViewModel gets a BrowseCardsViewModel too.
        if (modelClass.isAssignableFrom(BrowseCardsViewModel.class)) {
            // The unchecked cast holds because the test above shows T is BrowseCardsViewModel or
            // one of its supertypes.
            return (T) new BrowseCardsViewModel(repository, journalRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
