/*
 * Creates UpgradeViewModelBase for any requested class it can be assigned to, which keeps the
 * unchecked cast valid. Any other class throws IllegalArgumentException.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like UpgradeViewModelFactory, but it builds UpgradeViewModelBase.
 */
public class UpgradeViewModelBaseFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null class throws NullPointerException here, before the type test.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(UpgradeViewModelBase.class)) {
            return (T) new UpgradeViewModelBase();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
