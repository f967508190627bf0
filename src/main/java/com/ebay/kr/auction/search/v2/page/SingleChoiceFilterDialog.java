/*
 * Shows named filter options in a scrollable dialog and lets the user pick exactly one. The caller
 * supplies the options with setItemArray and a callback with setDialogListener. The inner
 * ItemAdapter draws each option as a checked text row straight from that list. A tap marks only
 * that option as selected, reports its index and name, and dismisses. The flags are written into
 * the caller's FilterDialogBaseItem objects, so the marks stay in that list after the dialog
 * closes.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.dialog.PetPlusDialogHandler;
import com.ebay.kr.auction.search.v2.CustomScrollDialog;
import com.ebay.kr.auction.search.v2.item.FilterDialogBaseItem;

import java.util.ArrayList;

public class SingleChoiceFilterDialog extends CustomScrollDialog {
    public static final int DEFAULT_INDEX = 0;
    private Context mContext;
    private ListView mListView;
    private ItemAdapter mAdapter;
    private ArrayList<FilterDialogBaseItem> mItemArray;
    private ItemSelectListener mDialogListener;
    private TextView mTitleView;
    public interface ItemSelectListener {
        void onItemSelected(int index, String selectedText);
    }
    /**
     * A tap always updates the flags and redraws the list. The callback and dismiss happen only
     * when a listener is set; without one the dialog stays open showing the new choice. For
     * example, tapping the third row calls onItemSelected(2, that item's name).
     */
    AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            selectItem(position);
            if (mDialogListener != null) {
                mDialogListener.onItemSelected(position, mItemArray.get(position).name);
                dismiss();
            }
        }
    };

    View.OnClickListener mOnClickListener = new PetPlusDialogHandler(this, 15);

    public SingleChoiceFilterDialog(Context context){
        super(context);
        mContext = context;

        // The adapter is created up front and reads mItemArray on every call, so setItemArray
        // needs no new adapter. getCount returns 0 until a list is set.
        mAdapter = new ItemAdapter();
    }

    public final void setDialogListener(ItemSelectListener listener) {
        mDialogListener = listener;
    }

    /**
     * Clears every flag except the one at index, so at most one item is selected. With three items
     * and index 1 the flags become false, true, false. An index outside the list leaves all flags
     * false.
     */
    private void selectItem(int index) {
        int length = mItemArray.size();

        for (int i = 0; i < length; i++) {
            if (i == index) {
                mItemArray.get(index).isSelected = true;
            } else {
                mItemArray.get(i).isSelected = false;
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    public final void setItemArray(ArrayList<FilterDialogBaseItem> itemArray) {
        mItemArray = itemArray;

        hideLayout();
    }

    public final void setTitleText(String title) {
        // Before onCreate the title view does not exist and the text is dropped. onCreate then
        // sets its own default title, so this takes effect only once the dialog has been created.
        if (mTitleView != null)
            mTitleView.setText(title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            View titleLayout = LayoutInflater.from(mContext).inflate(2131493521, null);
            mTitleView = ((TextView)titleLayout.findViewById(R.id.txt_title));
            // onCreate writes this default title, overwriting any earlier setTitleText call.
            mTitleView.setText(2131821360);
            titleLayout.findViewById(R.id.btn_close).setOnClickListener(mOnClickListener);

            View contentLayout = LayoutInflater.from(mContext).inflate(2131493529, null);
            mListView = contentLayout.findViewById(R.id.lv_content);
            mListView.setOnItemClickListener(mItemClick);
            mListView.setAdapter(mAdapter);

            // No footer is passed, because a tap on a row applies the choice without a confirm
            // button.
            setupLayout(titleLayout, contentLayout, null);
        }
        catch (Exception e) {
            // Any failure while building the views dismisses the dialog.
            dismiss();
        }
    }

    /**
     * The adapter reads the outer dialog's mItemArray directly, so after flags change a
     * notifyDataSetChanged call is enough to refresh the rows.
     */
    public class ItemAdapter extends BaseAdapter {
        public class ViewHolder {
            CheckedTextView checkTextView;
        }

        @Override
        public final int getCount() {
            return mItemArray == null ? 0 : mItemArray.size();
        }

        @Override
        public final Object getItem(int i) {
            return mItemArray.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // The row position also serves as the item id.
            return i;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            // Each row is inflated once and its CheckedTextView is cached in a ViewHolder stored
            // as the tag. Recycled rows reuse the holder and only get new text and checked state.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(2131493530, null);

                viewHolder = new ViewHolder();
                viewHolder.checkTextView = convertView.findViewById(R.id.tv_item_title);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.checkTextView.setText(mItemArray.get(position).name);
            viewHolder.checkTextView.setChecked(mItemArray.get(position).isSelected);

            return convertView;
        }
    }
}
