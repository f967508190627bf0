package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the older tabs' layouts.
 */
public class ItemListView2 extends ListView {

    public ItemListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
