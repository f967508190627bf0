/*
 * Renders a horizontally scrolling category filter from a CategoryState: a row of main-category
 * tabs, then either a row of sub-category tabs or, when the state has no sub-categories, a gender
 * dropdown and a row of age tabs. setData rebuilds each row from scratch on every call, records
 * the index whose code matches the state's selected code, styles that tab and asks
 * scrollToSelected to bring it into view after the next layout pass. The gender dropdown is a
 * PopupWindow kept in genderPopupDialog and shared by the companion functions: showGenderPopup
 * opens or closes it, its dismiss listener restores the arrow through resetGenderArrow, and
 * onFilterSelected closes it before sending a tracking event and a MelriTixHub message with the
 * chosen index.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.goods.CategoryState
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionHorizontalScrollView
import com.ebay.kr.auction.common.SwitchClickListener
import com.ebay.kr.auction.databinding.CategoryTabBinding
import com.ebay.kr.auction.databinding.GenderSelectBinding
import com.ebay.kr.auction.databinding.IconNameBarBinding
import com.ebay.kr.auction.databinding.ItemNameBinding
import com.ebay.kr.auction.databinding.TextNameBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.core.tracker.Tracker
import melritix.MelriTixHub

/**
 * 홈 베스트 카테고리 필터 영역
 * [com.ebay.kr.auction.view.CategoryFilterViewHolder]
 */
class CategoryFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this layout in init; the companion functions reach the same binding
     * through filterView.binding or their binding parameter.
     */
    private val binding: CategoryTabBinding
    /**
     * Not reset when setData starts, so if no main category code matches, scrolling uses the index
     * kept from the previous call (0 on the first).
     */
    private var selectedMainCategoryIndex = 0
    /**
     * Same rule as the main index: kept across calls and only overwritten when a sub category code
     * matches.
     */
    private var selectedSubCategoryIndex = 0
    /**
     * Kept between calls so a second tap can dismiss the open popup; showGenderPopup replaces it
     * with a new window each time it opens one.
     */
    private var genderPopupDialog: PopupWindow? = null

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    init {
        binding = DataBindingUtil.inflate<CategoryTabBinding>(layoutInflater, R.layout.auctionbest_category_view, this, true)

        // Each scroll view gets its own listener over the shared binding, told apart by index: 0
        // for main, 1 for sub, 2 for age.
        binding.svMainCategoryHorizontalScrollView.setOnScrollChangedListener(ScrollMaskListener(binding, 0))
        binding.svSubCategoryHorizontalScrollView.setOnScrollChangedListener(ScrollMaskListener(binding, 1))
        binding.svAgeHorizontalScrollView.setOnScrollChangedListener(ScrollMaskListener(binding, 2))
    }

    /**
     * The scroll is deferred to the next global layout because the rows were just rebuilt and
     * their children have no left or width until measured. A null or empty scroll view makes this
     * a no-op.
     */
    fun scrollToSelected(scrollView: AuctionHorizontalScrollView?, layout: LinearLayout?, selectedIndex: Int) {
        if (scrollView == null || scrollView.childCount <= 0)
            return

        // The listener removes itself after its first run, so each call scrolls exactly once.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollX = scrollView.scrollX
                // Example: scrollX 0, scroll view width 400, selected tab left 500 and width 100;
                // the right edge 600 passes 400, so the target is 500 - 200 + 50 = 350, which puts
                // the tab's centre at the view's centre.
                val calculateX = if (
                    layout != null && layout.childCount > 0 && layout.getChildAt(selectedIndex) != null
                ) {
                    val left = layout.getChildAt(selectedIndex).left
                    val selectedWidth = layout.getChildAt(selectedIndex).width
                    // 선택된 탭이 화면 밖에 있으면 가운데로 오도록 스크롤
                    if (left < scrollX || (left + selectedWidth) > scrollX + scrollView.width) {
                        left - (scrollView.width / 2) + (selectedWidth / 2)
                    } else {
                        // A tab already fully visible keeps the current position.
                        scrollX
                    }
                } else {
                    // No row, no children or no child at selectedIndex (getChildAt gives null out
                    // of range) sends the row back to its start.
                    0
                }

                scrollView.scrollTo(calculateX, 0)
                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setData(data: CategoryState?) {
        val binding = this.binding
        // A null state leaves every row as it was.
        data ?: return

        // Cleared first so repeated binds don't append a second set of tabs.
        binding.llMainCategoryTabLayout.removeAllViews()

        val mainCategoryCount = data.mainCategories.size
        for (i in 0 until mainCategoryCount) {
            // Inflated without a parent; addView at the end of the loop attaches it. A null
            // binding skips that category.
            val tabBinding = DataBindingUtil.inflate<IconNameBarBinding>(
                layoutInflater,
                R.layout.auctionbest_category_main_item,
                null,
                false
            ) ?: continue

            // Without an image URL a built-in icon is used: the total icon for the 전체 name and the
            // empty icon for any other name.
            if (TextUtils.isEmpty(data.mainCategories[i].categoryImageUrl)) {
                if ("전체" == data.mainCategories[i].categoryName) {
                    tabBinding.ivIcon.setImageResource(R.drawable.ic_home_category_total)
                } else {
                    tabBinding.ivIcon.setImageResource(R.drawable.ic_categoty_empty_icon)
                }
            } else {
                ImageLoader.displayImageSimple(context, data.mainCategories[i].categoryImageUrl, tabBinding.ivIcon)
            }
            tabBinding.tvName.text = data.mainCategories[i].categoryName

            // Matched by code, not position; if several entries share the selected code, each is
            // highlighted and the last one's position becomes the scroll target.
            if (data.mainCategoryCode == data.mainCategories[i].categoryCode) {
                selectedMainCategoryIndex = i

                // 8 dp converted with the system display density, e.g. 24 px on each side at
                // density 3.0.
                val padding = (8.0f * Resources.getSystem().displayMetrics.density).toInt()
                tabBinding.tvName.apply {
                    setPadding(padding, 0, padding, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.main,
                            null
                        )
                    )
                    setTypeface(null, Typeface.BOLD)
                }

                tabBinding.vUnderBar.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.main,
                        null
                    )
                )
            }
            // The listener gets the position, the whole state and 0 for the main row; sub tabs
            // pass 1.
            tabBinding.root.setOnClickListener(
                CategoryClickListener(i, data, 0)
            )
            binding.llMainCategoryTabLayout.addView(tabBinding.root)
        }

        // Runs after the loop so the scroll uses this bind's match.
        scrollToSelected(
            binding.svMainCategoryHorizontalScrollView,
            binding.llMainCategoryTabLayout,
            selectedMainCategoryIndex
        )

        if (data.subCategories.isNotEmpty()) { // 서브카테고리가 있을경우
            // Only this branch clears the sub row; the other branch leaves its old tabs in place
            // and hides its container.
            binding.llSubCategoryTabLayout.removeAllViews()

            val subCategoryCount = data.subCategories.size
            for (i in 0 until subCategoryCount) {
                val tabBinding = DataBindingUtil.inflate<ItemNameBinding>(
                    layoutInflater,
                    R.layout.auctionbest_category_sub_item,
                    null,
                    false
                ) ?: continue

                var subCategoryName = data.subCategories[i].categoryName
                // A blank sub category name is shown as 전체.
                subCategoryName = if (TextUtils.isEmpty(subCategoryName)) {
                    "전체"
                } else {
                    subCategoryName
                }
                tabBinding.tvName.text = subCategoryName

                if (data.subCategoryCode == data.subCategories[i].categoryCode) {
                    selectedSubCategoryIndex = i

                    tabBinding.tvName.apply {
                        setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.main,
                                null
                            )
                        )
                        setTypeface(null, Typeface.BOLD)
                    }

                    tabBinding.vUnderBar.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.main,
                            null
                        )
                    )
                }

                tabBinding.root.setOnClickListener(
                    CategoryClickListener(i, data, 1)
                )
                binding.llSubCategoryTabLayout.addView(tabBinding.root)
            }

            // No selected sub code means the start of the row, so it scrolls there at once instead
            // of waiting for layout.
            if (TextUtils.isEmpty(data.subCategoryCode)) {
                binding.svSubCategoryHorizontalScrollView.scrollTo(0, 0)
            } else {
                scrollToSelected(
                    binding.svSubCategoryHorizontalScrollView,
                    binding.llSubCategoryTabLayout,
                    selectedSubCategoryIndex
                )
            }

            // Shows the sub row and hides the gender and age area.
            binding.llSubCategoryRootLayout.visibility = View.VISIBLE
            binding.llGenderAgeRootLayout.visibility = View.GONE
        } else { // 서브카테고리가 없을경우
            // The position of each label in this array is the index compared with genderIndex,
            // used for the three popup views and passed to ClickHandler.
            val genderStringList = resources.getStringArray(R.array.gender)

            // The popup content is inflated again on each setData and passed, with this view and
            // the binding, to the gender text's click listener.
            val tabBinding = DataBindingUtil.inflate<GenderSelectBinding>(
                layoutInflater,
                R.layout.auctionbest_category_gender_popup,
                null,
                false
            )

            if (tabBinding != null) {
                val root = tabBinding.root
                root.setBackgroundResource(R.drawable.border_white_radius13_1px_gray)

                // A null genderIndex shows the first label; an index beyond the array leaves the
                // previous text.
                val genderIndex = data.genderIndex ?: 0

                if (genderStringList.size > genderIndex) {
                    binding.tvGenderText.text = genderStringList[genderIndex]
                }

                binding.tvGenderText.setOnClickListener(
                    DispatchingClickListener(this, 15, binding, tabBinding)
                )

                val genderViews = arrayOf(
                    tabBinding.tvGenderAll,
                    tabBinding.tvGenderMale,
                    tabBinding.tvGenderFemale
                )

                // The highlight compares with data.genderIndex itself, not the defaulted value, so
                // a null index highlights no option even though the first label is shown.
                genderStringList.forEachIndexed { idx, genderText ->
                    if (idx == data.genderIndex) { // 선택된 성별은 강조 표시
                        genderViews[idx]?.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.red_07,
                                    null
                                )
                            )
                            setTypeface(null, Typeface.BOLD)
                        }
                    }
                    genderViews[idx]?.text = genderText
                    genderViews[idx]?.setOnClickListener(
                        ClickHandler(this, idx, genderText)
                    )
                }
            }

            // Age tabs are rebuilt every bind; unlike gender, the highlight below uses the
            // defaulted ageIndex, so a null index highlights the first tab.
            binding.llAgeTabLayout.removeAllViews()
            val ageStringArray = resources.getStringArray(R.array.age)
            val ageIndex = data.ageIndex ?: 0

            val ageStringArrayCount = ageStringArray.size
            for (i in 0 until ageStringArrayCount) {
                val ageTabBinding = DataBindingUtil.inflate<TextNameBinding>(
                    layoutInflater,
                    R.layout.auctionbest_category_age_item,
                    null,
                    false
                )

                if (ageTabBinding != null) {
                    ageTabBinding.tvName.text = ageStringArray[i]
                    if (i == ageIndex) {
                        // 4 dp through the system density, e.g. 12 px at density 3.0.
                        val padding = (4 * Resources.getSystem().displayMetrics.density).toInt()
                        ageTabBinding.tvName.apply {
                            setBackgroundResource(R.drawable.border_main_radius14_1px_red07)
                            setPadding(padding, 0, padding, 0)
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    2131100722,
                                    null
                                )
                            )
                        }
                    }

                    ageTabBinding.root.setOnClickListener(
                        SwitchClickListener(i, ageStringArray[i], 5)
                    )
                    binding.llAgeTabLayout.addView(ageTabBinding.root)
                }

                // Index 0 scrolls to the start at once; any other index waits for layout through
                // scrollToSelected.
                if (ageIndex == 0) {
                    binding.svAgeHorizontalScrollView.scrollTo(0, 0)
                } else {
                    scrollToSelected(binding.svAgeHorizontalScrollView, binding.llAgeTabLayout, ageIndex)
                }

                binding.llSubCategoryRootLayout.visibility = View.GONE
                binding.llGenderAgeRootLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun showGenderPopup(
            filterView: CategoryFilterView,
            binding: CategoryTabBinding,
            tabBinding: GenderSelectBinding
        ) {
            // A popup that is already showing makes this call a toggle: it is dismissed, its
            // dismiss listener puts the down arrow back, and no new window opens.
            filterView.genderPopupDialog?.takeIf { it.isShowing }?.apply {
                dismiss()
                return
            }

            // The arrow points up while the popup is open; resetGenderArrow turns it back down.
            val drawable = ResourcesCompat.getDrawable(filterView.resources, R.drawable.ic_home_category_arrow_up, null)
            binding.tvGenderText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            (binding.tvGenderText as? View)?.run {
                filterView.genderPopupDialog = PopupWindow(filterView.context).apply {
                    // Width is the gender text's measured width plus 14 dp and showAsDropDown
                    // shifts it 7 dp left, so it overhangs 7 dp on each side; e.g. 200 px text at
                    // density 2.0 gives 228 px, offset by -14 px.
                    width = this@run.measuredWidth + (14 * Resources.getSystem().displayMetrics.density).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // A non-null background is what lets the outside-touch setting below close the
                    // popup on older platform versions.
                    setBackgroundDrawable(BitmapDrawable())
                    // The content is the GenderSelectBinding root inflated by the latest setData
                    // that reached the click listener.
                    contentView = tabBinding.root

                    // Focusable with outside touch enabled, a tap outside or back press closes the
                    // window and runs the dismiss listener.
                    isFocusable = true
                    isOutsideTouchable = true
                    isTouchable = true
                    setOnDismissListener {
                        resetGenderArrow(filterView)
                    }

                    showAsDropDown(
                        this@run,
                        0 - (7.0f * Resources.getSystem().displayMetrics.density).toInt(),
                        0
                    )
                }
            }
        }

        @JvmStatic
        fun resetGenderArrow(filterView: CategoryFilterView) {
            // Restores the down arrow; called from the popup's dismiss listener.
            val drawable = ResourcesCompat.getDrawable(filterView.resources, R.drawable.ic_home_category_arrow_down, null)
            filterView.binding.tvGenderText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        @JvmStatic
        fun onFilterSelected(filterView: CategoryFilterView, selectedIndex: Int, selectedText: String) {
            // Closes the popup only if it is open; its dismiss listener then resets the arrow.
            filterView.genderPopupDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
            // Sends the chosen position as ASN and the label as filterName.
            Tracker.getInstance().sendTrackEvent(
                "/page/home/best",
                "click",
                "100000220",
                "Utility",
                """{"ASN":"$selectedIndex", "filterName":"$selectedText"}"""
            )
            // Sets obj on the IAC_BEST_CHANGE entry to a pair of 310 and the selected index, then
            // sends that same entry.
            MelriTixHub.MelriTix.IAC_BEST_CHANGE.apply {
                obj = 310 to selectedIndex
            }.also {
                MelriTixHub.send(it)
            }
        }
    }
}
