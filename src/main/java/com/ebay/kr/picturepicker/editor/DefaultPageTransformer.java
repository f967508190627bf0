/*
 * Leaves each page as it is: transformPage only reads the ImageTransformActivity companion and
 * changes no view property.
 */
package com.ebay.kr.picturepicker.editor;

public final class DefaultPageTransformer implements androidx.viewpager2.widget.ViewPager2.PageTransformer {

    @Override
    public final void transformPage(android.view.View view, float pos) {
        ImageTransformActivity.Companion companion = ImageTransformActivity.Companion;
    }
}
