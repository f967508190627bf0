package com.ebay.kr.auction.petplus

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.volley.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.ActivityPetPlusBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.data.PetInfoList
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.LoopViewPager
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import org.json.JSONObject
import systembars.SystemBarsHelper
import javax.inject.Inject

class PetPlusActivity : AuctionBaseActivity(), View.OnClickListener, HasAndroidInjector {
    private lateinit var binding: ActivityPetPlusBinding

    private lateinit var pagerAdapter: PetPlusPagerAdapter

    /**
     * The list order fixes the tab indices used by PET_INDEX, onClick tags and the onPageSelected
     * log codes.
     */
    private var viewPagerTitles = mutableListOf("홈", "사료", "간식",
        "패션 장난감",
        "갤러리"
    )

    private var isPetInfoRegistration = false
    private var isScheme = false
    private var petIndex = 0

    private var isGalleryDetail = false
    private var petGalleryId: Long = 0

    private var bFromShortcut = false

    private val gson: Gson = Gson()

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPetPlusBinding.inflate(layoutInflater)
        SystemBarsHelper.setContentViewWithSystemBarsPadding(this, binding.root)

        (findHeaderView())?.run {
            setHeaderType("HEADER_TYPE_TEXT_COMMON")
            setTitle(getString(R.string.app_pet_plus))
        }

        // Extras are read before the pager is built, so the scheme branch below can use them.
        intent.extras?.let { bundle ->
            isPetInfoRegistration = bundle.getBoolean("PET_INFO_REGISTRATION")
            isScheme = bundle.getBoolean("PET_SCHEME")
            petIndex = bundle.getInt("PET_INDEX")
            isGalleryDetail = bundle.getBoolean("PET_GALLERY_DETAIL")
            // A missing or empty id becomes 0.
            petGalleryId =
                bundle.getString("PET_GALLERY_ID").orEmpty()
                    .takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            bFromShortcut = bundle.getBoolean("bFromShortcut", false)
        }

        // 반려 동물 설정 정보 조회
        val url = PetPlusApi.getPetListUrl()

        // The error listener is empty. On failure PetManager keeps whatever main pet it already
        // had.
        val petManagerRequest = PetPlusRequest(
            Request.Method.POST, url, null,
            { resp -> handlePetListResponse(resp) },
            { })

        // The tag groups the request so Volley's RequestQueue.cancelAll can target it.
        petManagerRequest.tag = "SEND"
        // If there is no queue, the request is silently not sent.
        BaseApplication.getInstance().getRequestQueue()?.add(petManagerRequest)

        pagerAdapter = PetPlusPagerAdapter(supportFragmentManager, viewPagerTitles)
        binding.petPlusPager.run {
            try {
                (this as? LoopViewPager)?.setBoundaryCaching(true)
                adapter = pagerAdapter
                offscreenPageLimit = 1
                setOnPageChangeListener(PageChangeListener(binding, this@PetPlusActivity))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Scheme extras are consumed once. Every field is then reset so no later step reapplies
        // the deep-link target.
        if (isScheme) {
            restorePagerState(petIndex, bundle = intent.extras)
            isScheme = false
            isGalleryDetail = false
            petGalleryId = 0
            petIndex = 0
            isPetInfoRegistration = false
        }

        // Same code that onPageSelected sends for tab 0.
        PetPlusLogger.sendLog("1942", "high", null)
    }

    override fun onStart() {
        super.onStart()
        Tracker.getInstance().trackPageView("/page/petplus")
    }

    //홈버튼 누른경우
    override fun onHeaderClick(v: View) {
        if (v.id == R.id.btn_header_home) {
            binding.petPlusPager.adapter?.let {
                if (it.count > 0)
                    showPage(0, false)
            }
        } else
            super.onHeaderClick(v)
    }

    private fun handlePetListResponse(response: JSONObject) {
        // optInt returns 0 for a missing ResultCode, so a response without it is treated as
        // success.
        val resultCode = response.optInt("ResultCode")
        if (resultCode == 0) { // 정상 조회
            val resultData = response.optJSONObject("Data")
            resultData?.let {
                val petInfoList = gson.fromJson(it.toString(), PetInfoList::class.java)
                petInfoList?.petList?.let { list ->
                    if (list.count() > 0) {
                        // Every item marked isMain is registered, in list order. An empty list
                        // registers nothing.
                        list.forEach { item ->
                            if (item.isMain) {
                                // 정상 조회 성공한 경우만 mainPet 설정 가능
                                PetManager.registerPet(item)
                            }
                        }
                    }
                }
            }
        }
    }

    val currentPage: Int
        get() {
            return binding.petPlusPager.currentItem
        }

    val storedPetIndex: Int
        get() {
            // A saved index of 0 means nothing was saved, so the default index is used. onDestroy
            // resets it to 0.
            return if (PetManager.getSavedIndex() == 0) PetManager.getDefaultIndex() else PetManager.getSavedIndex()
        }

    /**
     * Only an exact "Y" counts as a member. Being logged out or any exception gives false.
     */
    fun isPetPlusMember(): Boolean {
        try {
            if (LoginManager.isLoggedIn) {
                val userId: String = LoginManager.getMemberContext()?.response?.loginId.orEmpty()

                // 가입된 유저 여부 체크
                userId.let {
                    PetPlusLogger.lookupValue(it)?.let { value ->
                        if (value == "Y") {
                            // 로그인 && 반플 사용 회원
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun resetPager() {
        showPage(0, true)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Keeps the current adapter. initPager builds a new one first.
     */
    fun restorePagerState(index: Int, bundle: Bundle?) {
        try {
            // pagerAdapter에서 저장한 화면을 불러온다
            pagerAdapter.restoreState(bundle)
            binding.petPlusPager.setCurrentItem(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPage(index: Int, bNew: Boolean) {
        if (binding.petPlusPager != null) {
            try {
                // A new adapter makes the pager recreate its pages instead of reusing cached
                // fragments.
                if (bNew) {
                    pagerAdapter = PetPlusPagerAdapter(supportFragmentManager, viewPagerTitles)
                    binding.petPlusPager.adapter = pagerAdapter
                }

                binding.petPlusPager.setCurrentItem(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun initPager(index: Int, bundle: Bundle?) {
        try {
            pagerAdapter = PetPlusPagerAdapter(supportFragmentManager, viewPagerTitles)
            binding.petPlusPager.adapter = pagerAdapter

            pagerAdapter.restoreState(bundle)
            binding.petPlusPager.setCurrentItem(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTopMenuShadow(bUseShadow: Boolean) {
        if (bUseShadow)
            binding.topMenuShadowLayout.setBackgroundResource(R.drawable.m_petplus_header_off_bg)
        else
            binding.topMenuShadowLayout.setBackgroundResource(R.drawable.m_petplus_header_all_bg)
    }

    fun setTopMenuShadowVisible(bShow: Boolean) {
        if (bShow) {
            binding.topMenuShadowLayout.setBackgroundResource(R.drawable.m_petplus_header_off_bg)
            binding.topMenuShadowLayout.visibility = View.VISIBLE
        } else {
            binding.topMenuShadowLayout.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val bundle = data?.extras
        // resultCode is ignored. 100 is also the request code used when onNewIntent opens
        // PetInfoRegisterActivity. Both checks run independently.
        if (requestCode == 113
            /*페이지를 새로 구성하는 경우(펫 정보 선택또는 등록는 펫 정보 등록하는 경우)*/
            || requestCode == 100 || requestCode == 103
        ) {
            showPage(0, true)
        }
        if (requestCode == 105) {
            // 4 is the gallery tab. The result extras go to the adapter's restoreState.
            restorePagerState(4, bundle)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * @brief 펫 플러스 탭 화면 표시
     * @param v 태그에 이동할 탭의 index를 가진 뷰
     */
    override fun onClick(v: View) {
        // The tag must be an Int or this cast throws. Tab 2 hides the shadow, the same as
        // onPageSelected.
        if ((v.tag as Int) == 2) {
            binding.topMenuShadowLayout.visibility = View.GONE
        } else {
            binding.topMenuShadowLayout.visibility = View.VISIBLE
        }

        showPage((v.tag as Int), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved index so storedPetIndex falls back to the default next time.
        PetManager.setSavedIndex(0)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // A shortcut launch may have no app screen beneath it. The main activity is brought up
            // without the splash before finishing.
            if (bFromShortcut) {
                startActivity(
                    Intent(this, sydaRenAuctionActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ).putExtra("go_splash", false)
                )
                finish()
            } else {
                finish()
            }

            // Consumes the key so the base class does not handle back again.
            return false
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Order matters: refresh rebuilds at tab 0, then registration may open
        // PetInfoRegisterActivity, then a scheme link rebuilds the pager at its tab.
        intent.extras?.let { bundle ->
            if (bundle.getBoolean("PET_INFO_REFRESH")) {
                showPage(0, true)
            }
            isPetInfoRegistration = bundle.getBoolean("PET_INFO_REGISTRATION")
            if (isPetInfoRegistration) {
                Intent(
                    this,
                    PetInfoRegisterActivity::class.java
                ).apply { putExtra("NEW", true) }.let { petInfo ->
                    startActivityForResult(petInfo, 100)
                }
            }
            isScheme = bundle.getBoolean("PET_SCHEME")
            petIndex = bundle.getInt("PET_INDEX")
            if (isScheme) {
                // Builds a fresh adapter before restoring, unlike the onCreate path.
                initPager(petIndex, bundle)
            }
        }
    }

    class PageChangeListener(private val binding: ActivityPetPlusBinding, private val activity: PetPlusActivity) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The shadow is hidden on tab 2. The log code is 1942 plus the tab index.
            if (position == 2) {
                binding.topMenuShadowLayout.visibility = View.GONE
            } else {
                binding.topMenuShadowLayout.visibility = View.VISIBLE
            }
            binding.petPlusTopMenu.setData(position)

            // 로그용 스위치문입니다.
            when (position) {
                0 -> PetPlusLogger.sendLog("1942", "high", null)
                1 -> PetPlusLogger.sendLog("1943", "high", null)
                2 -> PetPlusLogger.sendLog("1944", "high", null)
                3 -> PetPlusLogger.sendLog("1945", "high", null)
                4 -> PetPlusLogger.sendLog("1946", "high", null)
            }

        }
    }
}
