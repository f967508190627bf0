/*
 * Compound view that shows review text collapsed to a line limit with an expand or collapse label,
 * styled from XML attributes. Setting text or isExpanded marks contentChanged and immediately sets
 * button visibility and maxLines from the expanded state. A pre-draw callback registered on attach
 * then runs ExpandStateUpdater once layout knows the real line count, hiding both buttons if the
 * text fits. Tapping anywhere on the view toggles isExpanded, which notifies
 * onExpandChangedListener.
 */
package com.ebay.kr.auction.vip.original.review.ui.widgets

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ExpandableTextBinding
import com.ebay.kr.mage.common.extension.setPrecomputedText
import kotlin.math.roundToInt

class ExpandableReviewTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @ColorInt
    private val contentColor: Int
    private val contentSize: Float
    private val contentLineSpacingExtra: Float
    internal val contentMaxLines: Int

    @ColorInt
    private val expandColor: Int
    private val expandSize: Float

    private val expandText: String
    private val collapseText: String
    internal val showOneLessLine: Boolean
    /**
     * Set by the text and isExpanded setters and cleared by ExpandStateUpdater after it has
     * reconciled the buttons with the laid-out line count.
     */
    internal var contentChanged: Boolean = false

    /**
     * Starts as null so the first assignment of isExpanded, even false, counts as a change and
     * fires the listener; the getter reads null as false.
     */
    private var _isExpanded: Boolean? = null

    var onExpandChangedListener: ((isExpanded: Boolean) -> Unit)? = null

    val binding: ExpandableTextBinding

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableReviewTextView,
            0,
            0,
        )
        contentColor = array.getColor(1, Color.BLACK)
        contentSize = array.getDimension(3, context.resources.getDimension(2131166086))
        contentLineSpacingExtra = array.getDimension(7, 0f)
        // The collapsed view shows 4 lines unless the attribute says otherwise.
        contentMaxLines = array.getInteger(2, 4)

        expandColor = array.getColor(4, Color.BLACK)
        expandSize = array.getDimension(5, context.resources.getDimension(2131166086))

        expandText = array.getString(6) ?: "... 더보기"
        collapseText = array.getString(0) ?: "... 간략히 보기"
        showOneLessLine = array.getBoolean(8, false)
        array.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(2131493448, this, false)
        addView(view)
        binding = ExpandableTextBinding.bind(view)

        binding.contentText.apply {
            setTextColor(contentColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize)
            maxLines = contentMaxLines
            // Line height is text size plus extra spacing, for example 42px + 6px gives 48px;
            // fractions are truncated.
            lineHeight = (contentSize + contentLineSpacingExtra).toInt()
        }
        binding.expandButton.apply {
            setTextColor(expandColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, expandSize)
            // 콘텐츠의 줄 간격만큼 위쪽 여백을 준다
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setPadding(0, contentLineSpacingExtra.roundToInt(), 0, 0)
            }
            setPrecomputedText(expandText)
        }
        binding.collapseButton.apply {
            setTextColor(expandColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, expandSize)

            // 콘텐츠의 줄 간격만큼 위쪽 여백을 준다
            setPadding(0, contentLineSpacingExtra.roundToInt(), 0, 0)
            setPrecomputedText(collapseText)
        }

        setOnClickListener { isExpanded = !isExpanded }
    }

    /**
     * A limit of 4 gives 3; a limit of 1 gives 0, which is raised back to 1.
     */
    fun getOneLessMaxLines() = (contentMaxLines - 1).coerceAtLeast(1)

    /**
     * Uses only isExpanded, so a collapsed view shows the expand button even for short text until
     * the pre-draw pass hides it.
     */
    fun updateExpandState() {
        with(binding) {
            expandButton.isVisible = !isExpanded
            collapseButton.isVisible = isExpanded
            // Int.MAX_VALUE lifts the line limit while expanded.
            contentText.maxLines = if (isExpanded) Int.MAX_VALUE else contentMaxLines
        }
    }

    /**
     * 컨텐츠 TextView에 text를 통해 컨텐츠를 할당한다.
     */
    var text: CharSequence?
        get() = binding.contentText.text ?: ""
        set(value) {
            // Marked even when the text is equal, so the next pre-draw pass re-checks the layout.
            contentChanged = true
            with(binding) {
                // Reassigning and resetting the buttons happens only when the new CharSequence
                // differs from the current one.
                if (contentText.text != value) {
                    contentText.text = value
                    updateExpandState()
                }
            }
        }

    /**
     * Held in a field because WeakPreDrawListener keeps only a weak reference; without this strong
     * reference the updater could be collected.
     */
    private val onPreDrawListener = ExpandStateUpdater(this)
    private val contentPreDrawListener = WeakPreDrawListener(onPreDrawListener)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the content TextView's observer so the check runs before each draw while
        // attached.
        binding.contentText.viewTreeObserver.addOnPreDrawListener(contentPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(contentPreDrawListener)
        super.onDetachedFromWindow()
    }

    /**
     * 콘텐츠를 확장 또는 축소한다.
     */
    var isExpanded: Boolean
        get() = _isExpanded == true
        set(value) {
            contentChanged = true
            if (_isExpanded != value) {
                _isExpanded = value
                updateExpandState()
                // The listener fires only when the value actually changes, receiving the new
                // state.
                onExpandChangedListener?.invoke(isExpanded)
            }
        }
}
