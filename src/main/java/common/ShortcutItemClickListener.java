package common;

import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.settings.AddShortcutActivity;

/**
 * A tap on a shortcut of the settings list checks or unchecks it.
 */
public class ShortcutItemClickListener implements AdapterView.OnItemClickListener {

    private final AddShortcutActivity activity;

    public ShortcutItemClickListener(AddShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddShortcutActivity.getShortcutAdapter(activity).toggle(position);
    }
}
