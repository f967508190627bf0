/*
 * Shows the member's pets: one main pet with a large picture, name, rank and anniversary line,
 * plus up to four smaller pictures for the other pets. bindPetInfo fills these from a PetInfoList,
 * registers the main pet with PetManager, posts its type on the EventBus, and wires click
 * listeners that carry the main pet's sequence number and name. showFriendDialog parses a JSON
 * response into a list of pets and lets the user pick one. The pick is kept in the classification
 * text view's tag and reported to a PetSelectListener as a sequence number.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.petplus.PetManager;
import com.ebay.kr.auction.petplus.data.PetDialogItem;
import com.ebay.kr.auction.petplus.data.PetFriend;
import com.ebay.kr.auction.petplus.data.PetFriendList;
import com.ebay.kr.auction.petplus.data.PetInfo;
import com.ebay.kr.auction.petplus.data.PetInfoList;
import com.ebay.kr.auction.petplus.dialog.PetClassificationDialog;
import com.google.gson.Gson;

import app.shared.core.base.petplus.PetStringUtil;
import app.shared.core.base.petplus.listener.PetSelectListener;
import app.shared.core.base.petplus.view.PetClassificationClickListener;
import app.shared.core.base.petplus.view.PetImageClickListener;
import app.shared.core.base.petplus.view.PetImageLayoutClickListener;
import app.shared.core.base.petplus.view.PetNameClickListener;
import app.shared.core.base.petplus.view.PetRankClickListener;
import app.shared.core.base.petplus.view.PetSettingClickListener;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PetHomePetInfoView extends BaseRowView {

    private ImageView mSettingButton;
    private ImageView mPetInfoImage;
    private TextView mPetInfoName;
    private TextView mPetInfoRank;
    private TextView mPetInfoAnniversary;
    private LinearLayout mPetInfoImageLayout;
    /**
     * Four small slots that bindPetInfo fills in order with non-main pets; any non-main pets
     * beyond the slots are not shown.
     */
    private ImageView[] mPetInfoImageList;
    private TextView mClassification;

    private final int PET_TYPE_DOG = 1;
    /**
     * Pet type codes compared with PetInfo.getPetType(); only the cat code is tested, so every
     * other type gets the dog placeholder.
     */
    private final int PET_TYPE_CAT = 2;
    private Gson mGson = new Gson();

    public PetHomePetInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_home_pet_info_view, this, true);

        mSettingButton = (ImageView) findViewById(R.id.pet_home_pet_info_setting_button);

        // Pet info
        mPetInfoImage = (ImageView) findViewById(R.id.pet_home_pet_info_represent_image);
        mPetInfoName = (TextView) findViewById(R.id.pet_home_pet_info_name_text);
        mPetInfoRank = (TextView) findViewById(R.id.pet_home_pet_info_rank_text);
        mPetInfoAnniversary = (TextView) findViewById(R.id.pet_home_pet_info_anniversary_text);
        mPetInfoImageLayout = (LinearLayout) findViewById(R.id.pet_home_pet_info_image_layout);
        mPetInfoImageList = new ImageView[4];
        mPetInfoImageList[0] = (ImageView) findViewById(R.id.pet_home_pet_info_image_1);
        mPetInfoImageList[1] = (ImageView) findViewById(R.id.pet_home_pet_info_image_2);
        mPetInfoImageList[2] = (ImageView) findViewById(R.id.pet_home_pet_info_image_3);
        mPetInfoImageList[3] = (ImageView) findViewById(R.id.pet_home_pet_info_image_4);

        mClassification = (TextView) findViewById(R.id.pet_home_pet_info_classification_text);
    }

    /**
     * Acts only when ResultCode is 0, which optInt also returns when the key is missing; the whole
     * response is then mapped by Gson onto PetFriendList. Each friend becomes a dialog item that
     * is preselected when its name equals the current tag on mClassification. If none matches, the
     * first item is preselected, and empty Data gives an empty dialog.
     */
    public void showFriendDialog(PetSelectListener listener, JSONObject responseObject) {
        if (responseObject.optInt("ResultCode") == 0) {
            final PetFriendList item = mGson.fromJson(responseObject.toString(), PetFriendList.class);
            if (item == null || item.Data == null) {
                return;
            }

            ArrayList<PetDialogItem> itemList = new ArrayList<>();
            boolean hasSelect = false;
            PetDialogItem dialogItem = null;
            for (PetFriend pet : item.Data) {
                dialogItem = new PetDialogItem();
                dialogItem.setName(pet.PetName);
                dialogItem.setNew(pet.IsNew);
                // The tag holds the last selectTag from this dialog; before any pick it may be
                // unset, in which case no name matches.
                if (pet.PetName.equals(mClassification.getTag())) {
                    dialogItem.setSelected(true);
                    hasSelect = true;
                }
                itemList.add(dialogItem);
            }

            if (!hasSelect && itemList.size() > 0) {
                itemList.get(0).setSelected(true);
            }

            PetClassificationDialog dialog = new PetClassificationDialog(getContext(), getContext().getString(R.string.pet_info_friend_short_cut));
            dialog.setItems(itemList);
            dialog.setOnItemSelectListener((view, index, selectTag) -> {
                // Storing the selection in the tag is what preselects it the next time the dialog
                // opens.
                mClassification.setTag(selectTag);

                // The index is checked against the same Data list the items were built from, so
                // index i maps to the i-th friend's PetSeqNo.
                if (listener != null && item.Data.size() > index) {
                    listener.onPetSelected(item.Data.get(index).PetSeqNo);
                }
            });

            dialog.show();
        }
    }

    /**
     * Expects a PetInfoList; null data, a null list or an empty list return before anything
     * changes. Only the first five pets are considered: a main pet fills the large image, and
     * non-main pets fill the four small slots in list order. For example, seven pets with the main
     * one at index 2 put indices 0, 1, 3 and 4 into slots 0 to 3 and ignore 5 and 6.
     */
    public void bindPetInfo(Object data, PetSelectListener listener) {
        int len = 0;
        final PetInfoList petInfoList = (PetInfoList) data;
        if (petInfoList == null) {
            return;
        }
        if (petInfoList.getPetList() == null) {
            return;
        }

        len = petInfoList.getPetList().size();
        if (len <= 0) {
            return;
        }

        if (len > 5) {
            len = 5;
        }

        // The setting button is wired even when none of the first five pets is main, whereas the
        // labels below are set only when a main pet was found.
        mSettingButton.setOnClickListener(new PetSettingClickListener(this));

        // Set info
        long sequenceNo = 0;
        String mainPetName = "";
        PetInfo mainPet = null;
        int count = 0;
        // If several of the first five are main, each one updates PetManager and sends an
        // event, and the last one ends up as mainPet.
        for (int i = 0; i < len; i++) {
            if (petInfoList.getPetList().get(i).isMain()) {
                mainPet = petInfoList.getPetList().get(i);
                if (mainPet != null) {
                    int mainPetType = mainPet.getPetType();

                    PetManager.INSTANCE.registerPet(mainPet);

                    // Broadcast the main pet type
                    AuctionEvent eventMessages = new AuctionEvent();
                    eventMessages.EventType = "PETPLUS_PET_TYPE";
                    eventMessages.EventObject = mainPetType;
                    EventBus.getDefault().post(eventMessages);

                    if (mainPet.getImagerUrl().length() > 0) {
                        // An image URL is loaded after clearing the old drawable; an empty URL
                        // instead picks a placeholder, using the cat one only for PET_TYPE_CAT.
                        mPetInfoImage.setImageDrawable(null);
                        loadImage(mainPet.getImagerUrl(), mPetInfoImage);
                    } else {
                        mPetInfoImage.setImageResource(R.drawable.pet_img_profile_dog);
                        if (mainPetType == PET_TYPE_CAT) {
                            mPetInfoImage.setImageResource(R.drawable.pet_img_profile_cat);
                        }
                    }
                }
            } else {
                // count tracks the filled slots and caps them at four; slots beyond the number of
                // non-main pets keep whatever they showed before.
                if (count < 4) {
                    if (petInfoList.getPetList().get(i).getImagerUrl().length() > 0) {
                        mPetInfoImageList[count].setImageDrawable(null);
                        loadImage(petInfoList.getPetList().get(i).getImagerUrl(), mPetInfoImageList[count]);
                    } else {
                        mPetInfoImageList[count].setImageResource(R.drawable.pet_img_profile_dog);
                        if (petInfoList.getPetList().get(i).getPetType() == PET_TYPE_CAT) {
                            mPetInfoImageList[count].setImageResource(R.drawable.pet_img_profile_cat);
                        }
                    }
                    count++;
                }
            }
        }

        // Without a main pet, none of the name, rank, anniversary or click listeners below are
        // set.
        if (mainPet != null) {
            sequenceNo = mainPet.getPetSeqNo();
            mainPetName = mainPet.getPetName();

            final String petName = mainPetName;
            final long petSequenceNo = sequenceNo;
            mPetInfoImage.setOnClickListener(new PetImageClickListener(this, petSequenceNo, petName));
            mPetInfoImageLayout.setOnClickListener(new PetImageLayoutClickListener(this, petSequenceNo, petName));

            mPetInfoName.setText(petName);
            mPetInfoName.setOnClickListener(new PetNameClickListener(this, petSequenceNo, petName));
            // The rank is formatted by DimensionUtil.formatNumber, followed by a fixed suffix, and
            // underlined.
            mPetInfoRank.setText(DimensionUtil.formatNumber(petInfoList.getRank()) + "등");
            mPetInfoRank.setPaintFlags(mPetInfoRank.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mPetInfoRank.setOnClickListener(new PetRankClickListener(this, sequenceNo));

            // Joins the gender text, the anniversary label with any '*' turned into ':', a space,
            // and the anniversary date with each '-' turned into '.'.
            mPetInfoAnniversary.setText(PetStringUtil.getGenderText(getContext(), mainPet.getGenderType(), true) + getContext().getString(R.string.pet_info_anniversary).replace("*", ":") + " " + mainPet.getAvsrDate().replace("-", "."));

            mClassification.setText(R.string.pet_info_friend_short_cut);
            mClassification.setOnClickListener(new PetClassificationClickListener(this, listener));
        }
    }

    /**
     * Binding goes through bindPetInfo, which also takes a listener; this override does nothing.
     */
    @Override
    public void setData(Object data) {

    }
}
