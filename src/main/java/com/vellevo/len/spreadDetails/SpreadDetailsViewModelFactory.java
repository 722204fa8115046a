/*
 * Builds SpreadDetailsViewModel instances for a ViewModelProvider. It holds the repository and
 * spread tag that the view model's constructor needs, which the provider cannot supply by itself.
 */
package com.vellevo.len.spreadDetails;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.SpreadsRepository;

public final class SpreadDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final int tag;

    public SpreadDetailsViewModelFactory(SpreadsRepository repository, int tag) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The check passes for SpreadDetailsViewModel or any supertype of it, such as ViewModel.
        // Any unrelated class is refused, so a wrongly typed object is never handed back.
        if (!modelClass.isAssignableFrom(SpreadDetailsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new SpreadDetailsViewModel(repository, tag);
    }
}
