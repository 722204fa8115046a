/*
 * Narrows Glide's RequestBuilder so that chained option, load and listener calls keep returning
 * GlideRequest instead of the base type. Apart from getDownloadOnlyRequest, every method calls the
 * superclass method of the same name and casts the result. The cast holds because the superclass
 * returns either this instance or a copy made through clone(), and Object.clone keeps the runtime
 * class. The class adds no fields, so all request state lives in RequestBuilder. Instances come
 * from GlideRequests.as and from getDownloadOnlyRequest, which builds on an existing builder.
 */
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
    * Builds on the state held by other, its model and its options, but sets transcodeClass as the
    * result type. getDownloadOnlyRequest uses this to turn the current builder into a File
    * request.
    */
   public GlideRequest(
      Class<TranscodeType> transcodeClass,
      RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

   /**
    * Used by GlideRequests.as. It binds the builder to the Glide instance and to the request
    * manager that tracks its requests, and context supplies resources.
    */
   public GlideRequest(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Makes a File-typed copy of this builder and applies the superclass's download-only options,
     * so the same model is fetched into the disk cache. This builder itself keeps its own type and
     * options.
     */
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        //noinspection unchecked,rawtypes
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Appends to the listeners already registered. Unlike listener(...), earlier listeners stay
     * and each of them is still called.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> addListener(
      RequestListener<TranscodeType> listener
    ) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Only options explicitly set in options replace the current ones; everything else set earlier
     * on this builder is kept.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * After this call, each option method works on a clone and returns it, so a shared base
     * builder is not changed by later chains. The cast still holds because the clone is a
     * GlideRequest.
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
        // A required transformation: the load fails if the decoded resource type cannot be
        // cropped, whereas optionalCenterCrop skips such types.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * @see RequestOptions#centerInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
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
     * Copies the option state, so later changes to the copy leave this builder untouched. The cast
     * relies on the clone keeping the GlideRequest runtime class.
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
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        // Restricts decoding to resourceClass; the decoded resource is then transcoded to
        // TranscodeType.
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * @see RequestOptions#disallowHardwareConfig()
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what the disk cache keeps for this request: source data, the decoded and
        // transformed resource, both, or nothing.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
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
        // Removes every transformation set so far, including ones inherited from default options.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @see RequestOptions#encodeFormat(Bitmap.CompressFormat)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Shown when the load fails. The Drawable overload below fills the same slot, and the
        // later call of the two wins.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> error(
        @Nullable
            RequestBuilder<TranscodeType> errorBuilder) {
        // Starts a whole second request with errorBuilder if this one fails; null leaves no error
        // request.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Object model) {
        // A null model clears the error request. Otherwise this builder's options are copied,
        // without its error and thumbnail requests, and used to load model as the error request.
        return (GlideRequest<TranscodeType>) super.error(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        // Shown instead of starting a load when the model is null. Without a fallback, a null
        // model shows the error drawable, or failing that the placeholder.
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * @see RequestOptions#format(DecodeFormat)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * @see RequestOptions#frame(long)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        // Time in microseconds of the video frame to decode.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Replaces every listener set so far with this one; passing null leaves no listener at
        // all.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // In-memory models such as this bitmap skip the disk cache, since there is no source data
        // to store.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable @DrawableRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The runtime type of model decides which registered loader fetches it; a null model leads
        // to fallback handling.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Unless a strategy was already chosen, byte-array models skip both the disk and the
        // memory cache.
        return (GlideRequest<TranscodeType>) super.load(model);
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
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, a resource missing from the caches makes the request fail instead of fetching
        // from the source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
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
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see RequestOptions#optionalTransform(Transformation)
     */
    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(
        @NonNull Class<Y> resourceClass,
        @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources of resourceClass; other decoded types pass
        // through unchanged.
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see RequestOptions#override(int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int size) {
        // Uses one value for both sides, so override(200) equals override(200, 200).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Target size in pixels, used instead of the view's measured size; Target.SIZE_ORIGINAL
        // keeps the source dimensions.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(
        @NonNull Option<Y> option,
        @NonNull Y value) {
        // Stores a typed value under option. Decoders read it by the same key, and it becomes part
        // of the cache key.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size; values outside 0 to 1 throw IllegalArgumentException. For
        // example, 0.5 with a 400 by 300 target decodes at 200 by 150.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * @see RequestOptions#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@NonNull Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at sizeMultiplier of the target size and shows that image until the
        // full request finishes.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @SuppressLint("CheckResult")
    @Override
    @CheckResult
    @NonNull
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // Must be final, because Java allows @SafeVarargs only on final, static or private methods
        // and on constructors.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        // A null or empty list removes the thumbnail request.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        // Timeout in milliseconds used by the built-in HTTP loader.
        return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
    }

    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // Replaces earlier bitmap transformations with this one. Unlike optionalTransform, the
        // load fails if the resource type cannot apply it.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @SuppressLint("CheckResult")
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(
        @NonNull Class<Y> resourceClass,
        @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the given order as one combined transformation.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation played when the result reaches its target; dontAnimate removes it.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * @see RequestOptions#useAnimationPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * @see RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
