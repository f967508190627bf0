/*
 * Hosts a sliding menu behind the normal content by extending FragmentActivity. It forwards
 * lifecycle callbacks, content views, view lookups and key-up events to one SlidingActivityHelper
 * created in onCreate. Subclasses set the front view with setContentView and the behind view with
 * the setBehindContentView variants. Every front-content overload ends in the two-argument form,
 * which gives the view to both the framework and the helper. The other methods use the helper
 * without a null check, so they depend on onCreate having run first.
 */
package com.ebay.kr.auction.menu;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import shared.SlidingActivityHelper;
import shared.SlidingMenu;

@Deprecated
public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingActivityHelper helper;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        helper = new SlidingActivityHelper(this);
        helper.onCreate(bundle);
    }

    @Override
    public void onPostCreate(Bundle bundle)
    {
        super.onPostCreate(bundle);
        helper.onPostCreate(bundle);
    }

    @Override
    public View findViewById(int resID)
    {
        // Views in the activity's own hierarchy take priority; the helper is asked only when the
        // framework lookup returns null.
        View view = super.findViewById(resID);
        if(view != null)
            return view;
        else
            return helper.findViewById(resID);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        helper.onSaveInstanceState(bundle);
    }

    @Override
    public void setContentView(int resID)
    {
        // Inflating with a null parent drops the layout root's own params, so the MATCH_PARENT
        // params of the one-argument overload apply instead.
        setContentView(getLayoutInflater().inflate(resID, null));
    }

    @Override
    public void setContentView(View view)
    {
        setContentView(view, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        helper.setContentView(view, layoutparams);
    }

    public void setBehindContentView2(int i)
    {
        setBehindContentView(getLayoutInflater().inflate(i, null));
    }

    public void setBehindContentView(View view)
    {
        setBehindContentViewWithParams(view, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBehindContentViewWithParams(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        helper.setBehindContentView(view, layoutparams);
    }

    public SlidingMenu getSlidingMenu()
    {
        return helper.getMenu();
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyevent)
    {
        boolean flag = helper.onKeyUp(i, keyevent);
        if(flag)
            return flag;
        else
            return super.onKeyUp(i, keyevent);
    }

}
