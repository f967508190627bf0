/*
 * Shows a swipeable carousel of favorite friends. setData builds an adapter whose page count is
 * 100 times the friend list size, so positions wrap around by modulo. It starts the pager on the
 * first friend near the middle, draws the dot indicator and installs a page-change listener.
 * instantiateItem maps each virtual position to a friend and inflates a page with images, name,
 * tag and a pet summary. updateIndicator rebuilds one dot per friend and highlights the current
 * one. The dog and cat fields are scratch counters that every page overwrites.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetFavoriteFriend;
import com.ebay.kr.auction.petplus.data.PetHomeFavoriteFriend;

import app.core.common.ui.helper.PetTextFormatter;
import app.core.common.ui.helper.listener.FavoriteFriendClickListener;
import app.core.common.ui.helper.listener.FavoriteFriendPageChangeListener;
import app.shared.core.base.view.BaseRowView;

import java.util.List;

/**
 * 반려동물 즐겨찾는 친구들의 펫 뷰
 */

public class PetHomeFavoriteFriendView extends BaseRowView {

    public static final int defaultIndex = 0;

    private int dog = 0;
    private int cat = 0;

    private ViewPager mFavoriteFriendPager;
    private LinearLayout mFavoriteFriendIndicator;

    public PetHomeFavoriteFriendView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.pet_home_favorite_friend_view, this, true);

        mFavoriteFriendPager = (ViewPager)findViewById(R.id.pet_home_favorite_friend_pager);
        mFavoriteFriendIndicator = (LinearLayout)findViewById(R.id.pet_home_favorite_friend_indicator_layout);
    }

    /**
     * currentPos is a virtual pager position, and the modulo maps it to a real friend index, e.g.
     * position 205 with 4 friends highlights dot 1. A size of zero makes the modulo throw
     * ArithmeticException.
     */
    public final void updateIndicator(int currentPos, int size) {
        int position = currentPos % size;
        // Removing and recreating every dot on each call keeps exactly size dots in the row.
        mFavoriteFriendIndicator.removeAllViewsInLayout();
        // The 8dp dot size and 1dp side margins are converted to pixels for the display's density,
        // and every dot shares this one params object.
        int indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int indicatorMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
        params.leftMargin = indicatorMargin;
        params.rightMargin = indicatorMargin;

        for (int i = 0; i < size; i++) {
            ImageButton imageButton = new ImageButton(getContext());
            if (i == position) {
                imageButton.setBackgroundResource(R.drawable.common_icon_swipe_on);
            } else {
                imageButton.setBackgroundResource(R.drawable.common_icon_swipe_off);
            }
            mFavoriteFriendIndicator.addView(imageButton, params);
        }
    }

    @Override
    public void setData(Object data) {
        PetHomeFavoriteFriend petFavoriteFriendList = (PetHomeFavoriteFriend)data;
        if (petFavoriteFriendList == null) {
            return;
        }

        // count is the real number of friends, unlike the adapter's virtual count, and
        // FavoriteFriendList must be non-null here.
        int count = petFavoriteFriendList.FavoriteFriendList.size();
        List<PetFavoriteFriend> favoriteFriendList = petFavoriteFriendList.FavoriteFriendList;
        mFavoriteFriendPager.removeAllViewsInLayout();

        FavoriteFriendPagerAdapter favoriteFriendPagerAdapter = new FavoriteFriendPagerAdapter(getContext(), favoriteFriendList);
        mFavoriteFriendPager.setAdapter(favoriteFriendPagerAdapter);

        // The start is half the virtual count plus count, i.e. count*51. With 4 friends that gives
        // 400/2+4 = 204, which is a multiple of 4, so the first friend shows with about 200 pages
        // of room each way.
        mFavoriteFriendPager.setCurrentItem((favoriteFriendPagerAdapter.getCount() / 2) + count);
        updateIndicator(mFavoriteFriendPager.getCurrentItem(), count);

        // The listener is given this view and the real count, not the adapter's inflated one.
        mFavoriteFriendPager.setOnPageChangeListener(new FavoriteFriendPageChangeListener(this, count));
    }

    public class FavoriteFriendPagerAdapter extends PagerAdapter {

        private List<PetFavoriteFriend> favoriteFriends;
        private Context context;

        public FavoriteFriendPagerAdapter(Context context, List<PetFavoriteFriend> favoriteFriends) {
            this.context = context;
            this.favoriteFriends = favoriteFriends;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // size is never zero here, since getCount returns 0 for an empty list. The modulo
            // folds the virtual position back, e.g. position 206 with 4 friends gives index 2.
            int size = favoriteFriends.size();
            int index = position % size;

            PetFavoriteFriend favoriteFriend = favoriteFriends.get(index);

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pagerView = inflater.inflate(R.layout.pet_home_favorite_friend, null);
            // Inside the adapter, this is the adapter itself, so the click listener is built from
            // the adapter and the friend.
            pagerView.setOnClickListener(new FavoriteFriendClickListener(this, favoriteFriend));

            ImageView image = (ImageView)pagerView.findViewById(R.id.pet_home_favorite_friend_image);
            loadImage(favoriteFriend.MainImageUrl, image);

            ImageView image1 = (ImageView)pagerView.findViewById(R.id.pet_home_favorite_friend_image_1);
            ImageView image2 = (ImageView)pagerView.findViewById(R.id.pet_home_favorite_friend_image_2);
            ImageView image3 = (ImageView)pagerView.findViewById(R.id.pet_home_favorite_friend_image_3);
            // Only lists of one to three extra URLs are loaded, each into the matching slot
            // starting from the highest index. A null list, an empty list or one of four or more
            // loads none.
            if(favoriteFriend.ImageUrl != null) {
                switch (favoriteFriend.ImageUrl.size()) {
                    case 1: {
                        loadImage(favoriteFriend.ImageUrl.get(0), image1);
                        break;
                    }
                    case 2: {
                        loadImage(favoriteFriend.ImageUrl.get(1), image2);
                        loadImage(favoriteFriend.ImageUrl.get(0), image1);
                        break;
                    }
                    case 3: {
                        loadImage(favoriteFriend.ImageUrl.get(2), image3);
                        loadImage(favoriteFriend.ImageUrl.get(1), image2);
                        loadImage(favoriteFriend.ImageUrl.get(0), image1);
                        break;
                    }
                    default:
                        break;
                }
            }

            TextView nameText = (TextView)pagerView.findViewById(R.id.pet_home_favorite_friend_name_text);
            nameText.setText(favoriteFriend.MemberName);

            TextView tagText = (TextView)pagerView.findViewById(R.id.pet_home_favorite_friend_tag_text);
            // Type 1 and 2 get localized tag strings, and any other value clears the tag, so a
            // reused layout shows no stale text.
            switch (favoriteFriend.Type) {
                case 1: { // 인기
                    tagText.setText(getContext().getString(R.string.pet_home_favorite_friend_popularity_tag));
                    break;
                }
                case 2: { // 신규
                    tagText.setText(getContext().getString(R.string.pet_home_favorite_friend_new_tag));
                    break;
                }
                case 0: // 없음
                default:
                    tagText.setText("");
                    break;
            }

            TextView contentText = (TextView)pagerView.findViewById(R.id.pet_home_favorite_friend_content_text);

            // dog and cat are outer-view fields shared by all pages, so they must be reset before
            // counting each friend's pets. Pet type 1 adds to dog, 2 adds to cat, and other types
            // are ignored.
            dog = PetHomeFavoriteFriendView.defaultIndex;
            cat = PetHomeFavoriteFriendView.defaultIndex;
            for(int i = 0; i < favoriteFriend.PetList.size(); i++) {
                if(favoriteFriend.PetList.get(i).getPetType() == 1) { // 강아지
                    dog++;
                } else if(favoriteFriend.PetList.get(i).getPetType() == 2) { // 고양이
                    cat++;
                }
            }
            contentText.setText(PetTextFormatter.getPetSummaryText(getContext(), favoriteFriend.MemberName, dog, cat));

            // The page must be both added to the container and returned, because isViewFromObject
            // matches pages by identity.
            container.addView(pagerView);
            return pagerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the page object.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The count is 100 copies of the list to simulate endless swiping, e.g. 4 friends give
            // 400 pages, and a null list gives 0.
            return favoriteFriends == null ? 0 : (favoriteFriends.size() * 100);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager recreate every page after notifyDataSetChanged instead
            // of keeping existing ones.
            return POSITION_NONE;
        }

    }

}
