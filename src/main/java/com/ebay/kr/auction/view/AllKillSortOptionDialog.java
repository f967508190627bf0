/*
 * Shows a centered, dimmed dialog with no title that holds a list of sort options, and reports
 * back when the user picks one. Callers set a listener and the options through setSortOptions
 * before the dialog is created, because onCreate sizes the list only when the adapter already
 * holds items. A tapped row becomes the adapter's selected position. The whole option list, not
 * only the tapped entry, then goes to the listener and the dialog closes.
 */
package com.ebay.kr.auction.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AllKillSortOptionM;

import app.common.core.feature.util.DimensionUtil;
import app.common.core.base.ui.DialogCloseClickListener;
import app.common.core.base.ui.SortOptionAdapter;

import java.util.ArrayList;

public class AllKillSortOptionDialog extends Dialog {
    
    private SortOptionAdapter mAdapter;
    /**
     * Number of rows the list height is sized for, whatever the actual number of options is.
     */
    private int mListDefaultRowSize = 7;
    private ListView mListView;
    private SortOptionListener mDialogListener;
    private Context mContext;
    
    /**
     * Receives the full option list after a tap; the chosen entry is the one the adapter has
     * marked as selected.
     */
    public interface SortOptionListener
    {
        public void onSortOptionSelected(ArrayList<AllKillSortOptionM> mOptionList);
    }
  
    public AllKillSortOptionDialog(Context context) {
        super(context);
        mContext = context;
        // The adapter is built at construction, so setSortOptions can fill it before onCreate
        // runs.
        mAdapter = new SortOptionAdapter(mContext);
    }
    public void setDialogListener(SortOptionListener listener)
    {
        mDialogListener = listener;
    }  
    
    /**   
     *   리스트 이용 다이얼로그 경우, 목록 삽입   
     */   
    public void setSortOptions(ArrayList<AllKillSortOptionM> options)
    {
        mAdapter.setItems(options);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        // Any exception while the window or its views are being set up closes the dialog, so a
        // half-built dialog is not left on screen.
        try {
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lpWindow.dimAmount = 0.35f;
            lpWindow.gravity = Gravity.CENTER;
            getWindow().setAttributes(lpWindow);

            // requestWindowFeature must run before setContentView, so the title bar is removed
            // here and not after the layout is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.allkill_sort_option_dailog);

            getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            setCancelable(true);
            // The back key cancels the dialog, but a touch outside it does not.
            setCanceledOnTouchOutside(false);

            TextView title = (TextView)findViewById(R.id.dialog_title);
            title.setText(R.string.sort_btn_text);

            View mCloseBtn = findViewById(R.id.dialog_close_btn);
            mCloseBtn.setOnClickListener(new DialogCloseClickListener(this));

            mListView = (ListView)findViewById(R.id.sortoption_dialog_list);

            // With at least one item, the list gets a fixed height of 7 rows of 44dp plus 6
            // dividers of 1dp, 314dp in all, even when there are fewer options. With no items, the
            // height from the layout stays.
            if( mAdapter != null && mAdapter.getItems().size() > 0 )
            {
                int itemHeight = DimensionUtil.dpToPx(mContext, 44.0f);
                int itemDefaultRowSize = mListDefaultRowSize; 
                int itemDividerHeight = DimensionUtil.dpToPx(mContext, (itemDefaultRowSize - 1));

                int listHeight = itemDefaultRowSize * itemHeight + itemDividerHeight;

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mListView.getLayoutParams();
                lp.height = listHeight;
                mListView.setLayoutParams(lp);
            }
            
            mListView.setOnItemClickListener(mItemClick);
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            dismiss();
        }
    }
    /**
     * Without a listener a tap still updates the selected position, but the dialog stays open.
     */
    public AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener()
    {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            
            mAdapter.setSelectedPosition(position);
            
            if( mDialogListener != null)
            {
                mDialogListener.onSortOptionSelected(mAdapter.getItems());
                dismiss();
            }
        }
        
    };

}
