package common;

import android.content.Context;

import com.android.volley.Response;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategotyGroupModelContainer;
import com.ebay.kr.auction.gnb.ui.navi.data.GsonRequest;

/** The category list page's groups: each top category with its sub-categories. */
public class CategoryRequest extends GsonRequest<CategotyGroupModelContainer>
{
	public CategoryRequest(Context context, int method, String url, Class<CategotyGroupModelContainer> clazz,
			Response.Listener<CategotyGroupModelContainer> listener, Response.ErrorListener errorListener)
	{
		super(method, url, clazz, listener, errorListener);
	}
}
