/*
 * Creates EncyclopediaViewModel instances for the ViewModelProvider, passing along the title and
 * repository given at construction. Requests for any class that is neither EncyclopediaViewModel
 * nor one of its supertypes fail with IllegalArgumentException.
 */
package com.vellevo.len.encyclopedia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

public final class EncyclopediaViewModelFactory implements ViewModelProvider.Factory {
    private final SpreadsRepository repository;
    private final String title;

    public EncyclopediaViewModelFactory(String title, SpreadsRepository repository) {
        this.title = title;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EncyclopediaViewModel.class)) {
            return (T) new EncyclopediaViewModel(title, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
