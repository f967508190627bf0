package shared.modules.common.feature.allkill.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ebay.kr.auction.R;

/**
 * The all-kill list's ad notice: a small popup under the info icon, at most the given height.
 */
public class AllKillAdDialog {
    private final PopupWindow popup;
    private final TextView content;

    public AllKillAdDialog(Context context) {
        content = new TextView(context);
        content.setText(R.string.allkill_ad_info);
        content.setTextColor(Color.BLACK);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void hide() {
        popup.dismiss();
    }

    public void setMaxHeight(int maxHeight) {
        content.setMaxHeight(maxHeight);
    }

    public void showAt(View anchor) {
        popup.showAsDropDown(anchor);
    }
}
