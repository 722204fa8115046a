/*
 * Alternative upgrade screen that inflates fragment_upgrade_ny, obtains its view model through
 * UpgradeNYViewModelFactory and shows the list with the _ny row layouts. It sets up its own
 * view-model lazy after the superclass constructor has built one, and its getUpgradeViewModel
 * override reads only this one.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.vellevo.len.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class UpgradeNYFragment extends UpgradeFragment {
    private final Lazy upgradeViewModelLazy;

    public UpgradeNYFragment() {
        super(R.layout.fragment_upgrade_ny);
        Function0 factoryProducer = UpgradeNYFragmentFactoryProvider.INSTANCE;
        UpgradeNYFragmentOwner ownerProducer = new UpgradeNYFragmentOwner(this);
        // Falls back to the owner's default factory when no factory producer is given.
        upgradeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpgradeViewModelBase.class), new UpgradeNYFragmentViewModelStore(ownerProducer), factoryProducer == null ? new UpgradeNYFragmentDefaultFactory(ownerProducer, this) : factoryProducer);
    }

    @Override
    public UpgradeViewModelBase getUpgradeViewModel() {
        return (UpgradeViewModelBase) this.upgradeViewModelLazy.getValue();
    }

    @Override
    public void setupUpgradeItems() {
        // Reads the items from the view model, which is created on this first use, and passes the
        // same context for both strings and drawables.
        getBinding().recyclerView.setAdapter(new UpgradeListAdapter(getUpgradeViewModel().upgradeItems(getMContext()), getMContext(), R.layout.item_upgrade_title_ny, R.layout.item_upgrade_textonly_ny, R.layout.item_upgrade_imagetext_ny));
    }
}
