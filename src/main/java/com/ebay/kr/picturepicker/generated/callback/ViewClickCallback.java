/*
 * Forwards a view click to one listener together with the fixed source id given at construction,
 * so a single listener can serve several views and tell them apart by that id.
 */
package com.ebay.kr.picturepicker.generated.callback;

import android.view.View;

import com.ebay.kr.picturepicker.databinding.ActivityImageTransformBindingImpl;

public final class ViewClickCallback implements android.view.View.OnClickListener{
    final ClickSourceListener listener; 
    final int sourceId; 


    /**
     * The binding passed here is stored as the ClickSourceListener, so its class must implement
     * that interface.
     */
    public ViewClickCallback(ActivityImageTransformBindingImpl listener, int sourceId) {

        this.listener = listener; 
        this.sourceId = sourceId; 

    }


    @Override
    public final void onClick(android.view.View callbackArg_0) { 

        this.listener.onSourceClick(sourceId, callbackArg_0); 
    } 

    public static interface ClickSourceListener  {
        void onSourceClick(int sourceId, android.view.View callbackArg_0);
    }

}
