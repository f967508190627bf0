/*
 * Data binding adapters that turn layout attributes into view state: ripple feedback, margins,
 * visibility, image strokes, Glide image loading, text color and spans, accessibility flags,
 * gradient backgrounds, and selected, enabled and strikethrough state. Generated binding code
 * calls each adapter as a static method. Because most adapters declare requireAll = false, an
 * attribute left out of the layout takes the parameter's default value. Sizes given as plain
 * integers (stroke widths, radii) are converted from dp to pixels with the system display density.
 * The adapters share no state; each one reads and rewrites only the properties of the view it is
 * given.
 */
package com.ebay.kr.mage.common.binding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ebay.kr.mage.common.BaseDrawableTarget
import com.ebay.kr.mage.common.ColorFilterTransformation
import com.ebay.kr.mage.common.NonClickableAccessibilityDelegate
import com.ebay.kr.mage.common.setAsButton
import com.ebay.kr.mage.utils.R
import uiutil.ColorHelper

object BindingAdapters {

    /**
     * Background ripple takes precedence over foreground ripple, and with both flags false nothing
     * changes. If the view already has a drawable in that slot, the drawable is wrapped as the
     * ripple's content. Otherwise the theme's selectable-item drawable is used instead, or its
     * borderless variant when useBorderless is set.
     */
    @BindingAdapter("useBackgroundRipple", "useForegroundRipple", "useBorderless", requireAll = false)
    @JvmStatic
    fun setSelector(view: View, useBackgroundRipple: Boolean = false, useForegroundRipple: Boolean = false, useBorderless: Boolean = false) {
        val theme = view.context.theme
        val attrSelectableItemBackground = android.R.attr.selectableItemBackground
        if (useBackgroundRipple) {
            view.background = view.background?.let {
                // A single empty state set matches every state, so the ripple color is the same
                // whether pressed, focused or idle.
                val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(ColorHelper.parseHexColorOrDefault("#20000000")))
                // With a null mask, the ripple is clipped to the shape of the existing background
                // it wraps.
                RippleDrawable(colorStateList, view.background, null)
            } ?: run {
                // Passing true as resolveRefs follows theme references until TypedValue.resourceId
                // holds the actual drawable resource.
                val id = TypedValue().apply {
                    view.context.theme.resolveAttribute(
                        if (useBorderless) android.R.attr.selectableItemBackgroundBorderless else {
                            attrSelectableItemBackground
                        }, this, true
                    )
                }.resourceId
                // The theme is passed so that theme attributes inside the resolved drawable are
                // resolved.
                ResourcesCompat.getDrawable(view.resources, id, theme)
            }
        } else if (useForegroundRipple) {
            // This mirrors the background branch, but for the foreground drawable, which the
            // else-if only reaches when useBackgroundRipple is false.
            view.foreground = view.foreground?.let {
                val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(ColorHelper.parseHexColorOrDefault("#20000000")))
                RippleDrawable(colorStateList, view.foreground, null)
            } ?: run {
                val id = TypedValue().apply {
                    view.context.theme.resolveAttribute(
                        if (useBorderless) android.R.attr.selectableItemBackgroundBorderless else {
                            attrSelectableItemBackground
                        }, this, true
                    )
                }.resourceId
                ResourcesCompat.getDrawable(view.resources, id, theme)
            }
        }
    }

    /**
     * The Float values are truncated, not rounded, so 12.7 becomes 12 pixels. Any of the four
     * attributes left unset resolves to 0, so binding only marginTop also clears the other three
     * margins. Views whose layout params do not support margins are left alone.
     */
    @BindingAdapter("marginTop", "marginBottom", "marginStart", "marginEnd", requireAll = false)
    @JvmStatic
    fun setCustomMargin(view: View, marginTop: Float = 0F, marginBottom: Float = 0F, marginStart: Float = 0F, marginEnd: Float = 0F) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(marginStart.toInt(), marginTop.toInt(), marginEnd.toInt(), marginBottom.toInt())
            // setMargins only writes left and right, so the relative start and end margins are set
            // as well so that they hold in both layout directions.
            this.marginStart = marginStart.toInt()
            this.marginEnd = marginEnd.toInt()
            // Reassigning layoutParams requests a new layout so the changed margins take effect.
            view.layoutParams = this
        }
    }

    /**
     * Gone margins only exist on ConstraintLayout params, so a view in any other parent is
     * skipped; unset attributes reset their gone margin to 0.
     */
    @BindingAdapter("layout_goneMarginTop", "layout_goneMarginBottom", "layout_goneMarginStart", "layout_goneMarginEnd", requireAll = false)
    @JvmStatic
    fun setCustomGoneMargin(view: View, layoutGoneMarginTop: Float = 0F, layoutGoneMarginBottom: Float = 0F, layoutGoneMarginStart: Float = 0F, layoutGoneMarginEnd: Float = 0F) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            goneTopMargin = layoutGoneMarginTop.toInt()
            goneBottomMargin = layoutGoneMarginBottom.toInt()
            goneStartMargin = layoutGoneMarginStart.toInt()
            goneEndMargin = layoutGoneMarginEnd.toInt()
            view.layoutParams = this
        }
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean = false) {
        // False maps to GONE rather than INVISIBLE, so the view gives up its space in the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null color returns early and a color of 0 is skipped. Only a GradientDrawable, or a
     * RippleDrawable whose first layer is one, gets the stroke; any other drawable is left
     * untouched.
     */
    @BindingAdapter("imageStrokeColor")
    @JvmStatic
    fun setImageStrokeColor(view: ImageView, imageStrokeColor: Int?) {
        (imageStrokeColor ?: return).takeIf { it != 0F.toInt() }?.apply {
            when (val drawable = view.drawable) {
                is RippleDrawable -> drawable.getDrawable(0) as? GradientDrawable
                is GradientDrawable -> drawable
                else -> null
            }?.let { gradientDrawable ->
                gradientDrawable.mutate()
                // The stroke is 1 dp wide; at a density of 3.0 that gives 3 pixels. The
                // GradientDrawable is mutated first so the change stays off other views that share
                // its constant state.
                gradientDrawable.setStroke((1.toFloat() * Resources.getSystem().displayMetrics.density).toInt(), this)
            }
        }
    }

    /**
     * Only the first matching branch below applies: circle crop, then rounded corners, then
     * placeholder, fade, error image, overlay. Because usePlaceholder defaults to true, useFade,
     * glideSubImage and a lone overlay only take effect when the placeholder is turned off. The
     * size override, gone-on-failure listener and custom listener apply in every case.
     */
    @BindingAdapter(
        "glideImage", "useCircleCrop", "glideRadius", "radiusDirection", "usePlaceholder", "useTargetSize", "glideSubImage", "goneWhenLoadFail", "useFade", "useOverlay", "customRequestListener",
        requireAll = false
    )
    @JvmStatic
    fun setSrcImage(
        view: ImageView,
        glideImage: Any?,
        useCircleCrop: Boolean = false,
        glideRadius: Int = 0,
        radiusDirection: Int? = 15,
        usePlaceholder: Boolean = true,
        useTargetSize: Boolean = false,
        glideSubImage: Drawable? = null,
        goneWhenLoadFail: Boolean = false,
        useFade: Boolean = false,
        useOverlay: Int = 0,
        customRequestListener: BaseDrawableTarget? = null
    ) {
        // runCatching swallows any exception thrown while building or starting the request,
        // leaving the view as it was.
        runCatching {

            // The results of the builder calls below are discarded, so the code relies on those
            // calls changing this builder itself.
            val requestListener: RequestBuilder<Drawable> = Glide.with(view.context).load(glideImage)

            if (useCircleCrop) {
                val requestOptions = RequestOptions().apply {
                    // With an overlay, the color filter runs before the circle crop.
                    if (useOverlay > 0) {
                        transform(ColorFilterTransformation(useOverlay), CircleCrop())
                    } else {
                        circleCrop()
                    }

                }
                // Circle crop always gets the round gray placeholder, whatever usePlaceholder
                // says.
                requestListener.apply(requestOptions).placeholder(
                    R.drawable.placeholder_image_gray_round
                )
            } else if (glideRadius > 0) {
                // glideRadius is in dp; 8 at a density of 2.0 gives a 16-pixel radius.
                val radius = glideRadius * Resources.getSystem().displayMetrics.density
                val centerCrop = CenterCrop()

                // radiusDirection is a bit mask passed to GranularRoundedCorners in the order
                // top-left, top-right, bottom-right, bottom-left: bit 0 rounds top-left, bit 1
                // top-right, bit 2 bottom-right and bit 3 bottom-left. The default 15 rounds all
                // four corners, 3 rounds only the top two, and null is treated like 15.
                val round = if (radiusDirection == null) {
                    GranularRoundedCorners(radius, radius, radius, radius)
                } else {
                    GranularRoundedCorners(
                        (if ((radiusDirection and (1 shl 0)) == (1 shl 0)) radius else 0F),
                        (if ((radiusDirection and (1 shl 1)) == (1 shl 1)) radius else 0F),
                        (if ((radiusDirection and (1 shl 2)) == (1 shl 2)) radius else 0F),
                        (if ((radiusDirection and (1 shl 3)) == (1 shl 3)) radius else 0F)
                    )
                }
                // The image is center-cropped before rounding so the corners are cut on the final
                // visible area; the overlay is drawn last.
                if (useOverlay > 0) {
                    requestListener.transform(centerCrop, round, ColorFilterTransformation(useOverlay))
                } else {
                    requestListener.transform(centerCrop, round)
                }

                if (usePlaceholder) {
                    // The mutate call gives this load its own placeholder copy, so changing its
                    // corner radii leaves the shared resource drawable alone.
                    val gradientDrawable = ResourcesCompat.getDrawable(
                        view.context.resources,
                        R.drawable.placeholder_image_gray_rect,
                        null
                    )?.mutate()
                    if (gradientDrawable is GradientDrawable) {
                        // cornerRadii takes eight values, an x and y radius per corner, in the
                        // order top-left, top-right, bottom-right, bottom-left.
                        gradientDrawable.cornerRadii =
                            if (radiusDirection == null) {
                                floatArrayOf(
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius
                                )
                            } else {
                                // These use the same bit mapping as the Glide transform, so the
                                // placeholder corners match the loaded image. The value held in
                                // bottomLeft comes from bit 2 and lands in the third pair, which
                                // GradientDrawable draws at bottom-right.
                                val topLeft = if ((radiusDirection and (1 shl 0)) == (1 shl 0)) radius else 0F
                                val topRight = if ((radiusDirection and (1 shl 1)) == (1 shl 1)) radius else 0F
                                val bottomLeft = if ((radiusDirection and (1 shl 2)) == (1 shl 2)) radius else 0F
                                val bottomRight = if ((radiusDirection and (1 shl 3)) == (1 shl 3)) radius else 0F
                                floatArrayOf(
                                    topLeft, topLeft,
                                    topRight, topRight,
                                    bottomLeft, bottomLeft,
                                    bottomRight, bottomRight
                                )
                            }
                    }
                    // A placeholder that is not a GradientDrawable is used without any radius
                    // change.
                    requestListener.placeholder(gradientDrawable)
                }
            } else if (usePlaceholder) {
                // With no crop or radius, the placeholder is the plain rectangular drawable with
                // square corners.
                requestListener.placeholder(
                    ResourcesCompat.getDrawable(
                        view.context.resources,
                        R.drawable.placeholder_image_gray_rect,
                        null
                    )
                )
            } else if (useFade) {
                requestListener.transition(DrawableTransitionOptions.withCrossFade())
            } else if (glideSubImage != null) {
                requestListener.error(glideSubImage)
            } else if (useOverlay > 0) {
                requestListener.transform(ColorFilterTransformation(useOverlay))
            }

            // SIZE_ORIGINAL loads the source at its own dimensions instead of the view's size.
            if (useTargetSize) requestListener.override(Target.SIZE_ORIGINAL)

            if (goneWhenLoadFail) {
                // Glide's listener() replaces any listeners set before it, which is why the custom
                // listener is added afterwards with addListener.
                requestListener.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        view.visibility = View.GONE
                        // Returning false lets Glide go on to notify the target and show any error
                        // drawable.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false

                })
            }

            if (customRequestListener != null) {
                requestListener.addListener(customRequestListener)
            }
            // into() starts the load and cancels any earlier request tied to this ImageView.
            requestListener.into(view)
        }
    }

    /**
     * TextView의 글자 색을 설정한다.
     *
     * @param colorString 16진수 표현식의 색상 문자열
     * @param defaultColor 기본 색상
     */
    @BindingAdapter("textColorString", "defaultTextColor", requireAll = false)
    @JvmStatic
    fun TextView.setTextColorString(colorString: String?, @ColorInt defaultColor: Int? = null) {
        // Empty strings and the literal text "null" count as missing. When the string is missing
        // and defaultColor is null, the text color is left unchanged.
        colorString?.takeIf { it.isNotEmpty() && "null" != it }?.let {
            setTextColor(ColorHelper.parseHexColorOrDefault(it))
        } ?: run {
            defaultColor?.let {
                setTextColor(it)
            }
        }
    }

    /**
     * TextView에 패턴매칭되는 영역의 스타일을 나누어 표현한다.
     */
    @BindingAdapter("spanTextBold", "spanTextDefault", "spanTextUnderline", "spanTextStrikethrough", "spanTextColor", "spanTextColors", "spanTextColorValue", requireAll = false)
    @JvmStatic
    fun TextView.setTextSpan(
        spanTextBold: String? = null,
        spanTextDefault: String? = null,
        spanTextUnderline: String? = null,
        spanTextStrikethrough: String? = null,
        spanTextColor: String? = null,
        spanTextColors: List<*>? = null,
        @ColorInt spanTextColorValue: Int = Color.WHITE
    ) {
        // Layout 생성 후에 호출하도록 함
        post(HighlightSpanApplier(spanTextColorValue, this, spanTextBold, spanTextDefault, spanTextUnderline, spanTextStrikethrough, spanTextColor, spanTextColors as List<String>?))
    }

    /**
     * Colours the first occurrence of [spanText] in the view's current text with [color].
     */
    @JvmStatic
    fun setTextSpan(textView: TextView, @ColorInt color: Int, spanText: String?) {
        // Only the color span is requested; every other span parameter stays null.
        textView.setTextSpan(spanTextColor = spanText, spanTextColorValue = color)
    }

    /**
     * Announces the view as a button, hides its click action, or marks it as a heading.
     */
    @BindingAdapter("accessibilityAsButton", "accessibilityNonClickable", "accessibilityHeading", requireAll = false)
    @JvmStatic
    fun setAccessibilityOptions(view: View, asButton: Boolean = false, nonClickable: Boolean = false, isHeading: Boolean = false) {
        // asButton wins over nonClickable, while the heading flag is applied in every case.
        if (asButton) {
            view.setAsButton()
        } else if (nonClickable) {
            view.accessibilityDelegate = NonClickableAccessibilityDelegate()
        }
        setAccessibilityHeading(view, isHeading)
    }

    @BindingAdapter("isAccessibilityHeading")
    @JvmStatic
    fun setAccessibilityHeading(view: View, isAccessibilityHeading: Boolean = false) {
        // Below API 28 the heading flag does not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = isAccessibilityHeading
        }
    }

    @BindingAdapter(
        "backgroundColors",
        "gradientOrientation",
        "strokeWidth",
        "strokeColor",
        "cornerRadius",
        requireAll = false
    )
    @JvmStatic
    fun View.setBgColor(
        colors: List<String>?,
        orientation: GradientDrawable.Orientation? = null,
        strokeWidth: Int = 0,
        strokeColor: String? = null,
        cornerRadius: Int = 0
    ) {
        // A null or empty list leaves the background untouched. One color gives a solid rectangle,
        // and several give a linear gradient that defaults to left-to-right. Any color string that
        // fails to parse becomes white.
        colors?.takeIf { it.isNotEmpty() }?.let { colorList ->
            val background = if (colorList.count() == 1) {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ColorHelper.parseHexColorOrNull(colorList[0]) ?: Color.WHITE)
                }
            } else {
                GradientDrawable(
                    orientation ?: GradientDrawable.Orientation.LEFT_RIGHT,
                    colorList.map { ColorHelper.parseHexColorOrNull(it) ?: Color.WHITE }.toIntArray()
                )
            }

            if (strokeWidth > 0) {
                // The stroke width is in dp; 2 at a density of 2.5 gives 5 pixels. The stroke
                // color falls back to black when it is missing or cannot be parsed.
                val strokeWidthPx = (strokeWidth.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
                background.setStroke(strokeWidthPx, strokeColor?.let {
                    ColorHelper.parseHexColorOrNull(it)
                } ?: Color.BLACK)
            }

            // A radius of 0 or below keeps square corners.
            if (cornerRadius > 0.toInt()) {
                background.cornerRadius = cornerRadius.toFloat() * Resources.getSystem().displayMetrics.density
            }

            this.background = background
        }
    }

    @BindingAdapter("srcSelector")
    @JvmStatic
    fun ImageView.setSrcSelector(srcSelector: Boolean = false) {
        if (srcSelector) {
            // The current image drawable is wrapped in a ripple. With no image set, null is passed
            // back and the view stays empty. A false value does not unwrap an earlier ripple.
            setImageDrawable(drawable?.let {
                val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(ColorHelper.parseHexColorOrDefault("#20000000")))
                RippleDrawable(colorStateList, drawable, null)
            })
        }
    }

    @BindingAdapter("isSelected")
    @JvmStatic
    fun setSelected(view: View, isSelected: Boolean = false) {
        view.isSelected = isSelected
    }

    @BindingAdapter("isEnabled")
    @JvmStatic
    fun setEnabled(view: View, isEnabled: Boolean = false) {
        view.isEnabled = isEnabled
    }

    @BindingAdapter("isStrike")
    @JvmStatic
    fun setTextStrike(textView: TextView, isStrike: Boolean = false) {
        if (isStrike) {
            // Only the strikethrough bit is set or cleared; every other paint flag is kept.
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
