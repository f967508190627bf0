/*
 * Hosts the category listing screen. start() packs a category id, name, type and an optional list
 * into intent extras. onCreate reads them, gives defaults to missing values, draws the header and
 * adds CLPFragment once. It then posts the category to CategoryChangeViewModel, whose
 * clpChangeCategoryLiveData CLPFragment observes. Header clicks on a CategoryHeaderChild overwrite
 * the current fields, redraw the header and post again. params and pdsPagePath both expose the
 * current categoryID.
 */
package com.ebay.kr.auction.gnb.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.AppFrameBinding
import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment
import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.viewmodel.provider.TargetQualifier
import uiutil.setupSystemBarsPadding

/**
 * CLP 화면 액티비티
 */
@StabilityInferred(parameters = 0)
class CLPActivity : AuctionBaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var binding: AppFrameBinding

    @TargetQualifier
    @Inject
    lateinit var viewModel: CategoryChangeViewModel

    /**
     * Current category state. onCreate fills it from the extras, header clicks overwrite it, and
     * updateHeader, params and onStart read it.
     */
    private var categoryName: String? = null
    private var categoryType: String? = null
    private var categoryID: String? = null

    companion object {
        private const val KEY_CLP_CATEGORY_NAME = "CLP_CATEGORY_NAME"
        private const val KEY_CLP_CATEGORY_TYPE = "CLP_CATEGORY_TYPE"
        private const val KEY_CLP_CATEGORY_ID = "CLP_CATEGORY_ID"
        private const val KEY_CLP_CATEGORY_L = "CLP_CATEGORY_L"

        /**
         * Any argument may be null. putExtra stores it as given, and onCreate replaces a missing
         * name, type or id with a default.
         */
        fun start(
            context: Context,
            categoryId: String?,
            categoryName: String?,
            categoryType: String?,
            categoryList: ArrayList<*>?,
        ) {
            val intent = Intent(context, CLPActivity::class.java)
            intent.putExtra(KEY_CLP_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_CLP_CATEGORY_NAME, categoryName)
            intent.putExtra(KEY_CLP_CATEGORY_TYPE, categoryType)
            intent.putExtra(KEY_CLP_CATEGORY_L, categoryList)
            context.startActivity(intent)
        }
    }

    // `KEY_CLP_CATEGORY_L` extra로 전달된 카테고리들을 보관하며, `AuctionAppHeader`에 전달해 사용합니다.
    private val largeCategory: ArrayList<*>? by lazy {
        // Read on first use only. It is null when the extra is absent or not an ArrayList, and
        // updateHeader then uses setCategoryCode instead of a popup list.
        IntentCompat
            .getSerializableExtra(intent, KEY_CLP_CATEGORY_L, ArrayList::class.java) as? ArrayList<*>
    }

    override fun onHeaderClick(view: View) {
        when {
            view.id == com.ebay.kr.auction.R.id.btn_open_category -> {
                findHeaderView()?.showCategoryPopup()
            }

            // Only non-null tag fields replace the current values, so a tag carrying just an id
            // keeps the previous name and type.
            view.tag is CategoryHeaderChild -> {
                val tag = view.tag as CategoryHeaderChild

                if (tag.name != null) {
                    categoryName = tag.name
                }
                if (tag.id != null) {
                    categoryID = tag.id
                }
                if (tag.type != null) {
                    categoryType = tag.type
                }
                // The header is redrawn with the new values first, then the request is posted so
                // the fragment fetches the list for the chosen category.
                updateHeader()
                viewModel.postCategoryChange(
                    CategoryGroupClassLargeRequestData(categoryID, categoryType),
                )
            }

            else -> {
                // Header views other than the category button and category tags are left to the
                // base activity.
                super.onHeaderClick(view)
            }
        }
    }

    fun updateHeader() {
        findHeaderView()?.let { auctionAppHeader ->
            auctionAppHeader.inflateHeaderLayout("HEADER_TYPE_LP")
            auctionAppHeader.headerUnderLine?.visibility = View.GONE
            // Only CategoryHeaderChild elements of the passed list reach the popup, and other
            // element types are dropped. Without a list, the header gets the category id instead.
            largeCategory?.let { auctionAppHeader.popupCategoryList = it.filterIsInstance<CategoryHeaderChild>() }
                ?: run { auctionAppHeader.setCategoryCode(categoryID) }
            auctionAppHeader.setLargeCategoryName(categoryName)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val params: HashMap<String, Any>
        get() {
        // A new map is built on each read. It holds "category" only when categoryID is non-null,
        // which is always true after onCreate has set a default.
        val params = HashMap<String, Any>()
        categoryID?.let { category ->
            params["category"] = category
        }
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModel and androidInjector are set
        // before any later step uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clp)

        setupSystemBarsPadding(binding.root)

        val intent: Intent = intent
        categoryName = intent.getStringExtra(KEY_CLP_CATEGORY_NAME) ?: ""
        categoryType = intent.getStringExtra(KEY_CLP_CATEGORY_TYPE) ?: ""
        // Null, "" and the literal text "null" all become "00000000", while "12345" is kept as is.
        categoryID = intent.getStringExtra(KEY_CLP_CATEGORY_ID).let { cateName ->
            if (cateName.isNullOrEmpty() || cateName == "null") {
                "00000000"
            } else {
                cateName
            }
        }

        updateHeader()
        // Only on first creation. After recreation the fragment manager restores the existing
        // CLPFragment, and replacing it would throw that instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let { transaction ->
                transaction.replace(R.id.flContent, CLPFragment.newInstance())
                transaction.commit()
            }
        }

        // Posted on every onCreate, recreation included, so the fragment requests data for the
        // current id.
        viewModel.postCategoryChange(
            CategoryGroupClassLargeRequestData(categoryID, categoryType),
        )
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt on each start so a category picked in the header is reflected. For example, id
        // "00000000" gives "/page/clp?category=00000000".
        pdsPagePath = "/page/clp?category=" + categoryID
    }
}
