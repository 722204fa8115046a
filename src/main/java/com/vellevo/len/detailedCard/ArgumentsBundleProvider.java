/*
 * Supplies a fragment's arguments Bundle as the Kotlin Function0 that NavArgsLazy calls to build
 * navigation args, throwing IllegalStateException instead of returning null.
 */
package com.vellevo.len.detailedCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsBundleProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment opened without arguments fails here, when its args are first read.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
