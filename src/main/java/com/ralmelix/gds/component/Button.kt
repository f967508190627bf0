/*
 * Builds a data-bound button from its XML attributes. The init block reads the attributes into a
 * ButtonViewData, applies that data's text appearance to the title, and hands the data to the
 * binding. The later setters change the data's observable fields instead of touching views
 * directly. Setting the enabled state dims the button. Setting the activated state on a
 * refresh-type button starts or stops a rotation on its left icon.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.mage.view.BindingFrameLayout
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.databinding.GdsViewBinding
import ui.animation.CubicBezierInterpolator
import viewdata.ButtonView
import viewdata.ButtonViewData

class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BindingFrameLayout<ButtonViewData, GdsViewBinding>(context, attrs, 0, 0), ButtonView {

    /**
     * With attachToParent set to true, the gds_button layout becomes this frame's child the first
     * time binding is read, which happens inside the init block.
     */
    override val binding: GdsViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), GdsResources.layout.gds_button, this, true
        )
    }

    init {
        // The type and size can only come from XML, so building the button without attributes
        // throws IllegalArgumentException.
        requireNotNull(attrs) { "Must have to pass the attributes" }

        context.theme.obtainStyledAttributes(attrs, GdsResources.styleable.GDS_Component_Button, 0, 0)
            .apply {
                // The integer is used directly as an enum index, and the default 1 picks the
                // second constant. A value outside the enum's range throws when values() is
                // indexed below.
                val typeInt =
                    getInt(GdsResources.styleable.GDS_Component_Button_button_type, 1)
                val sizeInt =
                    getInt(GdsResources.styleable.GDS_Component_Button_button_size, 1)
                val titleStr =
                    getString(GdsResources.styleable.GDS_Component_Button_button_text)
                val primaryColor =
                    getColor(GdsResources.styleable.GDS_Component_Button_button_primaryColor, Color.TRANSPARENT)
                val leftIcon =
                    getResourceId(GdsResources.styleable.GDS_Component_Button_button_leftIconRes, 0)
                val rightIcon =
                    getResourceId(GdsResources.styleable.GDS_Component_Button_button_rightIconRes, 0)

                val data = ButtonViewData(
                    ButtonViewData.ButtonType.values()[typeInt],
                    ButtonViewData.ButtonSize.values()[sizeInt]
                ).apply {
                    title.value = titleStr
                }

                // Transparent and 0 act as "not set" markers, so the data keeps its own defaults
                // for missing attributes. An explicitly transparent primary color is therefore
                // ignored.
                if (primaryColor != Color.TRANSPARENT) data.primaryColor.value = primaryColor
                if (leftIcon != 0) data.leftIconRes.value = leftIcon
                if (rightIcon != 0) data.rightIconRes.value = rightIcon

                // textAppearance comes from the data built from type and size, and it is applied
                // directly rather than through the layout binding.
                TextViewCompat.setTextAppearance(binding.tvTitle, data.textAppearance)
                binding.data = data

                // The TypedArray must not be read after recycle(), so every value is taken out of
                // it before this call.
                recycle()
            }

        // Setting the lifecycle owner lets lifecycle-aware fields bound in the layout push their
        // later changes into the views.
        binding.lifecycleOwner = findLifecycleOwner()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // super still records the state; a disabled button is drawn at 40% opacity.
        alpha = if (enabled) 1.0f else 0.4f
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        // Only ACTION_REFRESH reacts to activation. Each activation loads a new rotation
        // animation, and assigning it to the icon's animation plays it when the icon is next
        // drawn.
        if (binding.data?.type == ButtonViewData.ButtonType.ACTION_REFRESH) {
            if (activated) {
                binding.ivLeftIcon.animation = AnimationUtils.loadAnimation(
                    context,
                    GdsResources.anim.gds_anim_rotation
                ).apply {
                    interpolator = CubicBezierInterpolator()
                }
            } else {
                // Deactivation cancels whatever animation the icon holds; nothing happens if it
                // has none.
                binding.ivLeftIcon.animation?.cancel()
            }
        }
    }

    override fun setTitle(title: String) {
        // Each setter does nothing while binding.data is null. The init block always assigns data,
        // so these setters take effect once construction has succeeded.
        binding.data?.title?.value = title
    }

    override fun setPrimaryColor(color: Int) {
        binding.data?.primaryColor?.value = color
    }

    fun setLeftIcon(resId: Int) {
        // Unlike setTitle, this delegates to the data's own setter instead of writing a field
        // value.
        binding.data?.setLeftIcon(resId)
    }

    fun setRightIcon(resId: Int) {
        binding.data?.setRightIcon(resId)
    }
}
