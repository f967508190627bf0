/*
 * Holds a big image URL and three item image URLs, and can also hold bitmaps loaded through
 * ImageLoader. The URLs come from JSON or from another instance. Bitmaps are loaded only when a
 * Context is passed, one for each non-null URL.
 */
package com.ebay.kr.auction.data;

import android.content.Context;
import android.graphics.Bitmap;

import util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 이미지 데이터 항목
 */
public class ItemImageT 
{	
	public String 	bigImage;
	public String 	image1;
	public String 	image2;
	public String 	image3;
	
	public Bitmap	bmBigImage;
	public Bitmap	bmImage1;
	public Bitmap	bmImage2;
	public Bitmap	bmImage3;

	/**
	 * 생성자
	 */
	public ItemImageT()
	{	
		
	}
	
	/**
	 * 생성자
	 */
	public ItemImageT(ItemImageT object, Context context)
	{
		// Copies the URLs only; the bitmaps are loaded again from those URLs rather than shared
		// with the source, and a null source throws.
		bigImage = object.bigImage;
		image1 	= object.image1;
		image2  = object.image2;
		image3  = object.image3;
		
		if(null != context && null != bigImage)
			bmBigImage = ImageLoader.loadBitmap(context, bigImage);
		
		if( null != context && null != image1 )
			bmImage1 	= ImageLoader.loadBitmap(context, image1);
		
		if( null != context && null != image2 )
			bmImage2 	= ImageLoader.loadBitmap(context, image2);
		
		if( null != context && null != image3 )
			bmImage3 	= ImageLoader.loadBitmap(context, image3);
	}	
	
	public ItemImageT(JSONObject jsonObject) throws JSONException
	{
		// Passes no Context, so only the URLs are filled and the bitmaps stay null.
		this(jsonObject, null);
	}
	
	/**
	 * 생성자
	 * @param jsonObject : JSON 객체
	 * @param context    : nullabel, context가 존재할 경우 이미지 다운로드가 가능하다. 
	 */
	public ItemImageT(JSONObject jsonObject, Context context) throws JSONException
	{
		this();
		
		// A null object leaves every field null.
		if(null == jsonObject)
			return ;
		
		//BigImage는 image1 키의 값을 사용한다.
		bigImage = (true == jsonObject.has("image1") && false == jsonObject.isNull("image1")) ? jsonObject.getString("image1") : null;
		// A missing key and a JSON null both give null. bigImage, set just above, reads the same
		// image1 key, so the two start out equal.
		image1 	= (true == jsonObject.has("image1") && false == jsonObject.isNull("image1")) ? jsonObject.getString("image1") : null;
		image2  = (true == jsonObject.has("image2") && false == jsonObject.isNull("image2")) ? jsonObject.getString("image2") : null;
		image3  = (true == jsonObject.has("image3") && false == jsonObject.isNull("image3")) ? jsonObject.getString("image3") : null;
		
		
		/**
		 * 이미지 URL을 정비한다.
		 */
		if( null != bigImage && 0 >= bigImage.indexOf(".jpg") )
			bigImage = bigImage + "1.jpg";		
		// indexOf returns -1 when .jpg is absent, and the check also catches .jpg at index 0. For
		// example, img/abc becomes img/abc1.jpg while a.jpg stays as it is. This runs before
		// loading, so the bitmaps use the adjusted URLs.
		if( null != image1 && 0 >= image1.indexOf(".jpg") )
			image1 = image1 + "1.jpg";
		if( null != image2 && 0 >= image2.indexOf(".jpg") )
			image2 = image2 + "1.jpg";
		if( null != image3 && 0 >= image3.indexOf(".jpg") )
			image3 = image3 + "1.jpg";
					
		/**
		 * BigImage, 각 이미지 정보를 다운로드 한다.
		 */
		if(null != context && null != bigImage)
			bmBigImage = ImageLoader.loadBitmap(context, bigImage);
		
		if( null != context && null != image1 )
			bmImage1 	= ImageLoader.loadBitmap(context, image1);
		
		if( null != context && null != image2 )
			bmImage2 	= ImageLoader.loadBitmap(context, image2);
		
		if( null != context && null != image3 )
			bmImage3 	= ImageLoader.loadBitmap(context, image3);
	}	
}
