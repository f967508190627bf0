/*
 * A sealed family of list-row records, each a DiffItem so a list differ can compare old and new
 * rows. Every type judges item identity by Kotlin data-class equality over its primary-constructor
 * properties. Every type reports contents as changed, except LiveBoxCellData and the plain nested
 * cell classes that are not DiffItems. Several records carry MutableLiveData fields declared in
 * the class body, which hold values changed after construction (clock text, alpha, progress).
 * Those body fields stay out of equals, hashCode and copy. Cell classes are nested inside the row
 * that lists them, and several rows reuse CompanyViewData.CompanyCellData for company details.
 */
package app.display.viewdata

import androidx.lifecycle.MutableLiveData
import app.broadcast.CompanyModel
import app.broadcast.HomeShoppingHome
import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatDate
import com.ebay.kr.mage.common.extension.parseDate
import java.util.Date
import java.util.Locale

sealed class ViewData : DiffItem<ViewData> {
    override fun isItemsSame(other: ViewData): Boolean {
        // Data-class equality covers only primary-constructor properties, so two rows with equal
        // constructor values match even if their body-declared LiveData or flags differ.
        return this == other
    }

    override fun isContentsSame(other: ViewData): Boolean {
        // Always false, so every pair matched by isItemsSame is still reported as changed.
        return false
    }

    data class TitleViewData(val image: String?, val landingUrl: String?, val tracking: UtsTrackingData?, val schedule: HomeShoppingHome.ScheduleModel?) : ViewData() {
        /**
         * Derived once from the constructor value: null or "" gives false, any other string gives
         * true.
         */
        val useBanner: Boolean = !image.isNullOrEmpty()

        /**
         * The initial value is the clock at construction formatted as "HH:mm" (for example
         * "14:05"). It falls back to "" when formatDate yields null, and later changes must be
         * posted to this LiveData.
         */
        val time = MutableLiveData<String>(Date(System.currentTimeMillis()).formatDate("HH:mm") ?: "")
        /**
         * In date patterns "a" is the AM/PM marker, and Locale.US keeps it in English, for example
         * "PM". The fallback is "" as above.
         */
        val meridiem = MutableLiveData<String>(Date(System.currentTimeMillis()).formatDate("a", Locale.US) ?: "")
    }

    data class ScheduleViewData(val landingUrl: String?, val tracking: UtsTrackingData?) : ViewData()

    data class PromotionViewData(
            val list: List<PromotionCellData>
    ) : ViewData() {
        data class PromotionCellData(
                val image: String,
                val landingUrl: String,
                val tracking: UtsTrackingData?,
                private val priority: Int,
                val text1: String,
                val text2: String,
                val company: CompanyViewData.CompanyCellData
        )
    }

    data class PromotionBigViewData(
            val bgUrl: String,
            val btnUrl: String,
            val image: String,
            val imageText: String,
            val btnText: String,
            val landingUrl: String,
            private val detailTracking: UtsTrackingData?,
            val ImageTracking: UtsTrackingData?
    ) : ViewData() {

        /**
         * Starts fully opaque. As a body property it is not compared by equals and is not carried
         * over by copy.
         */
        val btnAlpha: MutableLiveData<Float> = MutableLiveData(1.0f)
    }

    data class LiveBoxViewData(
            val list: List<LiveBoxCellData>,
            val additionalTextTracking: UtsTrackingData?
    ) : ViewData() {

        /**
         * The mutable index is a constructor property, so reassigning it changes equality and
         * therefore the result of both diff checks.
         */
        data class LiveBoxCellData(
                var index: Int = 0,
                private val broadcastStartDate: String,
                private val broadcastEndDate:String,
                val videoType :Int,
                val broadcastUrl: String,
                private val serverTime: String,
                val companyInfo: CompanyViewData.CompanyCellData,
                val itemImageTracking: UtsTrackingData,
                val itemInfoTracking: UtsTrackingData,
                val compTracking: UtsTrackingData,
                val itemNo : String,
                val itemImage: String,
                val itemName: String,
                val itemText: String,
                private val landingUrl: String,
                val itemPrice: String
        ) :
                DiffItem<LiveBoxCellData> {

            /**
             * Kept out of the constructor, so copy() produces an instance with viewType back at 0,
             * and equality ignores it.
             */
            private var viewType = 0
            /**
             * timeText has no initial value until something sets it, while progress begins at 0.
             */
            val timeText = MutableLiveData<String>()
            val progress = MutableLiveData<Int>(0)
            /**
             * Epoch milliseconds of the broadcast window, filled in by init from the private date
             * strings.
             */
            val startTime: Long
            val endTime: Long

            init {
                // Z in the pattern expects a numeric offset such as "+0900". If parseDate returns
                // null, the time becomes 0L instead of failing construction.
                val startDate = broadcastStartDate.parseDate("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.getDefault())
                startTime = if (startDate != null) startDate.time else 0L
                val endDate = broadcastEndDate.parseDate("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.getDefault())
                endTime = if (endDate != null) endDate.time else 0L
            }

            /**
             * Returns 0 until setViewType is called on this instance, and 1 afterwards.
             */
            fun getViewType() :Int = viewType

            // The argument is not used; the type is always set to 1.
            fun setViewType(type : Int){
                viewType = 1
            }

            override fun isContentsSame(other: LiveBoxCellData): Boolean {
                // Unlike the sibling cells, contents count as the same whenever items are the
                // same. Both checks are equality, so any field difference means a different item,
                // never a changed one.
                return equals(other)
            }

            override fun isItemsSame(other: LiveBoxCellData): Boolean {
                return this == other
            }
        }

    }

    data class BestViewData(
            val list: List<BestCellData>,
            val bottomText: String?,
            val bottomTextTracking: UtsTrackingData?
    ) : ViewData() {

        /**
         * index is a mutable constructor property and takes part in equality, as in
         * LiveBoxCellData.
         */
        data class BestCellData(
                var index: Int = 0,
                val itemNo: String,
                val image: String,
                val name: String,
                val price: String?,
                val isVod: Boolean,
                val compName: String,
                val compLogo: String,
                private val compUrl: String,
                val tracking: UtsTrackingData?,
                val videoTracking: UtsTrackingData?
        ) : DiffItem<BestCellData> {
            override fun isContentsSame(other: BestCellData) = false

            override fun isItemsSame(other: BestCellData) = this == other
        }
    }

    data class BestPickViewData(
            val list: List<BestPickCellData>
    ) : ViewData() {
        /**
         * Not a DiffItem, so its rows are compared only through the equality of the enclosing
         * BestPickViewData list.
         */
        data class BestPickCellData(
                val image: String,
                val itemNo: String,
                private val landingUrl: String,
                val text1: String,
                val isVod: Boolean,
                val price: String?,
                val company: CompanyViewData.CompanyCellData,
                val tracking: UtsTrackingData?
        )
    }

    data class TrendPickViewData(
            val list: List<TrendPickCellData>
    ) : ViewData() {

        /**
         * Same diff rule as the other cells: identity by equality, contents always reported as
         * changed.
         */
        data class TrendPickCellData(
                val itemNo: String,
                val image: String,
                private val landingUrl: String,
                val text: String,
                val company: CompanyViewData.CompanyCellData,
                val tracking: UtsTrackingData?
        ) : DiffItem<TrendPickCellData> {
            override fun isContentsSame(other: TrendPickCellData) = false

            override fun isItemsSame(other: TrendPickCellData) = this == other
        }
    }

    data class HitProgramViewData(
            val list: List<HitProgramCellData>
    ) : ViewData() {

        /**
         * landingUrl is public here, unlike the private landingUrl in most other cells.
         */
        data class HitProgramCellData(
                val image: String,
                val title: String,
                val subCopy: String,
                val landingUrl: String,
                val tracking: UtsTrackingData?
        ) : DiffItem<HitProgramCellData> {
            override fun isContentsSame(other: HitProgramCellData) = false

            override fun isItemsSame(other: HitProgramCellData) = this == other
        }
    }

    data class PopularKeywordViewData(
            val title1: String?,
            val title2: String?,
            private val titleColor1: String?,
            private val titleColor2: String?,
            val list: List<KeywordCellData>
    ) : ViewData() {
        /**
         * tracking is non-null here, unlike the nullable tracking of most other cells.
         */
        data class KeywordCellData(
                val keyword: String,
                val subCopy: String,
                val landingUrl: String,
                private val backgroundcolor : String,
                val tracking: UtsTrackingData
        ) : DiffItem<KeywordCellData> {
            override fun isContentsSame(other: KeywordCellData) = false

            override fun isItemsSame(other: KeywordCellData) = this == other
        }
    }

    data class CategoryViewData(
            val list: List<CategoryCellData>
    ) : ViewData() {
        /**
         * The private code still counts in equality, so two categories differing only in code are
         * different items.
         */
        data class CategoryCellData(
                private val code: String,
                val logo: String,
                val name: String,
                val landingUrl: String,
                val tracking: UtsTrackingData?
        ) : DiffItem<CategoryCellData> {
            override fun isContentsSame(other: CategoryCellData) = false

            override fun isItemsSame(other: CategoryCellData) = this == other
        }
    }

    data class BenefitViewData(
            val list: List<BenefitDetail>
    ) : ViewData() {
        /**
         * Distinguishes the two kinds of BenefitDetail entries held in one list.
         */
        enum class BenefitType {
            BuyerMessage, FixedBenefit
        }

        data class BenefitDetail(
                val type: BenefitType,
                val image: String,
                val tracking: UtsTrackingData?,
                val landingUrl : String?
        )
    }

    data class CompanyViewData(val list: List<CompanyCellData>) :
            ViewData() {
        data class CompanyCellData(val id: String,
                                   val logo: String,
                                   val name: String,
                                   val compUrl : String,
                                   val tracking: UtsTrackingData?) :
                DiffItem<CompanyCellData> {

            /**
             * Outside the constructor, so it is ignored by equality and reset to 0 by copy().
             */
            private var viewType = 0

            /**
             * Builds a cell from a CompanyModel, taking compLogo1 as the logo and passing the
             * model's tracking through.
             */
            constructor(model: CompanyModel) : this(
                    model.compId, model.compLogo1, model.compName, model.compUrl, model.tracking
            )

            // The argument is not used; the type is always set to 1.
            fun setViewType(type : Int){
                this.viewType = 1
            }

            override fun isContentsSame(other: CompanyCellData): Boolean = false

            override fun isItemsSame(other: CompanyCellData): Boolean = this == other
        }
    }

    /**
     * Reuses CompanyCellData, so company cells keep the same equality rules in both rows.
     */
    data class BottomCompanyViewData(val list: List<CompanyViewData.CompanyCellData>)
        :ViewData()

    /**
     * A Unit property makes every footer equal to every other footer by data-class equality.
     */
    data class FooterViewData(val item: Unit)
        : ViewData() {
        /**
         * Overridden to false so a footer is never matched with any row, even another footer.
         */
        override fun isItemsSame(other: ViewData): Boolean = false
    }
}
