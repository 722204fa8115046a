/*
 * Stateless shared producer for UpgradeFragment's view-model lazy; each invoke builds a new
 * UpgradeViewModelFactory, since no instance is kept.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradeFragmentFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final UpgradeFragmentFactoryProvider INSTANCE = new UpgradeFragmentFactoryProvider();

    public UpgradeFragmentFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new UpgradeViewModelFactory();
    }
}
