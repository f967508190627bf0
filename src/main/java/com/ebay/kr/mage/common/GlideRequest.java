/*
 * Narrows Glide's RequestBuilder so that every chained option, load, error, thumbnail and
 * transition call returns GlideRequest rather than the base type, letting callers keep chaining
 * the methods declared here. Most methods forward to the same-named superclass method and cast the
 * result back. That cast holds because those superclass methods hand back this builder or a clone,
 * and a clone made through Object.clone keeps the runtime class. A few methods build their result
 * locally instead: dontAnimate and timeout route through set, error(Object) assembles a separate
 * error request, and the thumbnail list and varargs forms fold several builders into one chain.
 */
package com.ebay.kr.mage.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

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
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Request builder that keeps the {@code GlideRequest} type through chained calls.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequest() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * Builders created through GlideRequests.as come from here, with that manager's Glide
     * instance, the manager itself and its context.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listeners already registered, whereas listener further down replaces
        // them.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder's own; any BaseRequestOptions subtype is
        // accepted.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        // After this, option calls on a locked builder work on a copy instead of being refused by
        // the superclass.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The intermediate raw cast is needed because super.clone is declared with the base type;
        // the copy's runtime class is still GlideRequest, so the cast succeeds.
        return (GlideRequest<TranscodeType>)((GlideRequest)super.clone());
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull final Class<?> clazz) {
        return (GlideRequest<TranscodeType>)((GlideRequest)super.decode(clazz));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>)((GlideRequest)super.disallowHardwareConfig());
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull final DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>)((GlideRequest)super.diskCacheStrategy(diskCacheStrategy));
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        // Goes through the overridden set below, which already returns GlideRequest, so no cast is
        // needed here.
        return this.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull final DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull final Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) final int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.error(resId);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // A null builder removes any error request set earlier; error(Object) relies on this for
        // its null case.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(Object model) {
        // Example: error("u") clones this builder and clears the clone's own error and thumbnail,
        // so the fallback neither chains into another error request nor loads a thumbnail. It then
        // points the clone at "u" and installs it as the error request, while a null model passes
        // null and removes the error request. The clone carries the options present at call time,
        // so options set on this builder afterwards do not reach it.
        return model == null
                ? error((RequestBuilder<TranscodeType>) null)
                : error(clone().error((RequestBuilder<TranscodeType>) null).thumbnail((RequestBuilder<TranscodeType>) null).load(model));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.fallback(resId);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull final DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) final long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable final RequestListener<TranscodeType> l) {
        // The raw casts bridge the generic listener type to the superclass signature; unlike
        // addListener, this replaces previously added listeners.
        return (GlideRequest<TranscodeType>)((GlideRequest)super.listener((RequestListener)l));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final Bitmap bitmap) {
        // The superclass load for a Bitmap also turns off disk caching, since the bitmap is
        // already in memory.
        return (GlideRequest<TranscodeType>)((GlideRequest)super.load(bitmap));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final Object uri) {
        // Accepts any model Glide has a registered loader for; the typed overloads around it pick
        // the superclass's handling for that specific model type.
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final Drawable drawable) {
        // As with a Bitmap, the superclass skips disk caching for a Drawable model.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable final Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable final File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> lock() {
        super.lock();
        // super.lock returns the base options type, so the receiver itself is returned with no
        // cast; once locked, further option changes on this same instance are refused unless
        // autoClone was set, so clone first when a variant is needed.
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(final boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) ((GlideRequest)super.optionalCenterCrop());
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) ((GlideRequest)super.optionalCenterInside());
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) ((GlideRequest)super.optionalFitCenter());
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull final Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)((GlideRequest)super.optionalTransform(transformation));
    }

    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull final Class<Y> clazz, @NonNull final Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(final int width, final int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(final int size) {
        // A single size sets width and height alike, so override(100) behaves like override(100,
        // 100).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull final Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull final Option<Y> option, @NonNull final Y value) {
        // The raw Option cast bridges the generic signature; dontAnimate and timeout both store
        // their values through this method.
        return (GlideRequest<TranscodeType>) super.set((Option)option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull final Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) final float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(final boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable final Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        // Chains the non-null requests so that each one becomes the thumbnail of the one before it.
        if (thumbnailRequests != null && !thumbnailRequests.isEmpty()) {
            // Holds the chain built so far, starting from the last entry and working backwards so
            // each earlier builder wraps the ones after it.
            Object previous =  null;

            // Example: for [A, null, C], i = 2 sets previous to C, i = 1 is skipped, and i = 0
            // sets previous to A.thumbnail(C). This request's thumbnail becomes A, and A's
            // thumbnail becomes C.
            for(int i = thumbnailRequests.size() - 1; i >= 0; --i) {
                RequestBuilder<TranscodeType> thumbnailRequest = thumbnailRequests.get(i);
                // Null entries are skipped, so a list holding only nulls leaves previous null and
                // clears the thumbnail just as an empty list does.
                if (thumbnailRequest != null) {
                    if (previous == null) {
                        previous = thumbnailRequest;
                    } else {
                        previous = thumbnailRequest.thumbnail((RequestBuilder) previous);
                    }
                }
            }

            // Installs the head of the folded chain as this builder's single thumbnail request.
            return this.thumbnail((RequestBuilder<TranscodeType>) previous);
        } else {
            // A null or empty list passes null, which removes any thumbnail set earlier.
            return this.thumbnail((RequestBuilder) null);
        }
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        // Null or zero-length arguments clear the thumbnail directly. Otherwise Arrays.asList
        // wraps the array without copying it, and the list form above handles it, including its
        // skipping of null entries.
        return (GlideRequest<TranscodeType>) ((thumbnailRequests == null || thumbnailRequests.length == 0) ? this.thumbnail((RequestBuilder)null) : this.thumbnail(Arrays.asList(thumbnailRequests)));
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        // Stores the value under HttpGlideUrlLoader.TIMEOUT through set; the int is boxed to
        // Integer to match the option's type, and the value is read by that URL loader.
        return this.set(HttpGlideUrlLoader.TIMEOUT, timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull final Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>)((GlideRequest)super.transform(transformation));
    }

    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform(@NonNull final Class<Y> clazz, @NonNull final Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in the order given.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull final TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The wildcard bound lets transition options written for a supertype of TranscodeType be
        // used for this request.
        return (GlideRequest<TranscodeType>) ((GlideRequest)super.transition(transitionOptions));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(final boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
