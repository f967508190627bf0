/*
 * Turns the paged data source's CyteRoTravel response into the ordered display rows of a travel
 * category screen, and refetches whenever the category code changes. The init block calls
 * setCategoryCode with the default code, so a fetch starts as soon as the view model is built.
 * setCategoryCode stores the code and then calls fetchData with it. The overridden createList lays
 * out rows in a fixed order: notice banner, banner list, tab, category list, brand rows, air
 * ticket, hot deals, then a trailing empty item. Optional sections whose value is null or empty
 * are skipped.
 */
package app.cytero.travel

import app.category.detail.CategoryDetailConstants
import app.cytero.model.CyteRoTravel
import app.cytero.model.TourAirTicketListItem
import app.cytero.model.TourBannerListItem
import app.cytero.model.TourCategoryDetailListItem
import app.cytero.model.TourCategoryDetailTitleListItem
import app.cytero.model.TourCategoryListListItem
import app.cytero.model.TourEmptyListItem
import app.cytero.model.TourItemListItem
import app.cytero.model.TourItemTitleListItem
import app.cytero.model.TourNoticeBannerListItem
import app.cytero.model.TourTabListItem
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.isNonEmpty
import javax.inject.Inject
import tour.TourPagedDataSource

class CyteRoTravelCategoryViewModel @Inject constructor(cyteRoTravelRepository: TourPagedDataSource) :
    PagingViewModel2<String, CyteRoTravel>(cyteRoTravelRepository) {
    /**
     * Holds the last code passed to setCategoryCode; the initializer runs before init because it
     * is declared above it.
     */
    private var categoryCode = DEFAULT_CATEGORY_CODE

    init {
        setCategoryCode(DEFAULT_CATEGORY_CODE)
    }

    /**
     * Null clientData yields an empty list, with no tab row and no trailing empty row.
     */
    public override suspend fun createList(clientData: CyteRoTravel?): List<DiffItem<*>> {
        CategoryDetailConstants()
        val list = mutableListOf<DiffItem<*>>()

        clientData?.let { data ->
            data.cyteroGuideList?.bannerImageUrl?.takeIf { it.isNotEmpty() }?.let { bannerUrl ->
                list.add(TourNoticeBannerListItem(bannerUrl))
            }

            data.bannerCollection?.bannerList?.takeIf { it.isNotEmpty() }?.let { banners ->
                list.add(TourBannerListItem(banners))
            }

            // Added for any non-null data, with no null or emptiness check, unlike the
            // neighbouring sections.
            list.add(TourTabListItem(data.cyteroTabButton))

            data.categoryList?.takeIf { it.isNotEmpty() }?.let { categories ->
                list.add(TourCategoryListListItem(categories))
            }

            // Brand rows, the air-ticket button and hot deals appear only when cyteRoTravelInfo
            // is non-null. For example, 7 brands become rows of 3, 3 and 1.
            data.cyteRoTravelInfo?.let { info ->
                info.brandCollection?.brandList?.takeIf { it.isNotEmpty() }?.let { brands ->
                    list.add(TourCategoryDetailTitleListItem(info.categoryName))
                    // Brands are shown three per row
                    brands.chunked(3).forEach { chunk ->
                        list.add(TourCategoryDetailListItem(chunk))
                    }
                }

                // The button is kept only when its bannerURL passes isNonEmpty.
                data.airTicketButton?.takeIf { it.bannerURL.isNonEmpty() }?.let { airTicket ->
                    list.add(TourAirTicketListItem(airTicket))
                }

                // A null title drops only the title row; the hot deal items are still added.
                info.hotDealCollection?.let { hotDeal ->
                    hotDeal.hotDealItem?.takeIf { it.isNotEmpty() }?.let { hotDeals ->
                        hotDeal.title?.let { title ->
                            list.add(TourItemTitleListItem(title))
                        }
                        // Each hot deal item becomes its own row, unlike brands, which are
                        // grouped.
                        hotDeals.forEach { item ->
                            list.add(TourItemListItem(item))
                        }
                    }
                }
            }

            // Appended last for any non-null data, after all optional sections.
            list.add(TourEmptyListItem())
        }

        return list
    }

    fun setCategoryCode(categoryCode: String) {
        this.categoryCode = categoryCode
        fetchData(categoryCode)
    }

    /**
     * Returns the last code passed to setCategoryCode, or the default one before any other call.
     */
    fun getCategoryCode(): String {
        return categoryCode
    }

    companion object {
        const val DEFAULT_CATEGORY_CODE: String = "50000000"
    }
}
