package com.vellevo.len.detailedCard;

import ab.g_2;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, so the view model belongs to this fragment.
 */
public final class ViewModelOwnerProvider extends g_2<Fragment> implements za.a_2<Fragment> {
    public final Fragment $this_viewModels;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
