package com.vellevo.len.common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * LenAppGlideModule registers the application's Glide module
 */

@GlideModule
public final class LenAppGlideModule extends AppGlideModule {
}
