/*
 * Gives ViewModelProvider a SpreadsListViewModel built around the repository passed in, an
 * argument the provider cannot supply by itself.
 */
package com.vellevo.len.spreadsList;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.SpreadsRepository;

public final class SpreadsListViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;

    public SpreadsListViewModelFactory(@NonNull SpreadsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The check passes for SpreadsListViewModel or any supertype of it; any unrelated class is
        // refused with IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SpreadsListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new SpreadsListViewModel(repository);
    }
}
