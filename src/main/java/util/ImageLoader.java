package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image for a remote view: the bitmap at the given URL, or null when the URL is empty
 * or the image can't be read.
 */
public class ImageLoader
{
	public static Bitmap loadBitmap(Context context, String url)
	{
		if(TextUtils.isEmpty(url))
		{
			return null;
		}
		HttpURLConnection connection = null;
		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			try
			{
				return BitmapFactory.decodeStream(in);
			}
			finally
			{
				in.close();
			}
		}
		catch(Exception e)
		{
			return null;
		}
		finally
		{
			if(connection != null)
			{
				connection.disconnect();
			}
		}
	}
}
