package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The old screens' title bar: a title with a sub text and four buttons (back, home, search, menu)
 * that report their index to the screen's callback.
 */
public class HeaderView extends LinearLayout {

    public interface HeaderClickCallback {
        /** index 0 to 3, in the order setHeaderButtonVisible takes them. */
        void onHeaderButtonClick(int index);
    }

    private static final String[] LABELS = {"뒤로", "홈", "검색", "메뉴"};

    private final Button[] buttons = new Button[4];
    private final TextView titleText;
    private final TextView subText;
    private HeaderClickCallback callback;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(context);
        subText = new TextView(context);
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            buttons[i] = new Button(context);
            buttons[i].setText(LABELS[i]);
            buttons[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onHeaderButtonClick(index);
                    }
                }
            });
        }
        addView(buttons[0]);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(subText);
        for (int i = 1; i < buttons.length; i++) {
            addView(buttons[i]);
        }
    }

    /** View.VISIBLE / GONE for the back, home, search and menu buttons. */
    public void setHeaderButtonVisible(int back, int home, int search, int menu) {
        buttons[0].setVisibility(back);
        buttons[1].setVisibility(home);
        buttons[2].setVisibility(search);
        buttons[3].setVisibility(menu);
    }

    public void setOnHeaderClickListener(HeaderClickCallback callback) {
        this.callback = callback;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setSubText(String text) {
        subText.setText(text);
    }

    // The v1 result list marks a search kept among the saved searches
    /** A star beside the title while the screen's search is among the saved searches. */
    public void setFavoriteCheck(boolean checked) {
        subText.setText(checked ? "★" : "☆");
    }
}
