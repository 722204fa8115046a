/*
 * Owner producer that always returns the fragment it was built with; UpgradeFragment uses it to
 * locate its view-model store and default factory.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpgradeFragmentOwner extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public UpgradeFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
