/*
 * Builds the details view model for the ViewModelProvider, handing it the id and repository
 * captured at construction, which the provider could not supply itself. Requests for any class
 * that is neither that view model nor one of its supertypes fail with IllegalArgumentException.
 */
package com.vellevo.len.encyclopedia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

public final class EncyclopediaDetailsViewModelFactory implements ViewModelProvider.Factory {
    private final int id;
    private final SpreadsRepository spreadsRepository;

    public EncyclopediaDetailsViewModelFactory(int id, SpreadsRepository spreadsRepository) {
        this.id = id;
        this.spreadsRepository = spreadsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EncyclopediaDetailsViewModel.class)) {
            return (T) new EncyclopediaDetailsViewModel(id, spreadsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
