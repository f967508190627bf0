package com.ebay.kr.auction.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.auction.editor.model.EditorImageItem;

import crop.TransformImageItem;

import java.util.ArrayList;

/**
 * Pages of the old image editor, one crop view per picture. Crop types: 0 free, 1 one-one,
 * 2 three-four, 3 four-three.
 */
public class EditorPagerAdapter extends PagerAdapter {
    private static final int MAX_SIDE = 2048;
    private final ArrayList<EditorImageItem> mItems;

    public EditorPagerAdapter(Context context, ArrayList<EditorImageItem> items) {
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mItems.get(position).cImageView;
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Shows the page's picture once, decoded at most MAX_SIDE pixels a side. */
    public void refreshItem(int position) {
        EditorImageItem item = mItems.get(position);
        if (item.cImageView.getImageBitmap() == null) {
            item.cImageView.setImageBitmap(decode(item.path));
        }
    }

    /** The page's picture turned by degrees; the page itself is unchanged. Null without a picture. */
    public Bitmap getRotatedBitmap(int position, int degrees) {
        Bitmap bitmap = mItems.get(position).cImageView.getImageBitmap();
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The part of the page's picture inside the crop frame. Null without a picture. */
    public Bitmap getCroppedBitmap(int position) {
        EditorImageItem item = mItems.get(position);
        Bitmap bitmap = item.cImageView.getImageBitmap();
        if (bitmap == null) {
            return null;
        }
        RectF rect = item.cImageView.getActualCropRect();
        int width = Math.round(rect.width());
        int height = Math.round(rect.height());
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, Math.round(rect.left), Math.round(rect.top),
                Math.min(width, bitmap.getWidth() - Math.round(rect.left)),
                Math.min(height, bitmap.getHeight() - Math.round(rect.top)));
    }

    public void setBitmap(int position, Bitmap bitmap) {
        mItems.get(position).cImageView.setImageBitmap(bitmap);
    }

    /**
     * Turns the page's crop frame on with the given type, or off. Turning it on fails (false) while
     * the page shows no picture.
     */
    public boolean setCropMode(int position, int cropType, boolean enabled) {
        EditorImageItem item = mItems.get(position);
        if (!enabled) {
            item.cImageView.setCropGuidelinesEnabled(false);
            return true;
        }
        if (item.cImageView.getImageBitmap() == null) {
            return false;
        }
        if (item.cImageView.getData() == null) {
            item.cImageView.setData(new TransformImageItem(item.path, 2, 1, 1, true));
        }
        switch (cropType) {
            case 1:
                item.cImageView.setAspectRatio(1, 1);
                break;
            case 2:
                item.cImageView.setAspectRatio(3, 4);
                break;
            case 3:
                item.cImageView.setAspectRatio(4, 3);
                break;
            default:
                break;
        }
        item.cImageView.setFixedAspectRatio(cropType != 0);
        item.cImageView.setCropGuidelinesEnabled(true);
        return true;
    }

    /** The picture at path, decoded at most MAX_SIDE pixels a side. */
    public static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > MAX_SIDE || options.outHeight / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
