/*
 * Request manager whose every request builder is a GlideRequest and whose stored options are
 * GlideOptions. as() creates each GlideRequest. The asX, load and download overrides call the
 * superclass, which routes through as(), and then cast the result. setRequestOptions turns plain
 * RequestOptions into GlideOptions before the superclass stores them. The default-option methods
 * return this manager typed as GlideRequests, so calls can be chained.
 */
package com.vellevo.len.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.URL;

/**
 * Request manager that creates [GlideRequest] builders and wraps request options in [GlideOptions]
 */
public class GlideRequests extends RequestManager {
    /**
     * Glide ties this manager to lifecycle, starting, pausing and clearing its requests as the
     * owner moves through it. The tree node links it to the managers of child fragments.
     */
    public GlideRequests(
        @NonNull Glide glide,
        @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode requestManagerTreeNode,
        @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NotNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
        @NotNull Class<ResourceType> resourceType) {
        // Every builder of this manager is created here, which is why the casts in the other
        // methods hold. glide and context are the superclass fields set in the constructor.
        return new GlideRequest<>(glide, this, resourceType, context);
    }

    @NotNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
        @NotNull RequestOptions requestOptions) {
        // Merges requestOptions into the defaults that each new builder starts from. It is
        // synchronized as in the superclass, so concurrent changes do not interleave, and it
        // returns this, so the cast holds.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NotNull
    @Override
    public GlideRequests addDefaultRequestListener(
        @NotNull RequestListener<Object> defaultRequestListener) {
        // Called for every request of this manager, in addition to any per-request listeners.
        return (GlideRequests) super.addDefaultRequestListener(defaultRequestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass builds this with as(Bitmap.class), so the object is a GlideRequest;
        // asDrawable, asGif and asFile below work the same way.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // A File request carrying the download-only options; download(model) below does the same
        // and also sets the model.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable String string) {
        // Each load overload starts from asDrawable(), so results are Drawables; call asBitmap()
        // or another as method first to get a different type.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
        @Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NotNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public void setRequestOptions(@NotNull RequestOptions toSet) {
        // A new GlideOptions takes over the explicit options of toSet, so the stored options have
        // the GlideOptions type. An object already of that type is stored as given.
        if (!(toSet instanceof GlideOptions)) {
            toSet = new GlideOptions().apply(toSet);
        }
        super.setRequestOptions(toSet);
    }

    @NotNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
        @NotNull RequestOptions defaultRequestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(defaultRequestOptions);
    }
}
