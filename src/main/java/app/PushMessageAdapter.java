package app;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.auction.PushMessageWebView;
import com.ebay.kr.auction.data.PushServiceMessageT;

import java.util.ArrayList;

/** The old push page's messages: the text over its send date, unread ones in bold. */
public class PushMessageAdapter extends BaseAdapter {
    private final PushMessageWebView activity;
    private final ArrayList<PushServiceMessageT> messages;

    public PushMessageAdapter(PushMessageWebView activity, ArrayList<PushServiceMessageT> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public PushServiceMessageT getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).SeqNo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        PushServiceMessageT message = getItem(position);
        TextView text = (TextView) row.findViewById(android.R.id.text1);
        text.setText(message.Message);
        text.setTypeface(null, message.IsRead ? Typeface.NORMAL : Typeface.BOLD);
        ((TextView) row.findViewById(android.R.id.text2)).setText(message.SendDate);
        return row;
    }
}
