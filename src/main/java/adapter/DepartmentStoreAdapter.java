package adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.main.view.LoadFailureCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBannerCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBottomCategoryCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreCategoryCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreGatewayCell;
import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreItemCell;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import app.list.base.ListItem;

/**
 * The department-store tab's list. Its rows are the department-store list cells, by the view type
 * the tab's result gives each row: 0 the empty message, 1 the banners, 2 the gateway, 3 the
 * category strip, 4 a deal, 5 the category grid; a row of another type is an empty line. Each cell
 * view is held by a plain holder, and its taps go to the tab's cell click delegate.
 */
public class DepartmentStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final SparseArray<Class<? extends BaseListCell>> CELLS = new SparseArray<>();

    static {
        CELLS.put(0, LoadFailureCell.class);
        CELLS.put(1, DepartmentStoreBannerCell.class);
        CELLS.put(2, DepartmentStoreGatewayCell.class);
        CELLS.put(3, DepartmentStoreCategoryCell.class);
        CELLS.put(4, DepartmentStoreItemCell.class);
        CELLS.put(5, DepartmentStoreBottomCategoryCell.class);
    }

    private ArrayList<ListItem> items = new ArrayList<>();
    private BaseListAdapter.OnListCellClickDelegate cellClickDelegate;
    private BaseListAdapter<ListItem> cellHost;
    private boolean animationEnabled;

    public void setOnCellClickListener(BaseListAdapter.OnListCellClickDelegate delegate) {
        cellClickDelegate = delegate;
        if (cellHost != null) cellHost.setOnListCellClickDelegate(delegate);
    }

    /** Rows made while this is on fade in. */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
    }

    public ArrayList<ListItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewTypeId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Class<? extends BaseListCell> cellClass = CELLS.get(viewType);
        View row;
        if (cellClass == null) {
            row = new View(context);
        } else {
            try {
                BaseListCell cell = cellClass.getConstructor(Context.class).newInstance(context);
                cell.setListAdapter(host(context));
                cell.inflateContents(context);
                row = cell;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof BaseListCell) {
            ((BaseListCell<Object>) holder.itemView).setData(items.get(position), position);
        }
        if (animationEnabled) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            holder.itemView.startAnimation(fadeIn);
        }
    }

    /** The list adapter the cells ask for the click delegate; held here, since a cell holds it weakly. */
    private BaseListAdapter<ListItem> host(Context context) {
        if (cellHost == null) {
            cellHost = new BaseListAdapter<ListItem>(context) {
                @Override
                public void initialize() {
                }
            };
            cellHost.setOnListCellClickDelegate(cellClickDelegate);
        }
        return cellHost;
    }
}
