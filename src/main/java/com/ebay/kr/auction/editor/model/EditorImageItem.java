package com.ebay.kr.auction.editor.model;

import com.ebay.kr.picturepicker.editor.view.CropImageView;

/**
 * One page of the old image editor: the original picture's path and the crop view that shows it.
 */
public class EditorImageItem {
    public String path;
    public CropImageView cImageView;
}
