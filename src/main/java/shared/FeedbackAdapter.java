package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.FeedbackSecondRemainListT;
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity;

import java.util.ArrayList;

import common.ImageLoader;

/**
 * The rows of the feedback list: the item's image, name, seller, the last day to write and the
 * points a feedback earns. Images are not loaded while the list is busy (flinging).
 */
public class FeedbackAdapter extends BaseAdapter {

    private final PremiumFeedbackActivity activity;
    private final ArrayList<FeedbackSecondRemainListT> items;
    private boolean busy;

    public FeedbackAdapter(PremiumFeedbackActivity activity, ArrayList<FeedbackSecondRemainListT> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Busy: rows bound meanwhile show no image; leaving it rebinds the rows on screen. */
    public void setBusy(boolean busy) {
        if (this.busy == busy) {
            return;
        }
        this.busy = busy;
        if (!busy) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public FeedbackSecondRemainListT getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.premium_feedback_row, parent, false);
        FeedbackSecondRemainListT item = getItem(position);
        ((TextView) row.findViewById(R.id.feedbackItemName)).setText(item.ItemName);
        ((TextView) row.findViewById(R.id.feedbackSeller)).setText(item.Seller);
        ((TextView) row.findViewById(R.id.feedbackEndDate)).setText(item.FeedbackEndDate);
        ((TextView) row.findViewById(R.id.feedbackPoint)).setText(
                String.valueOf(Math.round(item.BasicPoint)) + " + " + Math.round(item.AddPoint) + "P");
        ImageView image = (ImageView) row.findViewById(R.id.feedbackItemImage);
        image.setImageDrawable(null);
        if (item.bmImage != null) {
            image.setImageBitmap(item.bmImage);
        } else if (!busy) {
            ImageLoader.getInstance().display(item.ImgPath, image);
        }
        return row;
    }
}
