/*
 * Works like SpreadViewModelFactory but builds the plain SpreadViewModelBase from the stored
 * repositories, tag and saved spread id. create returns a new base instance for each matching
 * request and throws IllegalArgumentException for anything else.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

public class SpreadViewModelFactoryBase implements ViewModelProvider.Factory {
    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;
    private final int tag;
    private final long savedSpreadID;

    public SpreadViewModelFactoryBase(SpreadsRepository repository, JournalRepository journalRepository, int tag, long savedSpreadID) {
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
        // A request for SpreadViewModelBase or ViewModel succeeds. A request for SpreadViewModel
        // throws, because a base instance cannot be assigned to that subclass.
        if (modelClass.isAssignableFrom(SpreadViewModelBase.class)) {
            // The unchecked cast holds because T is a supertype of SpreadViewModelBase here.
            return  (T) new SpreadViewModelBase(repository, journalRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
