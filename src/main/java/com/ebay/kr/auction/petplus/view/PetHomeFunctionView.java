/*
 * Binds a row of three function buttons: alarm, attendance and gallery. setData ignores its
 * argument; the row is filled through bindFunctionButtons, which queues an alarm-count request
 * whose response shows a badge, sets the alarm tap handler, switches attendance to its completed
 * look when IsAttendance is set, and sends attendance and gallery taps to listeners supplied by
 * the caller. An alarm tap hides the badge, opens PetAlarmDialog with a listener bound to this
 * view, and records an analytics event.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetHomeFunction;
import com.ebay.kr.auction.petplus.dialog.PetAlarmDialog;
import com.ebay.kr.mage.base.BaseApplication;

import lib.auction.app.feature.petplus.PetPlusUrls;
import app.common.core.feature.petplus.listener.PetAttendanceListener;
import app.common.core.feature.petplus.listener.PetGalleryListener;
import app.common.core.feature.petplus.handler.PetAlarmDialogListener;
import app.common.core.feature.petplus.handler.PetAttendanceClickListener;
import app.common.core.feature.petplus.handler.PetGalleryClickListener;
import app.common.core.feature.petplus.handler.PetAlarmCountRequest;
import app.shared.core.base.view.BaseRowView;
import app.core.common.tracking.AnalyticsTracker;

import org.json.JSONException;

public class PetHomeFunctionView extends BaseRowView {
    public static final int DEFAULT_VALUE = 0;

    private LinearLayout mAlarmButton;
    private TextView mAlarmCount;
    private LinearLayout mAttendanceButton;
    private ImageView mAttendanceIcon;
    private TextView mAttendanceText;
    private LinearLayout mGalleryButton;

    public PetHomeFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.pet_home_function_view, this, /*attachToRoot*/true);

        mAlarmButton = (LinearLayout)findViewById(R.id.pet_home_pet_info_alarm_button);
        mAlarmCount = (TextView)findViewById(R.id.pet_home_pet_info_alarm_count);
        mAttendanceButton = (LinearLayout)findViewById(R.id.pet_home_pet_info_attendance_button);
        mAttendanceIcon = (ImageView)findViewById(R.id.pet_home_pet_info_attendance_icon);
        mAttendanceText = (TextView)findViewById(R.id.pet_home_pet_info_attendance_text);
        mGalleryButton = (LinearLayout)findViewById(R.id.pet_home_pet_info_gallery_button);
    }

    @Override
    public void setData(Object data) {

    }

    public void onAlarmClicked(View v){
        // The badge is hidden as soon as the dialog opens, before any read state could come back
        // from the server.
        mAlarmCount.setVisibility(View.GONE);

        PetAlarmDialog dialog = new PetAlarmDialog(getContext());
        dialog.setAlarmListener(new PetAlarmDialogListener(this));
        dialog.show();
        AnalyticsTracker.sInstance.trackEvent("/petplus", "click", "194E", "push", null);
    }

    public void bindFunctionButtons(Object data, PetAttendanceListener attendanceListener, PetGalleryListener galleryListener) {
        PetHomeFunction petHomeFunction = (PetHomeFunction)data;
        // Null data returns before the request is queued and before any listener is set, so the
        // buttons stay inert.
        if(data == null){
            return;
        }

        PetAlarmCountRequest petAlarmCountRequest = new PetAlarmCountRequest(this,
                Request.Method.POST,
                PetPlusUrls.GET_PET_PLUS_ALARM_COUNT,
                null,
                response -> {
                    // The badge appears only for ResultCode 0 and a non-zero count, and counts
                    // above 9 are capped, e.g. 3 shows "3" and 12 shows "9+". A missing or
                    // non-numeric Data throws JSONException, which is logged and leaves the badge
                    // unchanged.
                    if (response.optInt("ResultCode") == 0) {
                        int result;
                        try {
                            result = response.getInt("Data");
                            if (result != 0) {
                                String strAlarmCount = String.valueOf(result);
                                if (result > 9) {
                                    strAlarmCount = "9+";
                                }
                                mAlarmCount.setText(strAlarmCount);
                                mAlarmCount.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                error -> {
                    error.printStackTrace();
                });
        petAlarmCountRequest.setTag("SEND");
        BaseApplication.getInstance().getRequestQueue().add(petAlarmCountRequest);

        mAlarmButton.setOnClickListener(this::onAlarmClicked);

        // Only the completed state is applied; when IsAttendance is false, the icon and text stay
        // as the view already has them.
        if(petHomeFunction.IsAttendance){
            mAttendanceIcon.setBackgroundResource(R.drawable.pet_icon_stamp_n);
            mAttendanceText.setText(getResources().getString(R.string.pet_info_attendance_completion));
        }

        mAttendanceButton.setOnClickListener(new PetAttendanceClickListener(attendanceListener));
        mGalleryButton.setOnClickListener(new PetGalleryClickListener(galleryListener));
    }
}
