/*
 * Wraps Glide's RequestOptions so that each chained builder call returns MageRequestOptions
 * instead of the base type, and callers can keep chaining subclass methods. Most methods delegate
 * to the base and narrow the result with a cast. The cast holds because the base returns either
 * this object or a clone of it, and cloning keeps the runtime class. Option-style settings such as
 * encoding, video frame, timeout and GIF animation go through set, so its override gives all of
 * them the narrowed type. lock and autoClone decide whether later calls change this instance,
 * throw, or work on a copy.
 */
package com.ebay.kr.mage.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

public final class MageRequestOptions extends RequestOptions implements Cloneable {

    private static MageRequestOptions fitCenterTransform;
    private static MageRequestOptions centerCropTransform;
    private static MageRequestOptions centerInsideTransform;
    private static MageRequestOptions noTransformation;
    private static MageRequestOptions noAnimation;
    private static MageRequestOptions circleCropTransform;

    /**
     * Merges the explicitly set fields of defaultRequestOptions onto this one. It uses the same
     * base apply as the override below, with the parameter narrowed to RequestOptions.
     */
    @CheckResult
    @NonNull
    public final MageRequestOptions applyRequestOptions(@NonNull RequestOptions defaultRequestOptions) {
        return (MageRequestOptions) super.apply(defaultRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions apply(@NonNull BaseRequestOptions RequestOptions) {
        return (MageRequestOptions) super.apply(RequestOptions);
    }

    /**
     * Locks this instance and turns on auto-clone, so each later builder call returns a modified
     * copy and leaves this shared instance unchanged.
     */
    @Override
    @NonNull
    public final MageRequestOptions autoClone() {
        return (MageRequestOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions centerCrop() {
        return (MageRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions centerInside() {
        return (MageRequestOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions circleCrop() {
        return (MageRequestOptions) super.circleCrop();
    }

    /**
     * The copy is unlocked and has auto-clone off, with its own option and transformation maps, so
     * changing it does not affect this instance.
     */
    @Override
    @CheckResult
    public final MageRequestOptions clone() {
        return (MageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions decode(@NonNull Class resourceClass) {
        return (MageRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions disallowHardwareConfig() {
        return (MageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (MageRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Affects only GIF decoding: it sets the Glide option that stops GIF animation to TRUE.
     * Because the call goes through set, it still returns the subclass type.
     */
    @CheckResult
    @NonNull
    public final MageRequestOptions dontAnimate() {
        return this.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions dontTransform() {
        return (MageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (MageRequestOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // The null check runs before set, so a null format fails here with the message "Argument
        // must not be null".
        Option EncodeFormatOption = BitmapEncoder.COMPRESSION_FORMAT;
        Preconditions.checkNotNull(format, "Argument must not be null");
        return this.set(EncodeFormatOption, format);
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return this.set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions error(@Nullable Drawable errorDrawable) {
        return (MageRequestOptions) super.error(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        return (MageRequestOptions) super.fallback(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions fitCenter() {
        return (MageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (MageRequestOptions) super.format(decodeFormat);
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return this.set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    /**
     * Returns this directly instead of a cast base result. Once locked, later changes throw
     * IllegalStateException unless auto-clone is on.
     */
    @Override
    @NonNull
    public final MageRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (MageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions optionalCenterCrop() {
        return (MageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions optionalCenterInside() {
        return (MageRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions optionalCircleCrop() {
        return (MageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions optionalFitCenter() {
        return (MageRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions optionalTransform(@NonNull Transformation transformation) {
        return (MageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions override(int width, int height) {
        return (MageRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (MageRequestOptions) super.placeholder(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions priority(@NonNull Priority priority) {
        return (MageRequestOptions) super.priority(priority);
    }

    /**
     * Every option-based method in this class routes through here, so this cast is what gives them
     * the MageRequestOptions return type.
     */
    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (MageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions signature(@NonNull Key key) {
        return (MageRequestOptions) super.signature(key);
    }

    /**
     * The base rejects values outside 0 to 1 with IllegalArgumentException; for example, 0.5 loads
     * the image at half the target size.
     */
    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0) float sizeMultiplier) {
        return (MageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (MageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (MageRequestOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    public final MageRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        return this.set(HttpGlideUrlLoader.TIMEOUT, timeout);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final MageRequestOptions transform(@NonNull Transformation... transformations) {
        return (MageRequestOptions) super.transform(transformations);
    }

    /**
     * Delegates to the base transforms and gives the same result as transform with the same
     * arguments.
     */
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final MageRequestOptions transforms(@NonNull Transformation... transformations) {
        return (MageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions useAnimationPool(boolean toggle) {
        return (MageRequestOptions) super.useAnimationPool(toggle);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions useUnlimitedSourceGeneratorsPool(boolean toggle) {
        return (MageRequestOptions) super.useUnlimitedSourceGeneratorsPool(toggle);
    }


    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions error(@DrawableRes int errorId) {
        return (MageRequestOptions) super.error(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions fallback(@DrawableRes int fallbackId) {
        return (MageRequestOptions) super.fallback(fallbackId);
    }

    /**
     * Uses the same value for both sides; for example, override(200) requests a target of 200 by
     * 200 pixels.
     */
    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions override(int size) {
        return override(size, size);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (MageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final MageRequestOptions transform(@NonNull Transformation transformation) {
        return (MageRequestOptions) super.transform(transformation);
    }

    /**
     * Registers the transformation only for resourceClass. Resources of other types skip it
     * instead of failing the load.
     */
    @CheckResult
    @NonNull
    public final MageRequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return (MageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Marks the transformation as required for resourceClass, unlike optionalTransform above.
     */
    @CheckResult
    @NonNull
    public final MageRequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return (MageRequestOptions) super.transform(resourceClass, transformation);
    }
}
