/*
 * Serves three unrelated targets with one touch listener class, chosen by the type code: a
 * ClubDayBoxBinding, a TakePictureActivity and a GDSPopover. The target is held as Object and cast
 * in each branch, so the type code and the target's class must agree.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ebay.kr.auction.databinding.ClubDayBoxBinding;
import com.ebay.kr.picturepicker.editor.TakePictureActivity;
import com.ralmelix.gds.component.GDSPopover;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = true;
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                int i3 = ClubDayViewHolder.$stable;
                // The title click fires once per gesture, when the
                // finger lifts. Returning false still lets the view handle the touch itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((ClubDayBoxBinding) obj).titleContainer.callOnClick();
                }
                return false;
            }
            // Every event, not only taps, goes to handleTapToFocus, with the activity passed as
            // both receiver and argument; returning false leaves the event to the view.
            case 1:
                ((TakePictureActivity) obj).handleTapToFocus((TakePictureActivity) obj, motionEvent);
                return false;
            // Outside the content view's bounds the event is consumed; the edges count as inside.
            // For example, with content 300 by 100, x 150 y 20 returns false, while x -5 or y 120
            // returns true.
            default: {
                int i3 = GDSPopover.$stable;
                // Only touches inside the popup content are passed on
                if (!(motionEvent.getX() < 0.0F)) {
                    float x = motionEvent.getX();
                    PopupWindow window = (GDSPopover) obj;
                    if (!(x > window.getContentView().getWidth()) && !(motionEvent.getY() < 0.0F)
                            && !(motionEvent.getY() > window.getContentView().getHeight())) {
                        consumed = false;
                    }
                }
                return consumed;
            }
        }
    }
}
