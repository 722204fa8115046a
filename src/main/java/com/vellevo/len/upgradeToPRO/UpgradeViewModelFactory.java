/*
 * Lets ViewModelProvider create UpgradeViewModel, which takes no arguments. A null modelClass is
 * rejected by checkNotNullParameter before the type test.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts any requested class that UpgradeViewModel can be assigned to, such as
        // UpgradeViewModelBase. Any other class throws.
        if (modelClass.isAssignableFrom(UpgradeViewModel.class)) {
            // Unchecked cast; the test above ensures the new instance fits T.
            return (T) new UpgradeViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
