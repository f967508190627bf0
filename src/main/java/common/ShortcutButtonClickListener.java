package common;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.settings.AddShortcutActivity;

/**
 * The shortcut settings' buttons: add puts the checked shortcuts on the home screen and closes
 * the screen; close only closes it.
 */
public class ShortcutButtonClickListener implements View.OnClickListener {

    private final AddShortcutActivity activity;

    public ShortcutButtonClickListener(AddShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addBtn) {
            AddShortcutActivity.addShortcuts(activity, AddShortcutActivity.getShortcutAdapter(activity).getItems());
        }
        activity.finish();
    }
}
