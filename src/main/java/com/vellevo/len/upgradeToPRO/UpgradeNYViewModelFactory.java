/*
 * Factory that returns a new UpgradeNYViewModel whenever the requested class accepts it, including
 * the UpgradeViewModelBase that UpgradeNYFragment requests; any other class throws
 * IllegalArgumentException.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeNYViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(UpgradeNYViewModel.class)) {
            return (T) new UpgradeNYViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
