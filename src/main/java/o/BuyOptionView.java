package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ebay.kr.auction.data.ItemStockT;
import com.ebay.kr.auction.data.RequestOptionCalculationT;
import com.ebay.kr.auction.data.StockT;

import java.util.ArrayList;

/**
 * The buy view of the old item page's buy panel: the item's stock, the order lines chosen from it
 * (each with its calculation request, if any) and the quantity field. A line already chosen is not
 * added twice; a line added asks for the panel to open.
 */
public class BuyOptionView extends LinearLayout {

    public interface OnBuyOpenListener {
        void onBuyOpen();
    }

    public ItemStockT stockData = new ItemStockT();
    public EditText quantityEdit;
    public final ArrayList<StockT> orderLines = new ArrayList<>();
    public final ArrayList<RequestOptionCalculationT> calculations = new ArrayList<>();

    public String itemNo;
    public int price;
    public boolean isQuickOrder;
    public boolean isMobilePhone;
    public boolean isCartControllable;
    public Integer serviceInfoType;

    private OnBuyOpenListener buyOpenListener;

    public BuyOptionView(Context context) {
        this(context, null);
    }

    public BuyOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        quantityEdit = new EditText(context);
        quantityEdit.setText("1");
        addView(quantityEdit);
    }

    public void setOnBuyOpenListener(OnBuyOpenListener buyOpenListener) {
        this.buyOpenListener = buyOpenListener;
    }

    /** The item the panel sells: its number and price, and how it may be ordered. */
    public void setItemInfo(String itemNo, int price, boolean isQuickOrder, boolean isMobilePhone, boolean isCartControllable,
            Integer serviceInfoType) {
        this.itemNo = itemNo;
        this.price = price;
        this.isQuickOrder = isQuickOrder;
        this.isMobilePhone = isMobilePhone;
        this.isCartControllable = isCartControllable;
        this.serviceInfoType = serviceInfoType;
    }

    /**
     * Adds an order line (replacing the lines chosen before, when asked); one of the same stock,
     * stand-alone stocks and text is already there, it is not added again.
     */
    public void addOrderStock(StockT stock, boolean replaceLines, RequestOptionCalculationT calculation) {
        if (replaceLines) {
            orderLines.clear();
            calculations.clear();
        }
        for (StockT line : orderLines) {
            if (TextUtils.equals(line.stockNo, stock.stockNo) && TextUtils.equals(line.standAloneStockSeqNo, stock.standAloneStockSeqNo)
                    && TextUtils.equals(line.text, stock.text)) {
                Toast.makeText(getContext(), "이미 선택된 옵션입니다.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        orderLines.add(stock);
        calculations.add(calculation);
        if (buyOpenListener != null) {
            buyOpenListener.onBuyOpen();
        }
    }
}
