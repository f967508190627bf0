/*
 * Pairs an uploaded image path with its file size. The no-argument form marks that nothing was
 * uploaded by using null and -1.
 */
package com.ebay.kr.auction.data;

public class ImageUploadInfoT{
	public String UploadedImagePath;
	public int FileSize;
	
	public ImageUploadInfoT () {
		this.UploadedImagePath = null;
		this.FileSize = -1;
	}
	
	public ImageUploadInfoT (String upImagePath, int fileSize) {
		this.UploadedImagePath = upImagePath;
		this.FileSize = fileSize;
	}
}
