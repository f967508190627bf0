/*
 * Shows one of five stored items (image, name and price) in a home-screen widget and lets left and
 * right clicks cycle through them. Each callback first calls initialize, which fills in any
 * missing manager, views or component and sets the shared fields that showItem reads. onReceive
 * keeps the current slot under the preference key "IDX" and redraws the widget. The item data is
 * read from the same preferences under the keys IMG_n, NAME_n, PRICE_n and NO_n, where n is the
 * slot.
 */
package com.ebay.kr.auction;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ebay.kr.auction.data.GalleryListT;

import java.util.ArrayList;

import util.ImageLoader;

@Deprecated
public class AuctionAppWidget extends AppWidgetProvider
{
	/*
	 * Member
	 */
	private final String tag = "AuctionAppWidget";
	private ArrayList<GalleryListT>		galleryList		= new ArrayList<GalleryListT>();
	private SharedPreferences			prefs;

	private Context						context;
	private AppWidgetManager			appWidgetManager;
	private RemoteViews					remoteViews;
	private ComponentName				componentName;

	/*
	 * Method
	 */
    private void initialize(Context ctx, AppWidgetManager am, RemoteViews rv, ComponentName cn)
    {
    	if(null == ctx)
    	{
    		return;
    	}
    	
    	if(null == am)
		{
			am = AppWidgetManager.getInstance(ctx);
		}
    	if(null == rv)
    	{
    		rv = new RemoteViews(ctx.getPackageName(), R.layout.auction_appwidget);
    	}
    	if(null == cn)
    	{
    		cn = new ComponentName(ctx, AuctionAppWidget.class);
    	}
    	
    	prefs = ctx.getSharedPreferences("AuctionAppWidget", Context.MODE_PRIVATE);
    	
    	// Assign resources
    	this.context = ctx;
    	this.appWidgetManager = am;
    	this.remoteViews = rv;
    	this.componentName = cn;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
    	super.onReceive(context, intent);
    	
		// This runs after super.onReceive, which may already have sent the broadcast on to
		// onUpdate.
		initialize(context, null, null, null);

    	if(null != intent)
    	{
    		// 위젯 상호작용 
    		if(true == intent.getAction().startsWith("com.ebay.kr.auction.WIDGET_CLICK"))
    		{
        		int currentIdx = prefs.getInt("IDX", 0);
        		
        		// Left 
        		if(intent.getAction().equals("com.ebay.kr.auction.WIDGET_CLICK_L"))
        		{
        			// The slots run from 0 to 4 and wrap around. Left from 0 goes to 4, and left
        			// from 3 goes to 2.
        			if(0 == currentIdx)
        			{
        				currentIdx = 4;
        			}
        			else
        			{
        				--currentIdx;
        			}
        		}
        		// Right
        		else if(intent.getAction().equals("com.ebay.kr.auction.WIDGET_CLICK_R"))
        		{
        			// Right from 4 goes back to 0, and right from 2 goes to 3.
        			if(4 == currentIdx)
        			{
        				currentIdx = 0;
        			}
        			else
        			{
        				++currentIdx;
        			}
        		}
        		
        		// Save idx
        		SharedPreferences.Editor editor = prefs.edit();
        		editor.putInt("IDX", currentIdx);
        		editor.commit();
        		
        		// Update view
        		this.showItem(currentIdx);
    		}
    	}
    }
    
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
    	super.onUpdate(context, appWidgetManager, appWidgetIds);
    	
    	initialize(context, appWidgetManager, null, null);
    }
    
    /**
     * Any slot whose keys were never stored shows an empty image path, name and price.
     */
    private void showItem(int idx)
    {
    	// Image
    	remoteViews.setImageViewBitmap(R.id.auctionappwidget_img, ImageLoader.loadBitmap(context, prefs.getString("IMG_"+idx, "")));
    	
    	// Name
    	remoteViews.setTextViewText(R.id.auctionappwidget_name, prefs.getString("NAME_"+idx, ""));
    	
    	// Price
    	remoteViews.setTextViewText(R.id.auctionappwidget_price, prefs.getString("PRICE_"+idx, ""));
    	
    	// PendingIntent
    	Intent tmp = new Intent(Intent.ACTION_VIEW, Uri.parse("auction://item"));
    	tmp.putExtra("ITEMNO", 		prefs.getString("NO_"+idx, ""));
    	// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its ITEMNO
    	// extra on each redraw.
    	PendingIntent contentIntent = PendingIntent.getActivity(context, 0, tmp, PendingIntent.FLAG_UPDATE_CURRENT);
    	
    	// add event listener
        remoteViews.setOnClickPendingIntent(R.id.auctionappwidget_img, 		contentIntent);
		
    	// Updating by ComponentName pushes these views to every instance of this widget provider.
    	appWidgetManager.updateAppWidget(componentName, remoteViews);
    }
}
