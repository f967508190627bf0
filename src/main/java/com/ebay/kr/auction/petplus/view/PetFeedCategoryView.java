/*
 * Shows up to four attribute titles above a looping pager of selectable element names, ten per
 * page in rows of two, and reports selection changes to one listener. setData filters the incoming
 * attribute sets, keeps them in mAttributeList and wires the title slots. Title taps,
 * collapsed-title taps and the reset area all end in loadPages, which rebuilds the pages and
 * adapter for one attribute's elements. Selection and inactive flags live on the element objects
 * themselves, so they survive title switches until a reset. setInActive does nothing until setData
 * has stored data.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.PetPlusTracker;
import com.ebay.kr.auction.petplus.data.PetFeedCatalogElement;
import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch.AttributeSetList;
import com.ebay.kr.auction.view.BaseCustomView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class PetFeedCategoryView extends BaseCustomView {

    private static final int ATTRIBUTE_EMPTY = 0;
    private static final int ATTRIBUTE_INSERT = 1;
    private static final int ATTRIBUTE_DELETE = 2;

    public static  final int ATTRIBUTE_DEFAULT = 0;

    private RelativeLayout mCategoryMainLayout; // 메인
    private RelativeLayout mCategoryMainClosedLayout; // 줄어든 메인
    private LinearLayout[] mCategoryTitleLayout; // 카테고리 타이틀
    private LinearLayout[] mCategoryTitleClosedLayout; // 줄어든 카테고리 타이틀

    private TextView[] mCategoryTitleText; // 카테고리 타이틀에 대한 텍스트
    private TextView[] mCategoryTitleClosedText; // 줄어든 카테고리 타이틀에 대한 텍스트

    private ImageView[] mCategoryTitleImage; // 카테고리 타이틀에 대한 이미지
    private LinearLayout[] mCategoryDivider; // 구분자

    /**
     * Slot index of the title whose elements the pager shows; title views carry this index as
     * their view id.
     */
    private int mCategoryTitleIndex = 0;
    /**
     * Number of title slots in use, at most four, set by setData.
     */
    private int mAttributeSize = 0;
    /**
     * Attribute.ID of the shown attribute set, used to pick its matching entry out of
     * mInactiveList.
     */
    private int mAttributeID = 0;
    /**
     * onElementClick sets this to ATTRIBUTE_DELETE when a tap deselects an element and to
     * ATTRIBUTE_INSERT when it selects one.
     */
    private int mAttributeType = ATTRIBUTE_INSERT;

    private ViewPagerEx mCategoryViewPager; // 카테고리 네임들에 대한 뷰페이저
    private LinearLayout mCategoryIndicator; // 뷰페이저의 페이지 인디케이터

    private LinearLayout mCategoryInitialization; // 초기화 리스너 터치 영역

    private List<AttributeSetList> mAttributeList; // 카테고리에 대한 명칭과 내용이 담긴 데이터
    /**
     * Null until setInActive runs and again after a reset; while it is non-null, switching titles
     * greys every element whose ID is missing from this list's entry for the shown attribute.
     */
    private List<AttributeSetList> mInactiveList; // 데이터의 활성화 상태 체크 데이터

    private OnPetFeedCategoryListener mOnPetFeedCategoryListener;

    /**
     * Presents pages of at most ten elements as a looping strip by reporting many more positions
     * than there are pages.
     */
    public class CategoryPagerAdapter extends PagerAdapter {

        /**
         * Page index 0..n-1 to the elements on that page, built by loadPages from references to
         * the elements in mAttributeList.
         */
        private SparseArray<ArrayList<PetFeedCatalogElement>> elementList;
        /**
         * Row currently being filled in instantiateItem; it carries over between loop iterations
         * so two names share one row.
         */
        private LinearLayout linearLayout;
        private Context context;

        public CategoryPagerAdapter(Context context, SparseArray<ArrayList<PetFeedCatalogElement>> elementList) {
            this.elementList = elementList;
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            // Virtual positions map back to real pages by modulo; with 3 pages, position 152 shows
            // page 2.
            final int tempPosition = position % elementList.size();
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View pageView = inflater.inflate(R.layout.pet_feed_category, null);
            LinearLayout categoryTextLayout = (LinearLayout) pageView.findViewById(R.id.pet_category_text_layout);

            for (int index = 0; index < elementList.get(tempPosition).size(); index++) {
                // Even indexes start a new horizontal row and odd indexes join it, so 5 names fill
                // rows of 2, 2 and 1.
                if (index % 2 == 0) {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    categoryTextLayout.addView(linearLayout);
                }

                TextView categoryNameText = (TextView) inflater.inflate(R.layout.pet_plus_textview, linearLayout, false);

                // The id is the element's index within this page, which onElementClick uses to
                // find the element again.
                categoryNameText.setId(index);
                categoryNameText.setText(elementList.get(tempPosition).get(index).Name);

                // 선택 되었을 경우
                if (elementList.get(tempPosition).get(index).isSelected) {
                    // The selected check comes first, so a selected element that is also inactive
                    // keeps the accent style.
                    categoryNameText.setTextAppearance(getContext(), R.style.BodyText_Accent);
                }
                // 사용할수 없을 경우
                else if (elementList.get(tempPosition).get(index).isInactive) {
                    categoryNameText.setTextAppearance(getContext(), R.style.BodyText_Hint);
                }
                // 기본
                else {
                    categoryNameText.setTextAppearance(getContext(), R.style.BodyText_Primary);
                }

                // tempPosition is the real page, so the click handler indexes elementList
                // correctly whatever the virtual position was.
                categoryNameText.setOnClickListener(v -> onElementClick(CategoryPagerAdapter.this, tempPosition, v));
                linearLayout.addView(categoryNameText);
            }

            // Returning the page view itself is what lets isViewFromObject match by identity.
            container.addView(pageView);
            return pageView;
        }

        @Override
        public final int getCount() {
            // No pages gives 0 and one page gives 1, so neither loops; 3 pages give 300 virtual
            // positions.
            return (elementList == null || elementList.size() == 0) ? 0 : (elementList.size() <= 1) ? 1 : elementList.size() * 100;
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // Forces the pager to discard and re-instantiate every live page on
            // notifyDataSetChanged, which is how a toggled element's new style appears.
            return POSITION_NONE;
        }

        /**
         * Flips isSelected on the tapped element in place, notifies the listener, then redraws the
         * pages. The element objects are the ones held in mAttributeList, so the change persists
         * when another title is shown and then reopened.
         */
        private void onElementClick(CategoryPagerAdapter adapter, int position, View v) {
            // 선택 되었는지 확인
            if (adapter.elementList.get(position).get(v.getId()).isSelected) {
                mAttributeType = ATTRIBUTE_DELETE;
                adapter.elementList.get(position).get(v.getId()).isSelected = false;
            } else {
                mAttributeType = ATTRIBUTE_INSERT;
                adapter.elementList.get(position).get(v.getId()).isSelected = true;
            }

            if (null != mOnPetFeedCategoryListener) {
                mOnPetFeedCategoryListener.onCategoryChanged();
            }

            // 변경된 상태를 적용
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates the layout and caches the four open title slots, their collapsed counterparts and
     * the pager widgets; array positions match the title index used everywhere else.
     */
    public PetFeedCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_feed_category_view, this, true);

        mCategoryMainLayout = (RelativeLayout) findViewById(R.id.pet_category_main_layout);

        mCategoryTitleLayout = new LinearLayout[4];
        mCategoryTitleLayout[0] = (LinearLayout) findViewById(R.id.pet_category_title_1_layout);
        mCategoryTitleLayout[1] = (LinearLayout) findViewById(R.id.pet_category_title_2_layout);
        mCategoryTitleLayout[2] = (LinearLayout) findViewById(R.id.pet_category_title_3_layout);
        mCategoryTitleLayout[3] = (LinearLayout) findViewById(R.id.pet_category_title_4_layout);

        mCategoryTitleText = new TextView[4];
        mCategoryTitleText[0] = (TextView) findViewById(R.id.pet_category_title_1_text);
        mCategoryTitleText[1] = (TextView) findViewById(R.id.pet_category_title_2_text);
        mCategoryTitleText[2] = (TextView) findViewById(R.id.pet_category_title_3_text);
        mCategoryTitleText[3] = (TextView) findViewById(R.id.pet_category_title_4_text);

        mCategoryTitleImage = new ImageView[4];
        mCategoryTitleImage[0] = (ImageView) findViewById(R.id.pet_category_title_1_image);
        mCategoryTitleImage[1] = (ImageView) findViewById(R.id.pet_category_title_2_image);
        mCategoryTitleImage[2] = (ImageView) findViewById(R.id.pet_category_title_3_image);
        mCategoryTitleImage[3] = (ImageView) findViewById(R.id.pet_category_title_4_image);

        // Three dividers, one between each pair of adjacent titles.
        mCategoryDivider = new LinearLayout[3];
        mCategoryDivider[0] = (LinearLayout) findViewById(R.id.pet_category_divider_1_layout);
        mCategoryDivider[1] = (LinearLayout) findViewById(R.id.pet_category_divider_2_layout);
        mCategoryDivider[2] = (LinearLayout) findViewById(R.id.pet_category_divider_3_layout);

        mCategoryMainClosedLayout = (RelativeLayout) findViewById(R.id.pet_category_main_closed_layout);

        mCategoryTitleClosedLayout = new LinearLayout[4];
        mCategoryTitleClosedLayout[0] = (LinearLayout) findViewById(R.id.pet_category_title_1_closed_layout);
        mCategoryTitleClosedLayout[1] = (LinearLayout) findViewById(R.id.pet_category_title_2_closed_layout);
        mCategoryTitleClosedLayout[2] = (LinearLayout) findViewById(R.id.pet_category_title_3_closed_layout);
        mCategoryTitleClosedLayout[3] = (LinearLayout) findViewById(R.id.pet_category_title_4_closed_layout);

        mCategoryTitleClosedText = new TextView[4];
        mCategoryTitleClosedText[0] = (TextView) findViewById(R.id.pet_category_title_1_closed_text);
        mCategoryTitleClosedText[1] = (TextView) findViewById(R.id.pet_category_title_2_closed_text);
        mCategoryTitleClosedText[2] = (TextView) findViewById(R.id.pet_category_title_3_closed_text);
        mCategoryTitleClosedText[3] = (TextView) findViewById(R.id.pet_category_title_4_closed_text);

        mCategoryViewPager = (ViewPagerEx) findViewById(R.id.pet_category_name_pager);

        mCategoryIndicator = (LinearLayout) findViewById(R.id.pet_category_indicator_layout);
        mCategoryInitialization = (LinearLayout) findViewById(R.id.pet_category_initialization_layout);

        // 데이터 없으면 출력하지 않음
        this.setVisibility(GONE);
    }

    /**
     * 초기화 클릭 시 호출(카테고리 데이터)
     * @param attributeIndex 카테고리 타이틀 개수
     * @param element 카테고리에 대한 명칭과 내용이 담긴 데이터
     */
    public static void refreshAttributes(PetFeedCategoryView petFeedCategoryView, final int attributeIndex, List element) {

        // A reset always returns to the first title; element must be non-empty because its first
        // set is read here.
        petFeedCategoryView.mCategoryTitleIndex = 0;
        petFeedCategoryView.mAttributeID = ((AttributeSetList) element.get(0)).Attribute.ID;

        // 초기에 로딩되었다면 초기화
        if (null != petFeedCategoryView.mInactiveList) {
            petFeedCategoryView.mInactiveList.clear();
            // With the list gone, later title switches pass isInitialized false, so no element is
            // greyed.
            petFeedCategoryView.mInactiveList = null;
        }

        // 첫번째 카테고리 페이지 항상 활성화
        petFeedCategoryView.highlightCategoryTitle(0, attributeIndex);

        // Each pass with isReset true clears isSelected and isInactive on every element of that
        // set, since loadPages changes the elements in place; the pager built by these passes is
        // replaced by the next call.
        for (int index = 0; index < element.size(); index++) {
            petFeedCategoryView.loadPages(((AttributeSetList) element.get(index)).ElementList, true, null, false);
        }

        // 데이터 초기화 후 첫번째 타이틀 해당 데이터 로드
        petFeedCategoryView.loadPages(((AttributeSetList) element.get(0)).ElementList, true, null, false);

        // Fires only after every selection has been cleared.
        if (null != petFeedCategoryView.mOnPetFeedCategoryListener) {
            petFeedCategoryView.mOnPetFeedCategoryListener.onCategoryChanged();
        }
    }

    /**
     * 카테고리 타이틀 클릭 시 호출 (카테고리 데이터)
     * 이미 선택된 타이틀이면 접힌 레이아웃으로 전환
     * @param attributeIndex 카테고리 타이틀 개수
     * @param view  뷰
     */
    public static void onCategoryTitleClick(PetFeedCategoryView petFeedCategoryView, int attributeIndex, View view){

        // Tapping the title that is already shown collapses the panel into the closed layout
        // instead of reloading its elements.
        if( petFeedCategoryView.mCategoryTitleIndex == view.getId() ){
            petFeedCategoryView.mCategoryMainLayout.setVisibility(GONE);
            petFeedCategoryView.mCategoryMainClosedLayout.setVisibility(VISIBLE);

        } else {
            final int index = view.getId();

            petFeedCategoryView.mCategoryTitleIndex = index;
            petFeedCategoryView.highlightCategoryTitle(index, attributeIndex);
            petFeedCategoryView.mAttributeID = petFeedCategoryView.mAttributeList.get(index).Attribute.ID;
            if (index < petFeedCategoryView.mAttributeList.size()) {
                List<PetFeedCatalogElement> inactiveList = null;
                boolean isInitialized = false;
                // Any stored inactive list turns filtering on; if no entry has this attribute's
                // ID, inactiveList stays null and loadPages greys every element. When several
                // entries match, the last one wins.
                if (null != petFeedCategoryView.mInactiveList) {
                    isInitialized = true;
                    for (int i = 0; i < petFeedCategoryView.mInactiveList.size(); i++) {
                        if (petFeedCategoryView.mAttributeID == petFeedCategoryView.mInactiveList.get(i).Attribute.ID) {
                            inactiveList = petFeedCategoryView.mInactiveList.get(i).ElementList;
                        }
                    }
                }

                // Moving to item 0 first means loadPages reads position 0 and opens the new
                // attribute on its first page rather than keeping the old page offset.
                petFeedCategoryView.mCategoryViewPager.setCurrentItem(0);
                petFeedCategoryView.loadPages(petFeedCategoryView.mAttributeList.get(index).ElementList, false, inactiveList, isInitialized);

                petFeedCategoryView.trackAttributeTab();
            }
        }
    }

    /**
     * 카테고리 타이틀 선택(카테고리 데이터)
     * @param view 해당뷰
     */
    public static void selectCategoryTitle(PetFeedCategoryView petFeedCategoryView, int attributeIndex, View view) {
        // Unlike the open-title handler, this always expands the panel and reloads, even when the
        // tapped slot is already the current one.
        final int index = view.getId();

        petFeedCategoryView.mCategoryMainLayout.setVisibility(VISIBLE);
        petFeedCategoryView.mCategoryMainClosedLayout.setVisibility(GONE);
        petFeedCategoryView.mCategoryTitleIndex = index;
        petFeedCategoryView.highlightCategoryTitle(index, attributeIndex);
        petFeedCategoryView.mAttributeID = petFeedCategoryView.mAttributeList.get(index).Attribute.ID;
        if (index < petFeedCategoryView.mAttributeList.size()) {
            List<PetFeedCatalogElement> inactiveList = null;
            boolean isInitialized = false;
            if (null != petFeedCategoryView.mInactiveList) {
                isInitialized = true;
                for (int i = 0; i < petFeedCategoryView.mInactiveList.size(); i++) {
                    if (petFeedCategoryView.mAttributeID == petFeedCategoryView.mInactiveList.get(i).Attribute.ID) {
                        inactiveList = petFeedCategoryView.mInactiveList.get(i).ElementList;
                    }
                }
            }

            petFeedCategoryView.mCategoryViewPager.setCurrentItem(0);
            petFeedCategoryView.loadPages(petFeedCategoryView.mAttributeList.get(index).ElementList, false, inactiveList, isInitialized);

            petFeedCategoryView.trackAttributeTab();
        }
    }

    /**
     * 정렬 타입에 따라 트랙커 호출(카테고리 데이터)
     */
    public final void trackAttributeTab(){
        // Only the first attribute set's SortType picks the event; a missing or empty list, or a
        // SortType other than 1 or 2, sends nothing.
        if( null != mAttributeList && 0 < mAttributeList.size() ){
            switch ( mAttributeList.get(0).SortType )
            {
                case 1 :
                    PetPlusTracker.sendTracking("195D", "attributetab", null);
                    break;

                case 2 :
                    PetPlusTracker.sendTracking("1964", "attributetab", null);
                    break;
            }
        }
    }

    /**
     * 인디케이터 업데이트(카테고리 데이터)
     * @param startIndex 현재 페이지 index
     * @param attributeIndex 페이지 수
     */
    public final void updateIndicator(int startIndex, int attributeIndex) {

        // Maps a looped pager position to a dot. With 3 pages, position 153 lights dot 0.
        // With no pages no dot is lit.
        int index = (attributeIndex > 0) ? startIndex % attributeIndex : 0;

        // Clears the previous dots so each call rebuilds the indicator from scratch.
        mCategoryIndicator.removeAllViewsInLayout();

        // Dots are 8dp square with 1dp side margins, converted to pixels for the screen density.
        int scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams CategoryIndicatorParams = new LinearLayout.LayoutParams(scale, scale);
        CategoryIndicatorParams.setMargins(margin, 0, margin, 0);

        // A single page shows no dots; with 3 pages three dots are added and only the one at index
        // is lit.
        final int count = (attributeIndex == 1) ? 0 : attributeIndex;
        for (int i = 0; i < count; i++) {
            ImageButton imageButton = new ImageButton(getContext());
            if (i == index) {
                imageButton.setBackgroundResource(R.drawable.common_icon_swipe_on);
            } else {
                imageButton.setBackgroundResource(R.drawable.common_icon_swipe_off);
            }

            mCategoryIndicator.addView(imageButton, CategoryIndicatorParams);
        }
    }

    /**
     * 선택된 카테고리 타이틀 강조(카테고리 데이터)
     * @param attributeIndex 카테고리 타이틀 개수
     * @param startIndex 선택된 타이틀 index
     */
    public final void highlightCategoryTitle(int startIndex, int attributeIndex) {

        // Resets the first attributeIndex slots to the unselected look before styling startIndex,
        // which must be below four because only four slots exist.
        for (int i = 0; i < attributeIndex; i++) {
            mCategoryTitleLayout[i].setBackgroundResource(R.drawable.pet_category_title_n);
            mCategoryTitleText[i].setTextAppearance(getContext(), R.style.CaptionText_Secondary);
            mCategoryTitleImage[i].setBackgroundResource(R.drawable.common_icon_arrow_bk_32_n);

        }

        mCategoryTitleLayout[startIndex].setBackgroundColor(Color.WHITE);
        mCategoryTitleText[startIndex].setTextAppearance(getContext(), R.style.CaptionText_Primary);
        mCategoryTitleImage[startIndex].setBackgroundResource(R.drawable.common_icon_arrow_bk_32_close);

    }

    /**
     * 페이지 카테고리 정리(카테고리 데이터)
     * @param element 카테고리 데이터
     */
    public final void loadPages(List element, boolean isReset, List inactiveList, boolean isInitialized) {

        // 먼저 다시 조립할 수 있도록 지워준다.
        mCategoryViewPager.removeAllViewsInLayout();

        // Splits the elements into pages of ten keyed 0, 1, 2 and so on; 23 elements give pages of
        // 10, 10 and 3.
        SparseArray<ArrayList<PetFeedCatalogElement>> page_list = new SparseArray<ArrayList<PetFeedCatalogElement>>();
        ArrayList<PetFeedCatalogElement> item_list = null;
        for (int index = 0, page_index = 0; index < element.size(); index++) {
            if (index % 10 == 0) {
                item_list = new ArrayList<PetFeedCatalogElement>();
                page_list.put(page_index, item_list);
                ++page_index;
            }
            item_list.add((PetFeedCatalogElement) element.get(index));
        }

        // Stays 0 unless filtering is on and at least one element exists, so an empty list never
        // reaches the modulo by pagerCount below.
        int position = 0;

        for (int i = 0; i < page_list.size(); ++i) {
            for (int j = 0; j < page_list.get(i).size(); ++j) {
                // Every element starts active; isSelected is kept unless isReset, so selections
                // survive reloads.
                page_list.get(i).get(j).isInactive = false; // 초기화 체크

                if (isReset) {
                    page_list.get(i).get(j).isSelected = false; // 초기화 체크
                }

                // With filtering on, an element is inactive unless its ID appears in inactiveList;
                // a null or empty inactiveList leaves all of them inactive.
                if (isInitialized) {//초기화 필요
                    page_list.get(i).get(j).isInactive = true;
                    if (null != inactiveList && inactiveList.size() > 0) {//활성화 여부 체크
                        for (int c = 0; c < inactiveList.size(); ++c) {
                            if (((PetFeedCatalogElement) inactiveList.get(c)).ID == page_list.get(i).get(j).ID) {
                                page_list.get(i).get(j).isInactive = false;
                            }
                        }
                    }
                    // Captures the pager position before the adapter is replaced so the same page
                    // offset can be restored.
                    position = mCategoryViewPager.getCurrentItem();
                }
            }
        }

        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getContext(), page_list);
        mCategoryViewPager.setAdapter(adapter);

        int pagerCount = page_list.size();

        // Starting mid-range lets the user swipe both ways: with 3 pages the count is 300, so 150
        // + 3 = 153, and 153 % 3 = 0 is the first page.
        if( position == 0 ) {
            mCategoryViewPager.setCurrentItem(adapter.getCount() / 2 + pagerCount);
        } else {
            // Keeps the page offset: with 3 pages and old position 157, 157 % 3 = 1, so the pager
            // moves to 151, which is page 1.
            mCategoryViewPager.setCurrentItem(adapter.getCount() / 2 + (position % pagerCount) );
        }

        // 현재 포지션 해당 인디케이터 표기
        updateIndicator(mCategoryViewPager.getCurrentItem(), pagerCount);

        // A fresh listener is attached on every load so it carries the current page count.
        mCategoryViewPager.setOnPageChangeListener(new CategoryPageChangeListener(this, pagerCount));
    }

    /**
     * Returns without touching visibility for null or empty data, hides the view when no attribute
     * set passes the filter, and otherwise shows it, loads the first kept set and wires up to four
     * title slots plus the reset area.
     */
    @Override
    public void setData(Object data) {

        List<AttributeSetList> list = (List<AttributeSetList>) data;
        // Casting null succeeds, so the null check after the cast still guards the size call.
        if (null == data || list.size() <= 0) {
            return;
        }
        this.setVisibility(VISIBLE);

        // Only the first set's SortType decides whether DisplayType 2 sets are kept; DisplayType 3
        // sets are always kept, so with SortType 1 a list of display types 2, 3 and 1 keeps the
        // first two.
        int SortType = ((AttributeSetList) list.get(0)).SortType;
        List attributeList = new ArrayList();

        // 표시 타입에 따라 속성 필터링
        for (int index = 0; index < list.size(); index++) {
            if (((AttributeSetList) list.get(index)).DisplayType == 3) {
                attributeList.add((AttributeSetList) list.get(index));
            }

            if (((AttributeSetList) list.get(index)).DisplayType == 2 && SortType == 1) {
                attributeList.add((AttributeSetList) list.get(index));
            }
        }

        if (attributeList.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }

        mAttributeList = attributeList;  // 데이터 저장

        mAttributeID = ((AttributeSetList) mAttributeList.get(0)).Attribute.ID;

        // The first kept set is the one loaded into the pager initially.
        loadPages((List) ((AttributeSetList) mAttributeList.get(0)).ElementList, false, (List) null, false);

        // 타이틀은 최대 4개
        final int titleCount = (mAttributeList.size() > 4) ? 4 : mAttributeList.size();
        mAttributeSize = titleCount;

        for (int i = 0; i < titleCount; i++) {
            // The slot index becomes the view id, which the click handlers use both as the title
            // index and as the index into mAttributeList.
            mCategoryTitleLayout[i].setId(i);
            mCategoryTitleLayout[i].setVisibility(VISIBLE);
            mCategoryTitleText[i].setText(((AttributeSetList) mAttributeList.get(i)).Attribute.Name);

            // Divider i-1 sits between title i-1 and title i, so a single title shows no divider.
            if (i > 0) {
                mCategoryDivider[i - 1].setVisibility(VISIBLE);
            }

            // Open titles collapse the panel on a repeat tap, while collapsed titles always expand
            // it and select.
            mCategoryTitleLayout[i].setOnClickListener(v -> onCategoryTitleClick(PetFeedCategoryView.this, titleCount, v));

            mCategoryTitleClosedLayout[i].setId(i);
            mCategoryTitleClosedLayout[i].setVisibility(VISIBLE);
            mCategoryTitleClosedText[i].setText(((AttributeSetList) mAttributeList.get(i)).Attribute.Name);
            mCategoryTitleClosedLayout[i].setOnClickListener(v -> selectCategoryTitle(PetFeedCategoryView.this, titleCount, v));
        }

        // 초기화 클릭 리스너
        mCategoryInitialization.setOnClickListener(v -> refreshAttributes(PetFeedCategoryView.this, titleCount, attributeList));
    }

    /**
     * 현재 선택된 카테고리 타이틀에 대해 항목의 비활성화 상태를 갱신
     */
    public void setInActive(List<AttributeSetList> list) {
        // Does nothing before setData has stored attribute sets, or when list is null or empty.
        if (null == mAttributeList || mAttributeList.size() == 0 || null == list || list.size() <= 0) {
            return;
        }

        int SortType = ((AttributeSetList) list.get(0)).SortType;
        List attributeList = new ArrayList();

        // Applies the same display-type filter as setData so entries line up with the shown sets
        // by Attribute.ID.
        for (int i = 0; i < list.size(); i++) {
            if (((AttributeSetList) list.get(i)).DisplayType == 3) {
                attributeList.add(list.get(i));
            }
            if (((AttributeSetList) list.get(i)).DisplayType == 2 && SortType == 1) {
                attributeList.add(list.get(i));
            }
        }

        mInactiveList = attributeList;

        List<PetFeedCatalogElement> matchedLst = null;
        // The last entry whose Attribute.ID matches the shown attribute wins; with no match
        // matchedLst stays null and every element of the shown set is greyed.
        for (int i = 0; i < mInactiveList.size(); i++) {
            if (mAttributeID == ((AttributeSetList) mInactiveList.get(i)).Attribute.ID) {
                matchedLst = ((AttributeSetList) mInactiveList.get(i)).ElementList;
            }
        }
        // Reloads the shown title with filtering on; loadPages reads the pager's current item, so
        // the visible page offset is kept.
        loadPages((List) ((AttributeSetList) mAttributeList.get(mCategoryTitleIndex)).ElementList, false, matchedLst, true);
    }

    public void setOnPetFeedCategoryListener(OnPetFeedCategoryListener listener) {
        mOnPetFeedCategoryListener = listener;
    }

    /**
     * 카테고리 변경 리스너
     */
    public interface OnPetFeedCategoryListener {
        /**
         * Fired after an element tap toggles a selection and after the reset area clears all
         * selections; title switches and setInActive do not fire it.
         */
        public void onCategoryChanged();
    }
}
