/*
 * Shows a titled row of recommended items, with one PetRecommendAttributeItemView per item, plus a
 * more button bound to the same data. The title is built from the pet type held by PetManager and
 * the result's category ID.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetHomeRecommendAttribute;

import com.ebay.kr.auction.petplus.PetManager;
import app.shared.core.base.petplus.view.PetRecommendAttributeItemView;
import app.shared.core.base.petplus.view.RecommendAttributeMoreClickListener;
import app.shared.core.base.view.BaseRowView;

public class PetHomeRecommendAttributeView extends BaseRowView {
    private TextView mRecommendAttributeTitleText;
    private LinearLayout mRecommendAttributeItemLayout;
    private TextView mRecommendAttributeButton;

    public PetHomeRecommendAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_home_recommend_attribute_view, this, true);

        mRecommendAttributeTitleText = (TextView)findViewById(R.id.pet_home_recommend_attribute_title_text);
        mRecommendAttributeItemLayout = (LinearLayout)findViewById(R.id.pet_home_recommend_attribute_item_layout);
        mRecommendAttributeButton = (TextView)findViewById(R.id.pet_home_recommend_attribute_button);
    }

    @Override
    public void setData(Object data) {
        // The item row is cleared before the checks, so null data or an empty Items list leaves
        // the row empty while the title and button keep their earlier values.
        mRecommendAttributeItemLayout.removeAllViewsInLayout();

        final PetHomeRecommendAttribute.RecommendAttributeSearchResult recommendAttribute = (PetHomeRecommendAttribute.RecommendAttributeSearchResult) data;
        if (recommendAttribute == null) {
            return;
        }
        if (recommendAttribute.Items == null) {
            return;
        }
        if (recommendAttribute.Items.size() <= 0) {
            return;
        }

        String categoryName = "";
        String title = "";
        // A selected type of 0 falls back to the main pet type, where 1 gives the first literal
        // and any other value the second. Selected types 1 and 2 pick those literals directly, and
        // other values leave the title empty.
        if (PetManager.INSTANCE.getSelectedPetType() == 0) {
            if (PetManager.INSTANCE.getMainPetType() == 1) {
                title = "인기 강아지";
            } else {
                title = "인기 고양이";
            }
        } else if (PetManager.INSTANCE.getSelectedPetType() == 1) {
            title = "인기 강아지";
        } else if (PetManager.INSTANCE.getSelectedPetType() == 2){
            title = "인기 고양이";
        }
        // Category "1" appends the feed string and "3" the snack string, each after a space; other
        // IDs add nothing. For example, selected type 0, main type 2 and category "3" give the
        // second literal, a space and the snack string.
        if (recommendAttribute.PetPlusCategoryID.equals("1")) {
            categoryName = " " + getContext().getString(R.string.pet_plus_menu_feed);
        } else if (recommendAttribute.PetPlusCategoryID.equals("3")) {
            categoryName = " " + getContext().getString(R.string.pet_plus_menu_snack);
        }
        mRecommendAttributeTitleText.setText(title + categoryName);

        // Each item gets a freshly created view, added in list order.
        for (int i = 0; i < recommendAttribute.Items.size(); i++) {
            final PetRecommendAttributeItemView mainContentRowView = new PetRecommendAttributeItemView(getContext());
            mainContentRowView.setData(recommendAttribute.Items.get(i));
            mRecommendAttributeItemLayout.addView(mainContentRowView);
        }

        mRecommendAttributeButton.setOnClickListener(new RecommendAttributeMoreClickListener(this, recommendAttribute));
    }
}
