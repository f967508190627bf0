package common;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The v1 search result list's last row, which loads the next page when
 * tapped.
 */
public class LoadMoreView extends TextView {

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("더보기");
    }
}
