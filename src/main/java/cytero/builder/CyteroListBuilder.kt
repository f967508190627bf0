/*
 * Turns a Cytero tab entity into the ordered rows for a diffing list. buildItemList first stores
 * each optional section under a private slot key in a map made for that call. It then reads the
 * slots back in a fixed order and adds only the sections that were stored. An empty row always
 * follows the banners, and a footer always ends the list.
 */
package cytero.builder

import app.display.viewdata.ViewData
import app.cytero.CyteroBannerData
import app.cytero.CyteroBannerRowData
import app.cytero.CyteroBrandTitleData
import app.cytero.CyteroCategoryData
import app.cytero.CyteroEmptyData
import app.cytero.CyteroItemRowData
import app.cytero.CyteroItemTitleData
import app.cytero.CyteroNoticeBannerData
import app.cytero.CyteroNoticeData
import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.auction.data.CyteroTabEntity
import com.ebay.kr.mage.arch.list.DiffItem

class CyteroListBuilder {

    /**
     * These values only key the map; the order of the output comes from the read-back sequence
     * below.
     */
    private val CYTERO_NOTICE_BANNER = 0
    private val CYTERO_BANNER = 1
    private val CYTERO_CATEGORY = 2
    private val CYTERO_BRAND_TITLE = 3
    private val CYTERO_BRAND_ROW = 4
    private val CYTERO_ITEM_TITLE = 5
    private val CYTERO_ITEM_ROW = 6
    private val CYTERO_NOTICE = 7

    fun buildItemList(mprovider: CyteroTabEntity): ArrayList<DiffItem<*>> {

        val listItem = ArrayList<DiffItem<*>>()
        val gMap = mutableMapOf<Int, Any>()

        mprovider.cyteroGuideList?.let {
            var url = it.BannerImageUrl
            // An empty banner URL is treated the same as a missing one, so no notice banner row is
            // stored.
            if (url?.isEmpty() == true) url = null
            url?.let {
                gMap[CYTERO_NOTICE_BANNER] = CyteroNoticeBannerData(it)
            }
        }
        mprovider.bannerCollection?.let {
            it.bannerList?.let {
                gMap[CYTERO_BANNER] = CyteroBannerData(it)
            }
        }
        mprovider.categoryList?.let {
            gMap[CYTERO_CATEGORY] = CyteroCategoryData(it)
        }

        mprovider.cyteRoInfo?.let {
            it.BrandCollection?.BrandList?.let { brandList ->
                if (brandList.size > 0) {
                    gMap[CYTERO_BRAND_TITLE] = CyteroBrandTitleData(it.CategoryName)
                    gMap[CYTERO_BRAND_ROW] = CyteroBannerRowData(brandList)
                }
            }
            // The title and the rows are stored only when there is at least one hot deal; the raw
            // list is expanded into rows later.
            if (it.HotDealCollection != null && it.HotDealCollection.HotDealItem.size > 0) {
                gMap[CYTERO_ITEM_TITLE] = CyteroItemTitleData(it.HotDealCollection.Title)
                gMap[CYTERO_ITEM_ROW] = it.HotDealCollection.HotDealItem
            }
        }

        mprovider.cyteroGuideList?.let {
            gMap[CYTERO_NOTICE] = CyteroNoticeData(it.Guide)
        }

        gMap[CYTERO_NOTICE_BANNER]?.let {
            listItem.add(it as CyteroNoticeBannerData)
        }
        gMap[CYTERO_BANNER]?.let {
            listItem.add(it as CyteroBannerData)
        }
        // This row is always added, so an entity with no sections still gives two rows: this empty
        // row and the footer.
        listItem.add(CyteroEmptyData())
        gMap[CYTERO_CATEGORY]?.let {
            listItem.add(it as CyteroCategoryData)
        }
        gMap[CYTERO_BRAND_TITLE]?.let {
            listItem.add(it as CyteroBrandTitleData)
        }
        gMap[CYTERO_BRAND_ROW]?.let {
            listItem.add(it as CyteroBannerRowData)
        }
        gMap[CYTERO_ITEM_TITLE]?.let {
            listItem.add(it as CyteroItemTitleData)
        }
        gMap[CYTERO_ITEM_ROW]?.let {
            // Each hot deal becomes its own row; the final one is flagged as last
            (it as List<CyteroItemInfoT.HotDealItem>).forEachIndexed { index, hotDealItem ->
                hotDealItem.IsLastItem = (index == it.size - 1)
                // Example: three hot deals become rows with indexes 0, 1 and 2, and only index 2
                // has IsLastItem set to true. The flag is written onto the entity's own item
                // objects.
                listItem.add(CyteroItemRowData(hotDealItem, index))
            }
        }
        gMap[CYTERO_NOTICE]?.let {
            listItem.add(it as CyteroNoticeData)
        }
        listItem.add(ViewData.FooterViewData(Unit))
        return listItem
    }
}
