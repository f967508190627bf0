/*
 * Draws and drives an interactive crop window over a bitmap area. The window's four edges live in
 * the CropEdge enum constants: applyCropRect writes them, onDraw reads them, and the picked
 * CropHandle moves them during a drag. setBitmapRect supplies the bounding rect, and it must run
 * before the view is sized or drawn, because onSizeChanged and onDraw both read that rect.
 * setAdjustRate scales the minimum crop length and the conversion from screen size to image size
 * shown in the label. A touch-down picks a handle from the inset window, each move passes
 * offset-corrected points to that handle, and touch-up clears it.
 */
package com.ebay.kr.auction.editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.editor.model.CropEdge;
import com.ebay.kr.auction.editor.model.CropHandle;
import com.ebay.kr.auction.editor.util.DimensionUtil;
import com.ebay.kr.auction.editor.util.HandleTouchUtil;

/**
 * No crop geometry is held here except mBitmapRect, so the window state is whatever the shared
 * CropEdge constants hold.
 */
@SuppressLint("ClickableViewAccessibility")
public class CropOverlayView extends View {

    /**
     * Modes for mGuidelines: 0 never draws the thirds grid, 1 draws it only while a handle is
     * pressed, and 2 draws it whenever the window is large enough.
     */
    public static final int GUIDELINES_OFF = 0;
    public static final int GUIDELINES_ON_TOUCH = 1;
    public static final int GUIDELINES_ON = 2;

    /**
     * This limit is compared against raw CropEdge coordinate differences, so it is in pixels, not
     * dp.
     */
    private static final float DEFAULT_SHOW_GUIDELINES_LIMIT = 100;
    private static final float DEFAULT_CORNER_THICKNESS_DP = 5;
    private static final float DEFAULT_LINE_THICKNESS_DP = 1;

    /**
     * With the defaults this is 5/2 - 1/2 = 2 dp, and the extension below is 5/2 + 2 = 4.5 dp.
     */
    private static final float DEFAULT_CORNER_OFFSET_DP = (DEFAULT_CORNER_THICKNESS_DP / 2) - (DEFAULT_LINE_THICKNESS_DP / 2);
    private static final float DEFAULT_CORNER_EXTENSION_DP = (DEFAULT_CORNER_THICKNESS_DP / 2) + DEFAULT_CORNER_OFFSET_DP;

    private static final int SNAP_RADIUS_DP = 6;

    /**
     * Touch tolerance around the inset corners and edges when a handle is picked on touch-down.
     */
    private float mHandleRadius;
    private float mSnapRadius;

    private Paint mBorderPaint;
    private Paint mGuidelinePaint;
    private Paint mBackgroundPaint;
    private Paint mImageSizeTagPaint;
    private Paint mImageSizeTagTextPaint;

    private final float mCornerExtension;

    private int mGuidelines;
    /**
     * Non-null only from a touch-down on a handle until touch-up; onDraw reads it for the
     * GUIDELINES_ON_TOUCH mode.
     */
    private CropHandle mPressedHandle;

    /**
     * Set by the first applyCropRect call; until then the setters store their values without
     * re-applying or redrawing.
     */
    private boolean initializedCropWindow = false;

    private boolean mFixAspectRatio = false;

    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;

    /**
     * Width over height. applyCropRect may overwrite it when the minimum length wins, so it can
     * differ from mAspectRatioX/mAspectRatioY until a ratio setter runs again.
     */
    private float mTargetAspectRatio = ((float) mAspectRatioX) / mAspectRatioY;
    /**
     * Screen pixels per image pixel: setAdjustRate derives the minimum crop length from it, and
     * onDraw divides by it.
     */
    private float mAdjustRate = 1.0f;

    private Rect mBitmapRect;

    /**
     * Gap between the touch-down point and the picked handle's exact position; it is added to
     * every move so the handle does not jump under the finger.
     */
    private Pair<Float, Float> mTouchOffset;

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mHandleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        mSnapRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SNAP_RADIUS_DP, dm);

        float lineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_THICKNESS_DP, context.getResources().getDisplayMetrics());

        mBorderPaint = new Paint();
        mBorderPaint.setColor(Color.parseColor("#AAFFFFFF"));
        mBorderPaint.setStrokeWidth(lineThickness);
        mBorderPaint.setStyle(Paint.Style.STROKE);

        mGuidelinePaint = new Paint();
        mGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
        mGuidelinePaint.setStrokeWidth(lineThickness);


        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.parseColor("#B0000000"));

        mImageSizeTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImageSizeTagPaint.setStyle(Paint.Style.FILL);
        mImageSizeTagPaint.setColor(0x3C000000);

        mImageSizeTagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImageSizeTagTextPaint.setColor(Color.WHITE);
        mImageSizeTagTextPaint.setTextAlign(Paint.Align.CENTER);
        mImageSizeTagTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));


        mCornerExtension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_EXTENSION_DP, dm);

        mGuidelines = GUIDELINES_ON_TOUCH;
    }

    // True when both sides of the crop window are at least DEFAULT_SHOW_GUIDELINES_LIMIT long
    public static boolean isCropWindowLargeEnough() {
        // Example: edges 0, 0, 150, 90 give a 150 by 90 window; the 90 side fails the check, so
        // the result is false.
        return !(Math.abs(CropEdge.LEFT.getCoordinate() - CropEdge.RIGHT.getCoordinate()) < DEFAULT_SHOW_GUIDELINES_LIMIT ||
                Math.abs(CropEdge.TOP.getCoordinate() - CropEdge.BOTTOM.getCoordinate()) < DEFAULT_SHOW_GUIDELINES_LIMIT);
    }

    // Draws vertical and horizontal guidelines
    public final void drawGuidelines(Canvas canvas) {
        // The window is drawn 7dp inside the CropEdge coordinates on every side, the same inset
        // used for the border, the dimming and the hit tests.
        float left = CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float top = CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float right = CropEdge.RIGHT.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
        float bottom = CropEdge.BOTTOM.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);

        // Draw vertical guidelines.
        final float oneThirdCropWidth = (CropEdge.getWidth() - DimensionUtil.dpToPx(getContext(), 14)) / 3;

        // Example at a density of 1: edges 0 and 314 give inner edges 7 and 307, and a third of
        // (314 - 14) is 100, so the lines fall at 107 and 207.
        float x1 = left + oneThirdCropWidth;
        canvas.drawLine(x1, top, x1, bottom, mGuidelinePaint);
        float x2 = right - oneThirdCropWidth;
        canvas.drawLine(x2, top, x2, bottom, mGuidelinePaint);

        // Draw horizontal guidelines.
        final float oneThirdCropHeight = (CropEdge.getHeight() - DimensionUtil.dpToPx(getContext(), 14)) / 3;

        float y1 = top + oneThirdCropHeight;
        canvas.drawLine(left, y1, right, y1, mGuidelinePaint);
        float y2 = bottom - oneThirdCropHeight;
        canvas.drawLine(left, y2, right, y2, mGuidelinePaint);
    }

    public final void applyCropRect(Rect newRect) {
        // From here on, the setters re-apply the bitmap rect themselves.
        if (!initializedCropWindow) {
            initializedCropWindow = true;
        }

        if (mFixAspectRatio) {
            // The rect is wider than the target ratio, so its top and bottom are kept and the
            // width is derived from the height.
            if (((float) newRect.width() / newRect.height()) > mTargetAspectRatio) {
                CropEdge.TOP.setCoordinate(newRect.top);
                CropEdge.BOTTOM.setCoordinate(newRect.bottom);

                // The window is centred on the view rather than on the rect, so the result depends
                // on layout having run.
                final float centerX = getWidth() / 2f;
                // Example with a minimum of 600 and a ratio of 1: a 1000 by 500 rect gives
                // max(600, 500) = 600.
                final float cropWidth = Math.max(CropEdge.MIN_CROP_LENGTH_PX, (CropEdge.BOTTOM.getCoordinate() - CropEdge.TOP.getCoordinate()) * mTargetAspectRatio);

                if (cropWidth == CropEdge.MIN_CROP_LENGTH_PX) {
                    // Continuing the example, the ratio becomes 600 / 500 = 1.2, and that value
                    // stays for later calls.
                    mTargetAspectRatio = CropEdge.MIN_CROP_LENGTH_PX / (CropEdge.BOTTOM.getCoordinate() - CropEdge.TOP.getCoordinate());
                }

                CropEdge.LEFT.setCoordinate(centerX - cropWidth / 2f);
                CropEdge.RIGHT.setCoordinate(centerX + cropWidth / 2f);
            } else {
                // Before layout the height is 0, so nothing is applied; onSizeChanged calls back
                // here once the size is known.
                if (getHeight() == 0)
                    return;

                final float centerY = getHeight() / 2f;
                // The rect is as tall as or taller than the ratio, so its left and right are kept
                // and the height is derived from the width, floored at the minimum length.
                final float cropHeight = Math.max(CropEdge.MIN_CROP_LENGTH_PX, (float) (newRect.right - newRect.left) / mTargetAspectRatio);

                if (cropHeight == CropEdge.MIN_CROP_LENGTH_PX) {
                    // When the minimum wins, the stored ratio becomes the rect width over the
                    // minimum, and fixed-ratio drags then receive that ratio.
                    mTargetAspectRatio = (newRect.right - newRect.left) / CropEdge.MIN_CROP_LENGTH_PX;
                }

                CropEdge.LEFT.setCoordinate(newRect.left);
                CropEdge.RIGHT.setCoordinate(newRect.right);
                CropEdge.TOP.setCoordinate(centerY - cropHeight / 2f);
                CropEdge.BOTTOM.setCoordinate(centerY + cropHeight / 2f);
            }
        } else {
            CropEdge.LEFT.setCoordinate(newRect.left);
            CropEdge.TOP.setCoordinate(newRect.top);
            CropEdge.RIGHT.setCoordinate(newRect.right);
            CropEdge.BOTTOM.setCoordinate(newRect.bottom);
        }
    }

    public final void refreshCropWindow() {
        // Before the first apply this does nothing; afterwards it rebuilds the window from the
        // bitmap rect and drops the user's adjustments.
        if (initializedCropWindow) {
            applyCropRect(mBitmapRect);
            invalidate();
        }
    }

    // Scales the minimum crop length (600) by the given rate
    public final void setAdjustRate(float rate) {
        mAdjustRate = rate;
        // Example: a rate of 0.5 gives a minimum of 300 px. Only applyCropRect calls made after
        // this one use the new minimum.
        CropEdge.MIN_CROP_LENGTH_PX = Math.round(600 * mAdjustRate);
    }

    public final void configureCrop(int guideline, boolean fixAspectRatio, int ratioW, int ratioH) {
        // Each argument is checked just before it is stored, so a bad ratio is rejected after the
        // guideline mode and the fix flag have already changed.
        if (guideline < GUIDELINES_OFF || guideline > GUIDELINES_ON) {
            throw new IllegalArgumentException("가이드라인값은 0~2사이의 값이어야 합니다.");
        }
        mGuidelines = guideline;

        // Nothing is re-applied or redrawn here; the new values take effect on the next apply or
        // draw.
        mFixAspectRatio = fixAspectRatio;

        if (ratioW <= 0) {
            throw new IllegalArgumentException("가로 종횡비에 0이하의 값이 전달되었습니다.");
        }
        mAspectRatioX = ratioW;
        // This computation still uses the old mAspectRatioY; the one after the height is stored
        // gives the final value.
        mTargetAspectRatio = ((float) mAspectRatioX) / mAspectRatioY;

        if (ratioH <= 0) {
            throw new IllegalArgumentException("세로 종횡비에 0이하의 값이 전달되었습니다.");
        }
        mAspectRatioY = ratioH;
        mTargetAspectRatio = ((float) mAspectRatioX) / mAspectRatioY;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw translucent background outside the cropped area.
        Rect b = mBitmapRect;
        float left = CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float top = CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float right = CropEdge.RIGHT.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
        float bottom = CropEdge.BOTTOM.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
        // The four strips tile the bitmap rect around the inset window. Top and bottom span the
        // full width, while left and right cover only the height between them, so no area is
        // dimmed twice.
        canvas.drawRect(b.left, b.top, b.right, top, mBackgroundPaint);                                     // top background
        canvas.drawRect(b.left, bottom, b.right, b.bottom, mBackgroundPaint);    // bottom background
        canvas.drawRect(b.left, top, left, bottom, mBackgroundPaint);                                       // left background
        canvas.drawRect(right, top, b.right, bottom, mBackgroundPaint);                // right background

        if (isCropWindowLargeEnough()) {
            // 격자 그리기
            if (mGuidelines == GUIDELINES_ON) {
                drawGuidelines(canvas);
            } else if (mGuidelines == GUIDELINES_ON_TOUCH) {
                // 선택된 모서리가 있으면 격자 그리기
                if (mPressedHandle != null) {
                    // This fires only during a drag, since only then is mPressedHandle non-null.
                    drawGuidelines(canvas);
                }
            }
        }

        // Draw the crop rectangle.
        canvas.drawRect(CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7),
                CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7),
                CropEdge.RIGHT.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7),
                CropEdge.BOTTOM.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7), mBorderPaint);


        // 변경 선택된 이미지 사이즈 표시
        float imageSizeLeft = CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float imageSizeTop = CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);


        // A translucent 66 by 22 dp tag at the window's inner top-left corner holds the size
        // label.
        int textRectWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66, getResources().getDisplayMetrics()));
        int textRectHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        canvas.drawRect(new RectF(imageSizeLeft, imageSizeTop, imageSizeLeft + textRectWidth, imageSizeTop + textRectHeight), mImageSizeTagPaint);

        int imageRealWidth;
        int imageRealHeight;


        // left and top are reused below as the raw, un-inset edge coordinates for placing the
        // label text.
        Rect b2 = mBitmapRect;
        if ((float) b2.width() / b2.height() > mTargetAspectRatio) {
            left = CropEdge.LEFT.getCoordinate();
            top = CropEdge.TOP.getCoordinate();
            // Converts the on-screen span back to image pixels; for example, a 450 px span at rate
            // 0.75 gives 600.
            imageRealWidth = (int) ((float) CropEdge.getWidth() / mAdjustRate);
            imageRealHeight = (int) ((float) CropEdge.getHeight() / mAdjustRate);
        } else {
            left = CropEdge.LEFT.getCoordinate();
            top = CropEdge.TOP.getCoordinate();
            imageRealWidth = (int) ((float) CropEdge.getWidth() / mAdjustRate);
            imageRealHeight = (int) ((float) CropEdge.getHeight() / mAdjustRate);
        }

        // The label never shows less than 600 on either side; for example, 590 is shown as 600.
        if (imageRealWidth < 600) {
            imageRealWidth = 600;
        }
        if (imageRealHeight < 600) {
            imageRealHeight = 600;
        }


        textRectWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66, getResources().getDisplayMetrics()));
        textRectHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        int textBaseLineFixed = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        // If either side sits at 600 and mAspectRatioX is 4, the width reads 800; otherwise, if
        // mAspectRatioY is 4, the height reads 800. So a 4:3 window at the minimum shows 800 X
        // 600.
        if (imageRealWidth <= 600 || imageRealHeight <= 600) {
            if (mAspectRatioX == 4) {
                imageRealWidth = 800;
            } else if (mAspectRatioY == 4) {
                imageRealHeight = 800;
            }
        }

        // Snap values that are off by one pixel to the standard sizes
        if (Math.abs(imageRealWidth - 600) == 1) {
            // Only exact one-pixel misses are corrected: 599 and 601 become 600, while 598 stays
            // as it is. The height is treated the same way below.
            imageRealWidth = 600;
        } else if (Math.abs(imageRealWidth - 800) == 1) {
            imageRealWidth = 800;
        } else if (Math.abs(imageRealWidth - 1080) == 1) {
            imageRealWidth = 1080;
        }

        if ( Math.abs(imageRealHeight - 600) == 1) {
            imageRealHeight = 600;
        } else if (Math.abs(imageRealHeight - 800) == 1) {
            imageRealHeight = 800;
        } else if (Math.abs(imageRealHeight - 1080) == 1) {
            imageRealHeight = 1080;
        }

        // The text x is the tag centre (33dp plus the 7dp inset, centred by the paint); the
        // baseline sits 4dp below the tag's vertical middle.
        canvas.drawText(imageRealWidth + " X " + imageRealHeight, left + textRectWidth / 2 + DimensionUtil.dpToPx(getContext(), 7), top + textRectHeight / 2 + textBaseLineFixed + DimensionUtil.dpToPx(getContext(), 7), mImageSizeTagTextPaint);


        // Draw the crop corners.
        float px1 = CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float py1 = CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
        float px2 = CropEdge.RIGHT.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
        float py2 = CropEdge.BOTTOM.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
        // The drag icon is decoded from resources and scaled to a 14dp square on every draw.
        int resizeBtnSz = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        Bitmap srcBmp = BitmapFactory.decodeResource(getResources(), R.drawable.photo_ico_drag);
        Bitmap scaledBmp;
        scaledBmp = Bitmap.createScaledBitmap(srcBmp, resizeBtnSz, resizeBtnSz, false);
        // Each icon is centred horizontally on its corner and raised by mCornerExtension plus a
        // quarter of its size. At a density of 1 that is 4.5 + 3 (14 / 4 in integer math) = 7.5 px
        // above the corner's line, for the bottom corners as well as the top.
        Paint btnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // top-left
        canvas.drawBitmap(scaledBmp, px1 - resizeBtnSz / 2, py1 - mCornerExtension - resizeBtnSz / 4, btnPaint);
        // top-right
        canvas.drawBitmap(scaledBmp, px2 - resizeBtnSz / 2, py1 - mCornerExtension - resizeBtnSz / 4, btnPaint);
        // bottom-left
        canvas.drawBitmap(scaledBmp, px1 - resizeBtnSz / 2, py2 - mCornerExtension - resizeBtnSz / 4, btnPaint);
        // bottom-right
        canvas.drawBitmap(scaledBmp, px2 - resizeBtnSz / 2, py2 - mCornerExtension - resizeBtnSz / 4, btnPaint);
    }

    /**
     * super is not called here. The bitmap rect is re-applied because the fixed-ratio path centres
     * on getWidth and getHeight, which are 0 before the first layout.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Initialize the crop window here because we need the size of the view to have already been defined.
        applyCropRect(mBitmapRect);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so the gesture is not consumed and no handle is picked.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 선택된 모서리 판단
                final float x = event.getX();
                final float y = event.getY();

                CropHandle touchedCropHandle = null;

                float left = CropEdge.LEFT.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
                float top = CropEdge.TOP.getCoordinate() + DimensionUtil.dpToPx(getContext(), 7);
                float right = CropEdge.RIGHT.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);
                float bottom = CropEdge.BOTTOM.getCoordinate() - DimensionUtil.dpToPx(getContext(), 7);

                // The order sets the priority and the first match wins: corners, then the inside
                // of a small window, then the four edges within mHandleRadius, then the inside of
                // a large window.
                if (HandleTouchUtil.isInCornerTargetZone(x, y, left, top, mHandleRadius)) {
                    touchedCropHandle = CropHandle.TOP_LEFT;
                } else if (HandleTouchUtil.isInCornerTargetZone(x, y, right, top, mHandleRadius)) {
                    touchedCropHandle = CropHandle.TOP_RIGHT;
                } else if (HandleTouchUtil.isInCornerTargetZone(x, y, left, bottom, mHandleRadius)) {
                    touchedCropHandle = CropHandle.BOTTOM_LEFT;
                } else if (HandleTouchUtil.isInCornerTargetZone(x, y, right, bottom, mHandleRadius)) {
                    touchedCropHandle = CropHandle.BOTTOM_RIGHT;
                } else if (x > left && x < right && y > top && y < bottom && !isCropWindowLargeEnough()) {
                    touchedCropHandle = CropHandle.CENTER;
                } else if (x > left && x < right && Math.abs(y - top) <= mHandleRadius) {   //  edge 인식
                    touchedCropHandle = CropHandle.TOP;
                } else if (x > left && x < right && Math.abs(y - bottom) <= mHandleRadius) {
                    touchedCropHandle = CropHandle.BOTTOM;
                } else if (Math.abs(x - left) <= mHandleRadius && y > top && y < bottom) {
                    touchedCropHandle = CropHandle.LEFT;
                } else if (Math.abs(x - right) <= mHandleRadius && y > top && y < bottom) {
                    touchedCropHandle = CropHandle.RIGHT;
                } else if (x > left && x < right && y > top && y < bottom && !!isCropWindowLargeEnough()) {
                    touchedCropHandle = CropHandle.CENTER;
                }

                mPressedHandle = touchedCropHandle;

                // With no handle, nothing is stored or redrawn, yet true is still returned so this
                // view keeps receiving the gesture.
                if (mPressedHandle != null) {
                    // Calculate the offset of the touch point from the precise location of the handle.  Save these values in a member variable
                    // since we want to maintain this offset as we drag the handle.
                    mTouchOffset = HandleTouchUtil.getOffset(mPressedHandle, x, y, left, top, right, bottom);

                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept touches again; each move had set this to true.
                getParent().requestDisallowInterceptTouchEvent(false);

                // Clearing the handle and redrawing hides the grid in GUIDELINES_ON_TOUCH mode.
                if (mPressedHandle != null) {
                    mPressedHandle = null;

                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_MOVE: // 크롭영역 변경처리.
                if (mPressedHandle != null) {
                    // Adjust the touch including the offset.
                    float movedX = event.getX() + mTouchOffset.first;
                    float movedY = event.getY() + mTouchOffset.second;
                    boolean isFixedAspectRatio = mFixAspectRatio;

                    if (isFixedAspectRatio) {
                        // The fixed-ratio overload receives mTargetAspectRatio, including any
                        // change made by applyCropRect's minimum-length clamp.
                        mPressedHandle.updateCropWindow(movedX, movedY, mTargetAspectRatio, mBitmapRect, mSnapRadius);
                    } else {
                        mPressedHandle.updateCropWindow(movedX, movedY, mBitmapRect, mSnapRadius);
                    }

                    invalidate();
                }
                // Sent on every move, with or without a handle, so the parent does not take over
                // the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            // Any other action value is not consumed.
            default:
                return false;
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------

    // mTargetAspectRatio의 modifier
    public void setAspectRatioX(int aspectRatioX) {
        // This is the same check as in configureCrop, but once the window is initialized it is
        // rebuilt from the bitmap rect and redrawn at once, replacing the current window.
        // setAspectRatioY mirrors this for the height side.
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("가로 종횡비에 0이하의 값이 전달되었습니다.");
        }
        mAspectRatioX = aspectRatioX;
        mTargetAspectRatio = ((float) mAspectRatioX) / mAspectRatioY;

        if (initializedCropWindow) {
            applyCropRect(mBitmapRect);
            invalidate();
        }
    }

    // mTargetAspectRatio의 modifier
    public void setAspectRatioY(int aspectRatioY) {
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("세로 종횡비에 0이하의 값이 전달되었습니다.");
        }
        mAspectRatioY = aspectRatioY;
        mTargetAspectRatio = (float) mAspectRatioX / mAspectRatioY;

        if (initializedCropWindow) {
            applyCropRect(mBitmapRect);
            invalidate();
        }
    }

    public void setBitmapRect(Rect rect) {
        // The Rect is stored by reference, so later changes to it show up on the next re-apply.
        // Applying it here also marks the window initialized.
        mBitmapRect = rect;
        applyCropRect(mBitmapRect);
    }

    // mFixAspectRatio modifier
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        // Once the window is initialized, toggling the flag reshapes it from the bitmap rect at
        // once.
        mFixAspectRatio = fixAspectRatio;

        if (initializedCropWindow) {
            applyCropRect(mBitmapRect);
            invalidate();
        }
    }

    // mGuidelines modifier
    public void setGuidelines(int guidelines) {
        if (guidelines < CropOverlayView.GUIDELINES_OFF || guidelines > CropOverlayView.GUIDELINES_ON) {
            throw new IllegalArgumentException("가이드라인값은 0~2사이의 값이어야 합니다.");
        }

        mGuidelines = guidelines;

        // The crop rect is re-applied as well as redrawn, so changing the mode also resets the
        // window to the bitmap rect.
        if (initializedCropWindow) {
            applyCropRect(mBitmapRect);
            invalidate();
        }
    }
}
