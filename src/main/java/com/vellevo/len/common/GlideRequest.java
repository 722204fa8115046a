package com.vellevo.len.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * [GlideRequest] request builder whose option methods return [GlideRequest]
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
   /**
    * Copy constructor: takes the model and options of other but transcodes to transcodeClass.
    * getDownloadOnlyRequest relies on it.
    */
   public GlideRequest(
      Class<TranscodeType> transcodeClass,
      RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

   /**
    * GlideRequests.as uses this constructor. As a result, every builder that manager hands out is
    * a GlideRequest, and the casts in this class hold.
    */
   public GlideRequest(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies this request into a File-typed builder and then applies the download-only options.
     * The copy keeps this request's model.
     */
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        //noinspection unchecked,rawtypes
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Appends to the listeners already set. By contrast, listener replaces them.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> addListener(
      RequestListener<TranscodeType> listener
    ) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Returns this builder, or a clone if autoClone locked it, so callers must keep the returned
     * value.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * After this call, option methods on the locked builder act on a clone and leave this one
     * unchanged. Use the returned builder.
     */
    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        // Fills the target and crops the overflow. For example, 400×300 into 100×100 scales to
        // about 133×100 and cuts the sides.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * @see RequestOptions#centerInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but it never scales up. A 50×40 image stays 50×40 in a 100×100 target.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * @see RequestOptions#circleCrop()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * Object.clone keeps the runtime class, so the copy is a GlideRequest and the cast holds.
     */
    @SuppressLint("CheckResult")
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(Class<?> arg1) {
        return (GlideRequest<TranscodeType>) super.decode(arg1);
    }

    /**
     * @see RequestOptions#disallowHardwareConfig()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps Bitmap.Config.HARDWARE out of the result. This is needed when its pixels are read
        // or drawn on a software Canvas.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy arg1) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(arg1);
    }

    /**
     * @see RequestOptions#dontAnimate()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see RequestOptions#dontTransform()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        // Drops every transformation set so far, including those from centerCrop or fitCenter.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy arg1) {
        return (GlideRequest<TranscodeType>) super.downsample(arg1);
    }

    /**
     * @see RequestOptions#encodeFormat(Bitmap.CompressFormat)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat arg1) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(arg1);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(int arg1) {
        // The value feeds Bitmap.compress, which takes 0 to 100. For example, 90 keeps more detail
        // than 50 but gives a larger file.
        return (GlideRequest<TranscodeType>) super.encodeQuality(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int arg1) {
        return (GlideRequest<TranscodeType>) super.error(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable arg1) {
        return (GlideRequest<TranscodeType>) super.error(arg1);
    }

    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> error(
        @Nullable
            RequestBuilder<TranscodeType> arg1) {
        // This second request starts only if the main one fails. It is never run alongside it.
        return (GlideRequest<TranscodeType>) super.error(arg1);
    }

    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Object arg1) {
        return (GlideRequest<TranscodeType>) super.error(arg1);
    }

    /**
     * Shown when the model is null, whereas error is shown when loading fails.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int arg1) {
        return (GlideRequest<TranscodeType>) super.fallback(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable arg1) {
        return (GlideRequest<TranscodeType>) super.fallback(arg1);
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        // Fits inside the target and keeps the aspect ratio. For example, 400×300 into 100×100
        // gives 100×75.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * @see RequestOptions#format(DecodeFormat)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat arg1) {
        return (GlideRequest<TranscodeType>) super.format(arg1);
    }

    /**
     * @see RequestOptions#frame(long)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(long arg1) {
        // Frame time in microseconds for video sources. For example, 2000000 takes the frame at
        // the two-second mark.
        return (GlideRequest<TranscodeType>) super.frame(arg1);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> arg1) {
        // Replaces any listeners added earlier. Use addListener to keep them.
        return (GlideRequest<TranscodeType>) super.listener(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable @DrawableRes Integer arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable URL arg1) {
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] arg1) {
        // Unless set explicitly, Glide turns off disk caching and skips the memory cache for byte
        // arrays.
        return (GlideRequest<TranscodeType>) super.load(arg1);
    }

    /**
     * Locks the current request options so that future clones will not apply any new options.
     * Any attempt to do so will instead force a clone and the newly applied or
     * overridden options will be applied to the clone.
     *
     * @see RequestOptions#lock()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean arg1) {
        // With true, the request fails instead of fetching the source when the result is in
        // neither cache.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(arg1);
    }

    /**
     * @see RequestOptions#optionalCenterCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * @see RequestOptions#optionalCenterInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * @see RequestOptions#optionalCircleCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * @see RequestOptions#optionalFitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // Optional transforms skip resource types that have no matching transformation instead of
        // failing the load.
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see RequestOptions#optionalTransform(Transformation)
     */
    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> arg1) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(arg1);
    }

    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(
        @NonNull Class<Y> arg1,
        @NonNull Transformation<Y> arg2) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(arg1, arg2);
    }

    /**
     * @see RequestOptions#override(int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int sizeMultiplier) {
        // The single value is used as both width and height, so 200 asks for a 200×200 load.
        return (GlideRequest<TranscodeType>) super.override(sizeMultiplier);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Sizes are in pixels. Target.SIZE_ORIGINAL keeps the source dimensions.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int arg1) {
        return (GlideRequest<TranscodeType>) super.placeholder(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable arg1) {
        return (GlideRequest<TranscodeType>) super.placeholder(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority arg1) {
        // Priority only orders requests that are waiting to run. It does not cancel or pause
        // others.
        return (GlideRequest<TranscodeType>) super.priority(arg1);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(
        @NonNull Option<Y> arg1,
        @NonNull Y arg2) {
        return (GlideRequest<TranscodeType>) super.set(arg1, arg2);
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key arg1) {
        // The key is mixed into the cache key. Change it to stop reusing cached results for the
        // same model.
        return (GlideRequest<TranscodeType>) super.signature(arg1);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float arg1) {
        // Must be between 0 and 1. For example, 0.5 on a 400×300 target loads about 200×150.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(arg1);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean arg1) {
        // Bypasses only the memory cache; disk caching still follows diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(arg1);
    }

    /**
     * @see RequestOptions#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@NonNull Resources.Theme arg1) {
        // Used when loading drawable resources, so that theme attributes resolve.
        return (GlideRequest<TranscodeType>) super.theme(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float arg1) {
        // Loads the same model at this fraction of the target size first. The value is also
        // limited to 0 to 1.
        return (GlideRequest<TranscodeType>) super.thumbnail(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> arg1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(arg1);
    }

    @SuppressLint("CheckResult")
    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... arg1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> arg1) {
        return (GlideRequest<TranscodeType>) super.thumbnail(arg1);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(int arg1) {
        // Milliseconds, used by Glide when fetching over HTTP.
        return (GlideRequest<TranscodeType>) super.timeout(arg1);
    }

    /**
     * A non-optional transform makes Glide throw for a resource type that has no matching
     * transformation.
     */
    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> arg1) {
        return (GlideRequest<TranscodeType>) super.transform(arg1);
    }

    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(
        @NonNull Class<Y> arg1,
        @NonNull Transformation<Y> arg2) {
        return (GlideRequest<TranscodeType>) super.transform(arg1, arg2);
    }

    /**
     * Several transformations are applied in the order given. For example, a crop followed by
     * rounded corners rounds the cropped result.
     */
    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... arg1) {
        return (GlideRequest<TranscodeType>) super.transform(arg1);
    }

    @Override
    @NonNull
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... arg1) {
        return (GlideRequest<TranscodeType>) super.transforms(arg1);
    }

    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> arg1) {
        return (GlideRequest<TranscodeType>) super.transition(arg1);
    }

    /**
     * @see RequestOptions#useAnimationPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean arg1) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(arg1);
    }

    /**
     * @see RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean arg1) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(arg1);
    }
}
