/*
 * Stores two repositories, a tag and a saved spread id, and passes the same values to every
 * SpreadViewModel it creates. ViewModelProvider calls create with the class it wants, and any
 * class that SpreadViewModel cannot be assigned to is rejected with IllegalArgumentException.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

/**
 * Carries tag and savedSpreadID into SpreadViewModel.
 */
public class SpreadViewModelFactory implements ViewModelProvider.Factory {
    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;
    private final int tag;
    /**
     * Passed through unchanged and never checked here.
     */
    private final long savedSpreadID;

    public SpreadViewModelFactory(SpreadsRepository repository, JournalRepository journalRepository, int tag, long savedSpreadID) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
        this.repository = repository;
        this.journalRepository = journalRepository;
        this.tag = tag;
        this.savedSpreadID = savedSpreadID;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A request for SpreadViewModelBase or ViewModel also matches, because SpreadViewModel can
        // be assigned to both.
        if (modelClass.isAssignableFrom(SpreadViewModel.class)) {
            // Each call builds a new instance, while the repositories are shared among all of
            // them.
            return  (T) new SpreadViewModel(repository, journalRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
