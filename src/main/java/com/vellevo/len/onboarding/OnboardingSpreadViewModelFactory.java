/*
 * Builds OnboardingSpreadViewModel for a ViewModelProvider and rejects any other requested class.
 */
package com.vellevo.len.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class OnboardingSpreadViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself. Each call returns a
        // new instance, and any unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(OnboardingSpreadViewModel.class)) {
            return (T) new OnboardingSpreadViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
