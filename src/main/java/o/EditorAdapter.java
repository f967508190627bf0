package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import common.ImageLoader;

/**
 * The old editor's list: a text row is typed in place (the hint row is shown only), a picture row
 * shows the picture at its width's share of the screen with its number. A dragged row is dimmed;
 * pictures tilt as their rotation says. The rows shown are those of the last notification: the
 * screen changes its list in the background and notifies once done.
 */
public class EditorAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<DraggableItem> items = new ArrayList<DraggableItem>();
	private ArrayList<DraggableItem> shown = new ArrayList<DraggableItem>();
	private AdapterChangeListener changeListener;

	public EditorAdapter(Context context) {
		this.context = context;
	}

	public void setItems(ArrayList<DraggableItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setChangeListener(AdapterChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public void notifyDataSetChanged() {
		shown = new ArrayList<DraggableItem>(items);
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Object getItem(int position) {
		return shown.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DraggableItem item = shown.get(position);
		View row = item instanceof ImageItem2 ? imageRow((ImageItem2) item, parent) : textRow((TextItem) item);
		row.setAlpha(item.alpha);
		return row;
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
	}

	private View textRow(final TextItem item) {
		TextView view = item.hintFlag == 1 ? new TextView(context) : new EditText(context);
		view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		view.setPadding(dp(16), dp(8), dp(16), dp(8));
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize * item.scale);
		view.setText(item.text);
		if (item.hintFlag == 1) {
			view.setTextColor(Color.GRAY);
			return view;
		}
		view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				item.text = s.toString();
				if (changeListener != null) {
					changeListener.onTextChanged(item);
				}
			}
		});
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (changeListener != null) {
					changeListener.onEditing(hasFocus);
				}
			}
		});
		return view;
	}

	private View imageRow(ImageItem2 item, ViewGroup parent) {
		FrameLayout row = new FrameLayout(context);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		int margin = dp(item.margin);
		row.setPadding(margin, margin, margin, margin);

		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setAdjustViewBounds(true);
		int width = parent.getWidth() - 2 * margin;
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (item.imageInfo != null && item.imageInfo.x > 0 && width > 0) {
			height = (int) ((long) width * item.imageInfo.y / item.imageInfo.x);
		}
		row.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		ImageLoader.getInstance().display(item.path, image);
		image.setRotationX(item.rotation);

		TextView number = new TextView(context);
		number.setText(String.valueOf(item.number));
		number.setTextColor(Color.WHITE);
		number.setBackgroundColor(0x99000000);
		number.setPadding(dp(6), dp(2), dp(6), dp(2));
		row.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return row;
	}
}
