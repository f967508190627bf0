/*
 * Renders a collapsible cashback section of a detail screen from a VipSmileCashbackInfoData: a
 * title with a coloured substring, a nested banner list, and one inflated row per sub-info entry.
 * The expanded flag is kept in DetailViewModel under DetailSection.SmileCashbackRewardInfo rather
 * than in the holder, and updateVisibility reads it each time it runs to select the title and show
 * or hide the event list and row container. Clicks go out through DispatchingClickListener,
 * ClickDispatcher and ItemClickListener with integer codes. onSmileCashbackClick flips the stored
 * flag and reapplies visibility, while openUrl and trackClick are public helpers for the click
 * handlers.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.graphics.Typeface
import com.ebay.kr.mage.common.extension.findActivity
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.vip.BoxLayerText
import app.vip.ServiceTracking
import app.vip.VipSmileCashbackInfoData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.ClubDayBoxBinding
import com.ebay.kr.auction.databinding.NameDescriptionBinding
import com.ebay.kr.auction.databinding.SmileclubInfoBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import uiutil.ColorParser

class ClubDayViewHolder(
	private val parent: ViewGroup,
	private val viewModel: DetailViewModel
) : TrackingViewHolder<VipSmileCashbackInfoData, ViewDataBinding>(parent, R.layout.vip_smile_club_info_cell), ExpandableState {
	/**
	 * Bound lazily on first access, and every use goes through ?.let, so a null binding makes both
	 * init and bindItem do nothing.
	 */
	private val binding by lazy { DataBindingUtil.bind<ClubDayBoxBinding>(itemView) }
	/**
	 * Falls back to "/page/vip" when the host activity is not an AuctionBaseActivity or has no
	 * path, and is read only by trackClick.
	 */
	private val pdsPagePath: String by lazy { (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }
	/**
	 * A single adapter serves both nested lists, and bindItem attaches it to cashbackList or to
	 * eventBoxList depending on whether clubDayBox is present. Only BoxLayerText items are mapped,
	 * each to a BannerViewHolder.
	 */
	private val adapter: ListAdapter2 =
		ListAdapter2(ViewHolderFactory().also {
			val bannerMapper = it.Mapper(
				viewHolderClass = BannerViewHolder::class,
				viewTypeChecker = { it is BoxLayerText },
				factory = { parent -> BannerViewHolder(parent) }
			)
			it.addMapper(bannerMapper)
		})

	/**
	 * Runs with null info, so the event list starts hidden, while the title selection and row
	 * container already follow the stored flag.
	 */
	init {
		binding?.let {
			updateVisibility(it, null)
		}
	}

	/**
	 * Asks the view model on every call, so the state belongs to the section and survives
	 * recycling of this holder.
	 */
	override fun isExpanded() = viewModel.isDetailInfoExpanded(DetailSection.SmileCashbackRewardInfo)

	override fun bindItem(item: VipSmileCashbackInfoData) {
		val info = item as VipSmileCashbackInfoData
		val smileCashbackInfo = info.smileCashbackInfo
		// The title row sends code 21 along with the binding and the data, so the handler can call
		// updateVisibility with this item.
		binding?.let { binding ->
			binding.titleContainer.setOnClickListener(
				DispatchingClickListener(
					this,
					21,
					binding,
					info
				)
			)
			binding.titleText.apply {
				val text = smileCashbackInfo?.titleText ?: ""
				val highlightText = smileCashbackInfo?.highlightText ?: ""

				this.text = SpannableStringBuilder(text).apply {
					// Only the first match is coloured. For example, "Club Day 5% back" with "5%"
					// spans 9..11. An empty highlight gives a zero-width span at 0, and a missing
					// or unparsable colour falls back to color_4185f4.
					val start = text.indexOf(highlightText)
					if (start >= 0) {
						val color = smileCashbackInfo?.highlightColor
							?.let { ColorParser.parseHexColorOrNull(it) }
							?: ContextCompat.getColor(this@ClubDayViewHolder.itemView.context, R.color.color_4185f4)
						setSpan(ForegroundColorSpan(color), start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
					}
				}
			}

			binding.cashbackList.run {
				setOnTouchListener(ViewTouchListener(binding, 0))

				val detailInfoList = smileCashbackInfo?.clubDayBox?.details
				// The list is shown only when clubDayBox has at least one detail. A missing box or
				// an empty details list hides it.
				isVisible = !detailInfoList.isNullOrEmpty()
			}

			val clubDayBox = smileCashbackInfo?.clubDayBox
			if (clubDayBox != null) {
				binding.holder = this
				binding.clubDayBox = clubDayBox
				clubDayBox.details?.let {
					adapter.setItems(it)
					binding.cashbackList.adapter = adapter
				}
			} else {
				binding.eventBox = smileCashbackInfo?.eventBox
				smileCashbackInfo?.eventBox?.details?.let {
					adapter.setItems(it)
					binding.eventBoxList.adapter = adapter
				}
			}

			// Called after the data is bound, so the event-list check can see the real eventBox
			// details.
			updateVisibility(binding, info)

			val context = itemView.context
			binding.containerSmileclubChildItem.run {
				// The rows are rebuilt on every bind, and clearing them first stops rows from
				// piling up when the holder is reused.
				removeAllViews()
				smileCashbackInfo?.cashBackSubInfoList?.run {
					for (subInfo in filterNotNull()) {
						val isLastItem = subInfo == this.last()
						val diBinding = SmileclubInfoBinding.bind(
							LayoutInflater.from(context).inflate(R.layout.smile_club_info_layout, this@ClubDayViewHolder.parent, false)
						)
						subInfo.apply {
							val titleText = title ?: ""
							// Titles of 21 characters or more keep their first 21 characters plus
							// "...", so 25 characters become 24 and exactly 21 becomes 24.
							// Highlight and bold are searched in the shortened text, so a match in
							// the cut part is not styled.
							val shownTitle = if (titleText.length >= 21) {
								"${titleText.substring(0, 21)}..."
							} else {
								titleText
							}

							val highlightText = highlightText ?: ""
							val boldText = boldText ?: ""

							diBinding.tvTitle.text = SpannableStringBuilder(shownTitle).apply {
								val start = shownTitle.indexOf(highlightText)
								if (start >= 0) {
									val color = ColorParser.parseHexColorOrNull(subInfo.highlightColor)
										?: ContextCompat.getColor(context, R.color.color_4185f4)
									setSpan(ForegroundColorSpan(color), start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
								}

								// As with the highlight, an empty boldText matches at 0 and adds
								// only a zero-width span.
								val boldStart = shownTitle.indexOf(boldText)
								if (boldStart >= 0) {
									setSpan(StyleSpan(Typeface.BOLD), boldStart, boldStart + boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
								}
							}

							diBinding.btInfo.apply {
								isVisible = subInfo.info?.title.isNonEmpty()
								// Uses the full, untruncated title, so screen readers hear the
								// whole name.
								contentDescription = String.format(resources.getString(R.string.club_day_info_accessibility_text), titleText)
							}

							diBinding.tvInfoTitle.text = subInfo.info?.title
							diBinding.containerSmileclubInfoChildItem.run {
								removeAllViews()
								// Each guide row's name and description colours fall back to black
								// through parseColorOrDefault.
								subInfo.info?.detail?.forEach { guide ->
									val guideBinding =
										LayoutInflater.from(context).inflate(R.layout.smile_info_guide_layout, this@ClubDayViewHolder.parent, false)
											.let { NameDescriptionBinding.bind(it) }
									guideBinding.run {
										tvName.text = guide.titleText
										tvName.setTextColor(parseColorOrDefault(guide.titleTextColor))
										tvDescription.text = guide.guideExplainText
										tvDescription.setTextColor(parseColorOrDefault(guide.guideExplainTextColor))
									}
									addView(guideBinding.root)
								}
							}

							// The info button sends code 22 with its entry and row binding, and
							// the close button sends code 4 with the row binding.
							diBinding.btInfo.setOnClickListener(DispatchingClickListener(this@ClubDayViewHolder, 22, subInfo, diBinding))
							diBinding.ibInfoClose.setOnClickListener(ClickDispatcher(diBinding, 4))

							// Every row is freshly inflated, so hiding the content only when
							// subText is null or empty never leaves a stale hidden state.
							subText.takeIf { !it.isNullOrEmpty() }?.let {
								diBinding.tvContent.text = subText
							} ?: run {
								diBinding.tvContent.isVisible = false
							}

							diBinding.tvSeeMore.isVisible = subInfo.detailText.isNonEmpty()

							diBinding.tvSeeMore.contentDescription = String.format(
								context.resources.getString(R.string.club_day_more_accessibility_text),
								titleText
							)

							diBinding.ivSeeMoreIcon.isVisible = subInfo.detailText.isNonEmpty()

							// The text and link are set whenever detailText is non-null, while the
							// link and its icon are shown only when it is non-empty.
							detailText?.let {
								diBinding.tvSeeMore.text = it
								diBinding.tvSeeMore.setTextColor(parseColorOrDefault(subInfo.detailTextColor))
								diBinding.tvSeeMore.setOnClickListener(ItemClickListener(subInfo, this@ClubDayViewHolder, 0))
							}

							// The button appears only when its text is non-empty. The text colour,
							// defaulting to primary, also tints the arrow, and the background
							// changes only when a background colour is given.
							subInfo.button?.text?.takeIf { !it.isNullOrEmpty() }?.let {
								diBinding.tvButtonText.text = subInfo.button?.text
								val color = subInfo.button?.textColor
									?.let { ColorParser.parseHexColorOrNull(it) }
									?: ContextCompat.getColor(context, R.color.primary)
								diBinding.tvButtonText.setTextColor(color)
								diBinding.ivButtonRight.setColorFilter(color)
								subInfo.button?.backgroundColor?.let {
									ColorParser.parseHexColorOrDefault(it).let {
										diBinding.containerButton.setBackgroundColor(it)
									}
								}
								diBinding.containerButton.setOnClickListener(ItemClickListener(subInfo, this@ClubDayViewHolder, 1))
							} ?: run {
								diBinding.containerButton.isVisible = false
							}

							// Only the row matching the list's last element hides its bottom
							// divider.
							if (isLastItem) {
								diBinding.smileclubDetailDividerBottom.isVisible = false
							}

							// With touch exploration on, the row becomes one focusable unit that
							// reads title and subText. Before API 26 the int focusable setter does
							// not exist, so the row is made clickable instead.
							if (diBinding.root.isTouchExplorationEnabled2) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									diBinding.root.focusable = View.FOCUSABLE
								} else {
									diBinding.root.isClickable = true
								}
								diBinding.root.contentDescription = "$title, ${subText}"
							}
						}
						addView(diBinding.root)
					}
				}
			}
		}
	}

	/**
	 * Gives click handlers the nullable box binding.
	 */
	fun getBinding(): ViewDataBinding? = binding

	/**
	 * Opens the URL in the in-app browser with the auction cookie enabled.
	 */
	fun openUrl(url: String) {
		itemView.context.also {
			WebBrowserActivity.open(
				it,
				WebBrowserActivityExtraData(url = url, isUseAuctionCookie = true)
			)
		}
	}

	/**
	 * Does nothing when tracking is null, and otherwise sends a click event tagged with
	 * pdsPagePath.
	 */
	fun trackClick(tracking: ServiceTracking?) {
		tracking?.let {
			Tracker.instance.sendTrackEvent(
				path = pdsPagePath,
				action = "click",
				areaCode = tracking.areaCode,
				areaType = tracking.aType,
				areaValue = tracking.aValue
			)
		}
	}

	/**
	 * The event list needs the section to be expanded and the event details to be non-empty, so
	 * null info hides it. cashbackList is left untouched here.
	 */
	fun updateVisibility(box: ClubDayBoxBinding, info: VipSmileCashbackInfoData?) {
		box.titleContainer.isSelected = isExpanded()
		box.eventBoxList.isVisible = isExpanded() && info?.smileCashbackInfo?.eventBox?.details.let {
			!it.isNullOrEmpty()
		}
		box.containerSmileclubChildItem.isVisible = isExpanded()
	}

	/**
	 * Black is the fallback colour when the string is null or cannot be parsed.
	 */
	fun parseColorOrDefault(color: String?): Int =
		ColorParser.parseHexColorOrNull(color) ?: ContextCompat.getColor(itemView.context, R.color.black)

	companion object {
		// The stored flag becomes the opposite of v's selected state, and updateVisibility then
		// re-selects the title from it. For example, a collapsed title stores true, the title is
		// selected and the rows show.
		fun onSmileCashbackClick(vh: ClubDayViewHolder, binding: ClubDayBoxBinding, clicked: VipSmileCashbackInfoData?, v: View) {
			vh.viewModel.setDetailInfoExpanded(!v.isSelected, DetailSection.SmileCashbackRewardInfo)
			vh.updateVisibility(binding, clicked)
			// With a screen reader on, move focus to the first sub item once the section opens
			if (binding.root.isTouchExplorationEnabled2 && v.isSelected) {
				binding.containerSmileclubChildItem.children.firstOrNull()?.let {
					it.sendFocusThisView()
				}
			}
		}
	}
}
