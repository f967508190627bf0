/*
 * Turns one HomeShoppingHome response into the ordered list of ViewData rows for the home screen.
 * createList walks homeAreas in order and matches each area's typeName to a HomeAreaType. Each
 * matched area becomes at most one ViewData built from its own contents. Areas with an unknown
 * type, or with an empty or missing source list, are dropped. A schedule row built from the bottom
 * schedule is then inserted before the last kept area, and a footer row is always appended. The
 * top schedule goes only into the Title row.
 */
package app.home2

import app.broadcast.HomeShoppingHome
import app.broadcast.HomeShoppingHome.HomeArea.HomeAreaType
import app.display.viewdata.ViewData
import app.zenbetor.di.ArchUnitDataSource
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import javax.inject.Inject

/**
 * The repository goes straight to PagingViewModel2, with Unit as the input type and
 * HomeShoppingHome as the loaded type that createList receives.
 */
class HomeViewModel @Inject constructor(repository: ArchUnitDataSource): PagingViewModel2<Unit, HomeShoppingHome>(repository) {
    init {
        // Sets the inherited data holder to null when the view model is built.
        data.value = null
    }

    /**
     * A null input or null homeAreas gives a list holding only the footer.
     */
    override suspend fun createList(input: HomeShoppingHome?): MutableList<ViewData> {
        (input as HomeShoppingHome?).let { home ->
            val top = home?.topSchedule
            // Read only after all areas are mapped, to build the ScheduleViewData inserted near
            // the end of the list.
            val bottom = home?.bottomSchedule

            // mapNotNull drops every area whose branch yields null. The kept rows keep the order
            // of homeAreas.
            val areas = home?.homeAreas?.mapNotNull {
                // Every branch reads from this one contents object, each taking a different list
                // or field from it.
                val contents = it.contents
                // typeName must match a HomeAreaType constant exactly; any other name gives null,
                // so the area falls to the else branch and is left out.
                when (HomeAreaType.values().firstOrNull { type -> type.name == it.typeName }) {
                    // This is the only branch that can never yield null. With a null or empty
                    // displayList, image, landingUrl and tracking are all null, and the row is
                    // still kept with the top schedule. Only the first display entry is used.
                    HomeAreaType.Title -> {
                        ViewData.TitleViewData(
                            image = contents.displayList.let { list ->
                                return@let list?.getOrNull(0)?.image
                            },
                            landingUrl = contents.displayList.let { list ->
                                return@let list?.getOrNull(0)?.landingUrl
                            },
                            tracking = contents.displayList.let { list ->
                                return@let list?.getOrNull(0)?.tracking
                            },
                            schedule = top
                        )
                    }
                    // Like most branches below, takeIf turns an empty list into null, so an area
                    // with no companies is dropped instead of drawing an empty row.
                    HomeAreaType.Company -> {
                        contents.companyList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.CompanyViewData.CompanyCellData(it)
                        }?.let {
                            ViewData.CompanyViewData(
                                list = it
                            )
                        }
                    }
                    // index.inc() numbers the cells from 1, so three broadcasts get indexes 1, 2
                    // and 3. Company details are copied field by field from the nested
                    // companyInfo.
                    HomeAreaType.LiveBox -> {
                        contents.liveBoxList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.mapIndexed { index, broadcast ->
                            ViewData.LiveBoxViewData.LiveBoxCellData(
                                index = index.inc(),
                                broadcastStartDate = broadcast.broadcastStartDate,
                                broadcastEndDate = broadcast.broadcastEndDate,
                                videoType = broadcast.videoType,
                                broadcastUrl = broadcast.broadcastUrl,
                                serverTime = broadcast.serverTime,
                                companyInfo = ViewData.CompanyViewData.CompanyCellData(
                                    id = broadcast.companyInfo.compId,
                                    logo = broadcast.companyInfo.compLogo1,
                                    name = broadcast.companyInfo.compName,
                                    compUrl = broadcast.companyInfo.compUrl,
                                    tracking = broadcast.companyInfo.tracking
                                ),
                                itemImageTracking = broadcast.itemImageTracking,
                                itemInfoTracking = broadcast.itemInfoTracking,
                                compTracking = broadcast.compTracking,
                                itemNo = broadcast.itemNo,
                                itemImage = broadcast.itemImage,
                                itemName = broadcast.itemName,
                                itemText = broadcast.itemText,
                                landingUrl = broadcast.landingUrl,
                                itemPrice = broadcast.discountPrice
                            )
                        }?.apply {
                            // For an odd count, the first cell is switched to view type 1. With 3
                            // cells, 3 mod 2 is 1, so cell 1 changes. With 4 cells, nothing
                            // changes.
                            if (this.size.mod(2) != 0) {
                                first().setViewType(1)
                            }
                        }?.let {
                            // additionalTextTracking comes from the area's contents, not from any
                            // one broadcast.
                            ViewData.LiveBoxViewData(
                                list = it,
                                additionalTextTracking = contents.additionalTextTracking
                            )
                        }
                    }
                    // Each category's imageUrl is passed as the cell's logo.
                    HomeAreaType.Categories -> {
                        contents.categoryList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.CategoryViewData.CategoryCellData(
                                code = it.code,
                                logo = it.imageUrl,
                                name = it.name,
                                landingUrl = it.landingUrl,
                                tracking = it.tracking
                            )
                        }?.let {
                            ViewData.CategoryViewData(
                                list = it
                            )
                        }
                    }
                    // BenefitType.valueOf throws IllegalArgumentException for a name with no
                    // matching constant. The area type lookup above yields null instead.
                    HomeAreaType.Benefit -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.BenefitViewData.BenefitDetail(
                                type = ViewData.BenefitViewData.BenefitType.valueOf(it.exposeBannerTypeName),
                                image = it.image,
                                tracking = it.imageTracking,
                                landingUrl = it.landingUrl
                            )
                        }?.let {
                            ViewData.BenefitViewData(
                                list = it
                            )
                        }
                    }
                    // The check is on recommandKeyword being non-empty. A popularKeyword with
                    // titles but no keywords is dropped.
                    HomeAreaType.Keywords -> {
                        contents.popularKeyword?.takeIf {
                            return@takeIf it.recommandKeyword.isNotEmpty()
                        }?.let {
                            ViewData.PopularKeywordViewData(
                                title1 = it.title1,
                                title2 = it.title2,
                                titleColor1 = it.titleColor1,
                                titleColor2 = it.titleColor2,
                                list = it.recommandKeyword.map { keyword ->
                                    ViewData.PopularKeywordViewData.KeywordCellData(
                                        keyword = keyword.keyword,
                                        subCopy = keyword.subCopy,
                                        landingUrl = keyword.landingUrl,
                                        backgroundcolor = keyword.backgroundColor,
                                        tracking = keyword.tracking
                                    )
                                }
                            )
                        }
                    }
                    // One cell per display entry, in list order. The priority value is copied, but
                    // the list is not sorted by it.
                    HomeAreaType.Promotion -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.PromotionViewData.PromotionCellData(
                                image = it.image,
                                landingUrl = it.landingUrl,
                                tracking = it.imageTracking,
                                priority = it.priority,
                                text1 = it.text1,
                                text2 = it.text2,
                                company = ViewData.CompanyViewData.CompanyCellData(it.companyInfo)
                            )
                        }?.let {
                            ViewData.PromotionViewData(
                                list = it
                            )
                        }
                    }
                    // Only the first display entry is used, and the rest are ignored. The takeIf
                    // guard makes sure it[0] exists.
                    HomeAreaType.PromotionBig -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.let {
                            // This local name hides the inherited data property inside this block
                            // only.
                            val data = it[0]
                            ViewData.PromotionBigViewData(
                                bgUrl = data.bannerBgImage,
                                btnUrl = data.bannerButtonImage,
                                image = data.image,
                                imageText = data.bannerImageText,
                                btnText = data.buttonImageText,
                                landingUrl = data.landingUrl,
                                detailTracking = data.detailTracking,
                                ImageTracking = data.imageTracking
                            )
                        }
                    }
                    // text1 becomes the cell text, and imageTracking becomes its tracking.
                    HomeAreaType.TrendPick -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.TrendPickViewData.TrendPickCellData(
                                itemNo = it.itemNo,
                                image = it.image,
                                landingUrl = it.landingUrl,
                                text = it.text1,
                                company = ViewData.CompanyViewData.CompanyCellData(it.companyInfo),
                                tracking = it.imageTracking
                            )
                        }?.let {
                            ViewData.TrendPickViewData(
                                list = it
                            )
                        }
                    }
                    // Tracking here comes from itemInfoTracking, not imageTracking as in the other
                    // display-list branches. vodYn is passed through as read.
                    HomeAreaType.BestPick -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.BestPickViewData.BestPickCellData(
                                image = it.image,
                                itemNo = it.itemNo,
                                landingUrl = it.landingUrl,
                                text1 = it.text1,
                                isVod = it.vodYn,
                                price = it.discountPrice,
                                company = ViewData.CompanyViewData.CompanyCellData(it.companyInfo),
                                tracking = it.itemInfoTracking
                            )
                        }?.let {
                            ViewData.BestPickViewData(
                                list = it
                            )
                        }
                    }
                    HomeAreaType.HitProgram -> {
                        contents.displayList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.HitProgramViewData.HitProgramCellData(
                                image = it.image,
                                title = it.text1,
                                subCopy = it.text2,
                                landingUrl = it.landingUrl,
                                tracking = it.imageTracking
                            )
                        }?.let {
                            ViewData.HitProgramViewData(
                                list = it
                            )
                        }
                    }
                    // Cells are numbered from 1, as in LiveBox.
                    HomeAreaType.Best -> {
                        contents.bestItemList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.mapIndexed { index, list ->
                            ViewData.BestViewData.BestCellData(
                                index = index.inc(),
                                itemNo = list.itemNo,
                                image = list.itemImage,
                                name = list.itemName,
                                price = list.discountPrice,
                                isVod = "Y" == list.vodYN,
                                compName = list.compName,
                                compLogo = list.compLogo,
                                compUrl = list.compUrl,
                                tracking = list.itemInfoTracking,
                                videoTracking = list.videoTracking
                            )
                        }?.let {
                            // The bottom text and its tracking come from the area's contents, not
                            // from any item.
                            ViewData.BestViewData(
                                list = it,
                                bottomText = contents.additionalText,
                                bottomTextTracking = contents.additionalTextTracking
                            )
                        }
                    }
                    // Unlike the Company branch, every cell here is set to view type 1, not only
                    // the first.
                    HomeAreaType.BottomCompany -> {
                        contents.companyList?.takeIf {
                            return@takeIf it.isNotEmpty()
                        }?.map {
                            ViewData.CompanyViewData.CompanyCellData(it).apply {
                                setViewType(1)
                            }
                        }?.let {
                            ViewData.BottomCompanyViewData(
                                list = it
                            )
                        }
                    }
                    else -> null
                }
            }
            // Assembles the final list. Order is: the mapped areas, then the schedule row moved
            // before the last area, then the footer.
            return mutableListOf<ViewData>().apply {
                areas?.let {
                    // When homeAreas is null, nothing is added here.
                    addAll(it)
                }
                // The bottom schedule goes right before the last area
                if (size > 0) {
                    // With kept areas [Title, LiveBox, BottomCompany], size is 3, so the schedule
                    // lands at index 2. That gives Title, LiveBox, Schedule, BottomCompany. With
                    // no kept areas, the size check skips the schedule entirely. The row is still
                    // added when the bottom schedule is null, with both of its values null.
                    add(size - 1, ViewData.ScheduleViewData(bottom?.landingUrl, bottom?.tracking))
                }

                // Added unconditionally and last, so a null input still gives a one-item list.
                add(ViewData.FooterViewData(Unit))
            }
        }
    }
}
