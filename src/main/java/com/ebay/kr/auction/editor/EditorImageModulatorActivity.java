/*
 * Runs a full-screen editor over the image paths passed in the starting Intent, showing one crop
 * view per ViewPager page, with a toolbar that rotates or crops the current page. onCreate checks
 * the extras, reserves one temporary output path per image, builds the pager items and attaches
 * click and page-change listeners held in separate classes. Those listeners and RotateBitmapTask
 * reach this activity's private state through the static accessors and mutators, so each takes the
 * activity as an argument. The two hidden panels, the confirm label's text and colour, and
 * mLastCropTypePosition together make up the edit state that the back key and resetEditState
 * return to default.
 */
package com.ebay.kr.auction.editor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.editor.adapter.EditorPagerAdapter;
import com.ebay.kr.auction.editor.model.EditorImageItem;
import com.ebay.kr.auction.editor.util.DimensionUtil;

import com.ebay.kr.picturepicker.editor.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class EditorImageModulatorActivity extends AuctionBaseActivity {
    /**
     * Page index used when the Intent carries no "POSITION" extra.
     */
    public static final int DEFAULT_POSITION = 0;
    private LayoutInflater mInflater;
    private View mRootView;
    private ViewPager mViewPager;
    private int mCurrentPosition;    // 현재 수정 중인 사진의 인덱스
    private ArrayList<String> mSelectedImgPathArr;    // 넘어온 이미지 패스 리스트 저장
    /**
     * Same length and order as mSelectedImgPathArr, so entry i is the output path for source image
     * i; filled once in onCreate.
     */
    private String[] mCurrentCopiedImagePath;    // 수정본이 저장될 이미지 패스 저장
    private EditorPagerAdapter mViewPagerAdapter;
    private Context mContext;

    private TextView mPageIndicatorTv, mConfirmTv;
    private LinearLayout mRotateHiddenLayerLL, mCropHiddenLayerLL;
    private ImageView mRotateIv, mCropIv, mCloseIv,
            mRotateItemToLeftIv, mRotateItemToRightIv,
            mCropItemFreeIv, mCropItemOneOneIv, mCropItemFourThreeIv, mCropItemThreeFourIv;

    /**
     * Blocks a second rotation while one RotateBitmapTask is running; set by rotateLeft or
     * rotateRight and cleared only through clearWorkingFlag.
     */
    private boolean mIsWorking = false;
    /**
     * Crop aspect index last applied: 0 free, 1 one-to-one, 2 three-by-four, 3 four-by-three;
     * toggleCropLayer uses it to re-highlight the icon and re-apply the mode.
     */
    private int mLastCropTypePosition;
    /**
     * Set only through markModified and never cleared here; closeEditor deletes the temporary
     * copies only when it is true.
     */
    private boolean mHasModified = false;

    /**
     * Built as non-cancelable in onCreate and handed out through getProgressDialog.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The positive button hands this activity to DiscardConfirmListener; the negative button has a
     * null listener, so it only dismisses the dialog.
     */
    public final void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.image_editor_dialog_title));
        builder.setMessage(getResources().getString(R.string.image_editor_dialog_msg));
        builder.setPositiveButton(getResources().getString(R.string.image_editor_dialog_cofirm_btn), new DiscardConfirmListener(this));
        builder.setNegativeButton(getResources().getString(R.string.image_editor_dialog_cancel_btn), null);
        builder.create().show();
    }

    // 이미지 수정 패널을 닫고 기본 상태로 복귀
    public final void resetEditState() {
        // Crop type 0 with false turns crop mode off for the current page only.
        mViewPagerAdapter.setCropMode(mCurrentPosition, 0, false);
        resetCropItemIcons();
        mRotateHiddenLayerLL.setVisibility(View.GONE);
        mCropHiddenLayerLL.setVisibility(View.GONE);
        mRotateIv.setImageResource(R.drawable.img_editor_landscape_btn_rotation_nor);
        mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        // Restoring exactly this string matters, because onKeyDown compares the label text with it
        // to decide whether the editor is idle.
        mConfirmTv.setText(mContext.getResources().getString(R.string.image_editor_complete));
        mConfirmTv.setTextColor(Color.WHITE);
    }

    /**
     * Only puts every aspect icon in its normal state; callers set the focused one afterwards.
     */
    public final void resetCropItemIcons() {
        mCropItemFreeIv.setImageResource(R.drawable.img_editor_btn_agfree_nor);
        mCropItemOneOneIv.setImageResource(R.drawable.img_editor_btn_ag_sl_nor);
        mCropItemThreeFourIv.setImageResource(R.drawable.img_editor_btn_ag_p_nor);
        mCropItemFourThreeIv.setImageResource(R.drawable.img_editor_btn_ag_l_nor);
    }

    /**
     * Opening the crop panel closes the rotation panel, re-highlights the last used aspect and
     * re-applies it to the current page; closing only hides both panels.
     */
    public static void toggleCropLayer(EditorImageModulatorActivity activity) {
        if (activity.mCropHiddenLayerLL.getVisibility() != View.VISIBLE) {
            activity.mRotateHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropHiddenLayerLL.setVisibility(View.VISIBLE);
            activity.mRotateIv.setImageResource(R.drawable.img_editor_landscape_btn_rotation_nor);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_focus);

            int lastCropTypePosition = activity.mLastCropTypePosition;
            activity.resetCropItemIcons();
            // Index 2 maps to the three-by-four icon and 3 to four-by-three, the same mapping the
            // selectCrop methods use.
            switch (lastCropTypePosition) {
                case 0:
                    activity.mCropItemFreeIv.setImageResource(R.drawable.img_editor_btn_agfree_focus);
                    break;
                case 1:
                    activity.mCropItemOneOneIv.setImageResource(R.drawable.img_editor_btn_ag_sl_focus);
                    break;
                case 2:
                    activity.mCropItemThreeFourIv.setImageResource(R.drawable.img_editor_btn_ag_p_focus);
                    break;
                case 3:
                    activity.mCropItemFourThreeIv.setImageResource(R.drawable.img_editor_btn_ag_l_focus);
                    break;
                default:
                    break;
            }
            // Only when the adapter accepts the crop mode is the page refreshed and the label
            // switched to the orange modify text; otherwise the label is left as it was.
            if (activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, lastCropTypePosition, true)) {
                activity.mViewPagerAdapter.refreshItem(activity.mCurrentPosition);
                activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_modify));
                activity.mConfirmTv.setTextColor(0xFFFF6600);
            }
        } else {
            // Unlike toggleRotateLayer, closing here leaves the crop mode and the confirm label
            // unchanged.
            activity.mRotateHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mRotateIv.setImageResource(R.drawable.img_editor_landscape_btn_rotation_nor);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }
    }

    /**
     * Each selectCrop method follows the same pattern: if the adapter accepts the aspect, remember
     * it, show the modify label and close the crop panel; if not, nothing changes,
     * mLastCropTypePosition included.
     */
    public static void selectCropFree(EditorImageModulatorActivity activity) {
        if (activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, 0, true)) {
            activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_modify));
            activity.mConfirmTv.setTextColor(0xFFFF6600);
            activity.mLastCropTypePosition = 0;

            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }
    }

    public static void selectCropOneOne(EditorImageModulatorActivity activity) {
        if (activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, 1, true)) {
            activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_modify));
            activity.mConfirmTv.setTextColor(0xFFFF6600);
            activity.mLastCropTypePosition = 1;

            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }
    }

    /**
     * Temporary copies are removed only after markModified has run; files that do not exist are
     * skipped.
     */
    public static void closeEditor(EditorImageModulatorActivity activity) {
        if (activity.mHasModified) {
            for (String s : activity.mCurrentCopiedImagePath) {
                File f = new File(s);
                if (f.exists()) {
                    f.delete();
                }
            }
        }
        activity.finish();
    }

    /**
     * Either branch ends by switching crop mode off and restoring the complete label, so opening
     * or closing the rotation panel drops any pending crop.
     */
    public static void toggleRotateLayer(EditorImageModulatorActivity activity) {
        if (activity.mRotateHiddenLayerLL.getVisibility() != View.VISIBLE) {
            activity.mRotateHiddenLayerLL.setVisibility(View.VISIBLE);
            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mRotateIv.setImageResource(R.drawable.img_editor_landscape_btn_rotation_focus);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        } else {
            activity.mRotateHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mRotateIv.setImageResource(R.drawable.img_editor_landscape_btn_rotation_nor);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }

        activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, 0, false);
        activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_complete));
        activity.mConfirmTv.setTextColor(Color.WHITE);
    }

    /**
     * Rotates by -90 degrees; a tap while mIsWorking is set is ignored until the task calls
     * clearWorkingFlag.
     */
    public static void rotateLeft(EditorImageModulatorActivity activity) {
        if (!activity.mIsWorking) {
            activity.mIsWorking = true;
            Bitmap bmp = activity.mViewPagerAdapter.getRotatedBitmap(activity.mCurrentPosition, -90);
            new RotateBitmapTask(activity, bmp).execute();
        }
    }

    /**
     * Four-by-three uses index 3 even though it is declared before three-by-four.
     */
    public static void selectCropFourThree(EditorImageModulatorActivity activity) {
        if (activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, 3, true)) {
            activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_modify));
            activity.mConfirmTv.setTextColor(0xFFFF6600);
            activity.mLastCropTypePosition = 3;

            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }
    }

    /**
     * Three-by-four uses index 2, matching case 2 in toggleCropLayer.
     */
    public static void selectCropThreeFour(EditorImageModulatorActivity activity) {
        if (activity.mViewPagerAdapter.setCropMode(activity.mCurrentPosition, 2, true)) {
            activity.mConfirmTv.setText(activity.mContext.getResources().getString(R.string.image_editor_modify));
            activity.mConfirmTv.setTextColor(0xFFFF6600);
            activity.mLastCropTypePosition = 2;

            activity.mCropHiddenLayerLL.setVisibility(View.GONE);
            activity.mCropIv.setImageResource(R.drawable.img_editor_landscape_btn_crop_nor);
        }
    }

    /**
     * Same as rotateLeft but with +90 degrees.
     */
    public static void rotateRight(EditorImageModulatorActivity activity) {
        if (!activity.mIsWorking) {
            activity.mIsWorking = true;
            Bitmap bmp = activity.mViewPagerAdapter.getRotatedBitmap(activity.mCurrentPosition, 90);
            new RotateBitmapTask(activity, bmp).execute();
        }
    }

    /**
     * These static accessors let the listener classes and the rotation task read private fields;
     * each returns the field's reference, so changes to the returned objects act on this activity.
     */
    public static TextView getConfirmTextView(EditorImageModulatorActivity activity) {
        return activity.mConfirmTv;
    }

    public static Context getEditorContext(EditorImageModulatorActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the array itself, so writing an entry changes the path closeEditor later deletes.
     */
    public static String[] getCopiedImagePaths(EditorImageModulatorActivity activity) {
        return activity.mCurrentCopiedImagePath;
    }

    public static int getCurrentPosition(EditorImageModulatorActivity activity) {
        return activity.mCurrentPosition;
    }

    public static boolean hasModified(EditorImageModulatorActivity activity) {
        return activity.mHasModified;
    }

    public static TextView getPageIndicatorTextView(EditorImageModulatorActivity activity) {
        return activity.mPageIndicatorTv;
    }

    public static ProgressDialog getProgressDialog(EditorImageModulatorActivity activity) {
        return activity.mProgressDialog;
    }

    /**
     * Returned as a raw ArrayList; its elements are the original source paths from the Intent.
     */
    public static ArrayList getSelectedImagePaths(EditorImageModulatorActivity activity) {
        return activity.mSelectedImgPathArr;
    }

    public static ViewPager getViewPager(EditorImageModulatorActivity activity) {
        return activity.mViewPager;
    }

    public static EditorPagerAdapter getViewPagerAdapter(EditorImageModulatorActivity activity) {
        return activity.mViewPagerAdapter;
    }

    /**
     * No range check is made; callers must keep the value within the pager's page count.
     */
    public static void setCurrentPosition(EditorImageModulatorActivity activity, int currentPosition) {
        activity.mCurrentPosition = currentPosition;
    }

    /**
     * One-way switch; after it, closing the editor deletes every existing temporary copy.
     */
    public static void markModified(EditorImageModulatorActivity activity) {
        activity.mHasModified = true;
    }

    /**
     * Must run once a rotation finishes, or both rotate buttons stay ignored.
     */
    public static void clearWorkingFlag(EditorImageModulatorActivity activity) {
        activity.mIsWorking = false;
    }

    /**
     * The back key never reaches super, so the default finish does not happen; it either asks to
     * discard or backs out of the current edit.
     */
    @Override
    public final boolean onKeyDown(int p_keyCode, KeyEvent p_event) {
        // 백버튼 누르면
        if (p_keyCode == KeyEvent.KEYCODE_BACK) {
            // 수정 패널이 닫혀 있고 수정 중이 아니면 종료 확인 다이얼로그 표시
            if (mRotateHiddenLayerLL.getVisibility() != View.VISIBLE &&
                    mCropHiddenLayerLL.getVisibility() != View.VISIBLE &&
                    mConfirmTv.getText().equals(getResources().getString(R.string.image_editor_complete))) {
                // Idle means both panels are hidden and the label reads the complete string.
                showDiscardDialog();
                return false;
            } else {
                // With a panel open or the modify label showing, the first back press only resets
                // the edit state; a second press then reaches the dialog.
                resetEditState();
                return false;
            }
        }

        return super.onKeyDown(p_keyCode, p_event);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity itself serves as the Context for dialogs, views and resources.
        mContext = this;
        Intent requestedIntent = getIntent();
        // Expects "POSITION" as the starting page and "URI_DATA" as a string list of image paths.
        mCurrentPosition = requestedIntent.getIntExtra("POSITION", DEFAULT_POSITION);
        mSelectedImgPathArr = requestedIntent.getStringArrayListExtra("URI_DATA");

        // mSelectedImgPathArr 값 체크
        if (mSelectedImgPathArr == null || mSelectedImgPathArr.size() <= 0 ||
                mCurrentPosition < 0 || mCurrentPosition >= mSelectedImgPathArr.size() ) {
            // Example: 3 paths with POSITION 3 fails the check, so a toast is shown and the
            // activity finishes without building any views, leaving the view fields null.
            Toast.makeText(mContext,
                mContext.getResources().getString(R.string.image_editor_activity_err_msg), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mInflater = LayoutInflater.from(mContext);
            // Inflated with a null parent, which is what the InflateParams suppression on the
            // class covers.
            mRootView = mInflater.inflate(R.layout.activity_print_selected_pictures, null);
            mViewPager = (ViewPager) mRootView.findViewById(R.id.apsp_viewPager);

            // 수정본을 저장할 임시 파일 경로 생성
            mCurrentCopiedImagePath = new String[mSelectedImgPathArr.size()];
            for (int i = 0; i < mCurrentCopiedImagePath.length; i++) {
                // Temporary files are created up front, one per image; 3 paths give 3 temp paths
                // regardless of which images are later edited.
                mCurrentCopiedImagePath[i] = DimensionUtil.createTempImageFile().getAbsolutePath();
            }

            // ViewPager 초기화
            ArrayList<EditorImageItem> dataArr = new ArrayList<EditorImageItem>();
            for (int i = 0; i < mSelectedImgPathArr.size(); i++) {
                EditorImageItem item = new EditorImageItem();
                // Path는 원본을 유지한채로 저장해둠
                item.path = mSelectedImgPathArr.get(i);
                // Every page starts with guidelines mode 2 and a fixed 1:1 aspect; the working
                // crop mode is set later through the adapter.
                item.cImageView = new CropImageView(mContext);
                item.cImageView.setGuidelines(2);
                item.cImageView.setAspectRatio(1, 1);
                item.cImageView.setFixedAspectRatio(true);

                // 가로 세로가 4096 이상이면 소프트웨어 레이어 사용
                Point mInitialBmpSize = DimensionUtil.getImageSize(item.path);
                // Either side counts: 4096x3000 switches to a software layer, while 4095x4095
                // keeps the default.
                if (mInitialBmpSize.x >= 4096 || mInitialBmpSize.y >= 4096) {
                    item.cImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                dataArr.add(item);
            }

            mViewPagerAdapter = new EditorPagerAdapter(mContext, dataArr);
            mViewPager.setAdapter(mViewPagerAdapter);

            // 툴바 아이템 초기화
            mRotateIv = (ImageView) mRootView.findViewById(R.id.apsp_rotate_toolbar_item);
            mCropIv = (ImageView) mRootView.findViewById(R.id.apsp_crop_toolbar_item);
            mCloseIv = (ImageView) mRootView.findViewById(R.id.apsp_close_toolbar_item);

            // 부가 정보 초기화
            mPageIndicatorTv = (TextView) mRootView.findViewById(R.id.apsp_page_indicator_textView);
            // The indicator is one-based: position 0 of 5 images shows "1 / 5".
            mPageIndicatorTv.setText((mCurrentPosition + 1) + " / " + mSelectedImgPathArr.size());
            // false jumps straight to the page without a scroll animation.
            mViewPager.setCurrentItem(mCurrentPosition, false);
            mConfirmTv = (TextView) mRootView.findViewById(R.id.apsp_confirm_textView);
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getResources().getString(R.string.common_modify_progressdialog_msg));
            // The dialog cannot be dismissed by the user; whoever shows it must also dismiss it.
            mProgressDialog.setCancelable(false);

            // 회전 레이어 초기화
            mRotateHiddenLayerLL = (LinearLayout) mRootView.findViewById(R.id.apsp_rotate_hidden_layer_layout);
            // 자르기 레이어 초기화
            mCropHiddenLayerLL = (LinearLayout) mRootView.findViewById(R.id.apsp_crop_hidden_layer_layout);

            mRotateItemToLeftIv = (ImageView) mRootView.findViewById(R.id.apsp_rotateToLeft_textView);
            mRotateItemToRightIv = (ImageView) mRootView.findViewById(R.id.apsp_rotateToRight_textView);
            mCropItemFreeIv = (ImageView) mRootView.findViewById(R.id.apsp_cropFree_textView);
            mCropItemOneOneIv = (ImageView) mRootView.findViewById(R.id.apsp_crop1vs1_textView);
            mCropItemThreeFourIv = (ImageView) mRootView.findViewById(R.id.apsp_crop3vs4_textView);
            mCropItemFourThreeIv = (ImageView) mRootView.findViewById(R.id.apsp_crop4vs3_textView);

            // 현재 페이지 갱신
            mViewPagerAdapter.refreshItem(mCurrentPosition);

            // Views are attached only after every lookup, so the listeners below act on views
            // already on screen.
            setContentView(mRootView);

            // 리스너 적용하기
            mCloseIv.setOnClickListener(new ToolbarClickListener(this, 0));
            // The confirm label has its own listener; every other control shares
            // ToolbarClickListener with a numeric code.
            mConfirmTv.setOnClickListener(new ConfirmClickListener(this));
            // Code 0 is the close button, 1 the rotation toolbar item and 2 the crop toolbar item.
            mRotateIv.setOnClickListener(new ToolbarClickListener(this, 1));
            mCropIv.setOnClickListener(new ToolbarClickListener(this, 2));

            // Codes 3 and 4 are rotate left and right; 5 to 8 are free, one-to-one, three-by-four
            // and four-by-three, in the same order as the crop indices plus five.
            mRotateItemToLeftIv.setOnClickListener(new ToolbarClickListener(this, 3));
            mRotateItemToRightIv.setOnClickListener(new ToolbarClickListener(this, 4));
            mCropItemFreeIv.setOnClickListener(new ToolbarClickListener(this, 5));
            mCropItemOneOneIv.setOnClickListener(new ToolbarClickListener(this, 6));
            mCropItemThreeFourIv.setOnClickListener(new ToolbarClickListener(this, 7));
            mCropItemFourThreeIv.setOnClickListener(new ToolbarClickListener(this, 8));

            // Page changes go to PageChangeListener, which receives this activity and can update
            // its position through setCurrentPosition.
            mViewPager.setOnPageChangeListener(new PageChangeListener(this));
        }
    }
}
