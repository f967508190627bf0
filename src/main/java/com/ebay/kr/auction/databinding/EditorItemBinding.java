/*
 * Holds an EditText and the RelativeLayout root for a view binding, returning that root from
 * getRoot.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditorItemBinding implements ViewBinding {

    @NonNull
    public EditText editorTextItem;

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
