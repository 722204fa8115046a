/*
 * Fragment for the upgrade screen whose view model is created lazily and kept in this fragment's
 * own ViewModelStore. The constructor builds an UpgradeFragmentOwner that returns this fragment
 * and wraps it in UpgradeFragmentViewModelStore to read the fragment's store. It passes that store
 * producer, together with UpgradeFragmentFactoryProvider, to createViewModelLazy.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.vellevo.len.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public class UpgradeFragment extends UpgradeFragmentBase {

    public UpgradeFragment(){
        this(R.layout.fragment_upgrade);
    }

    public UpgradeFragment(int layoutId){
        super(layoutId);
        Function0 factoryProducer = UpgradeFragmentFactoryProvider.INSTANCE;
        UpgradeFragmentOwner ownerProducer = new UpgradeFragmentOwner(this);
        // Falls back to the owner's default factory when no factory producer is given.
        upgradeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpgradeViewModelBase.class), new UpgradeFragmentViewModelStore(ownerProducer), factoryProducer == null ? new UpgradeFragmentDefaultFactory(ownerProducer, this) : factoryProducer);
    }

    // Default-argument constructor: bit 0 of the mask selects the default layout.
    public UpgradeFragment(int layoutId, int mask, DefaultConstructorMarker marker){
        this((mask & 1) != 0 ? R.layout.fragment_upgrade : layoutId);
    }

    private final Lazy upgradeViewModelLazy;

    @Override
    public UpgradeViewModelBase getUpgradeViewModel() {
        // The first call asks the factory for the view model and keeps it in the store; later
        // calls return that same instance.
        return (UpgradeViewModelBase) upgradeViewModelLazy.getValue();
    }
}
