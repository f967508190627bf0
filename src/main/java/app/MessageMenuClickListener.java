package app;

import android.content.DialogInterface;

import com.ebay.kr.auction.PushMessageWebView;
import com.ebay.kr.auction.data.PushServiceMessageT;

/**
 * The selected message's menu: "view" opens where the message points, "delete" removes it from the
 * member's list.
 */
public class MessageMenuClickListener implements DialogInterface.OnClickListener {
    private final PushMessageWebView activity;

    public MessageMenuClickListener(PushMessageWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.messages == null || activity.selectedIndex < 0 || activity.selectedIndex >= activity.messages.size()) {
            return;
        }
        PushServiceMessageT message = activity.messages.get(activity.selectedIndex);
        if (which == 0) {
            activity.openPushTarget(message.ProcessCode, message.ServiceCode, message.ProcessType, message.LinkUrl);
        } else if (which == 1) {
            activity.messages.remove(activity.selectedIndex);
            activity.new DeleteMessageTask(String.valueOf(message.SeqNo)).execute();
        }
    }
}
