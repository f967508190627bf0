/*
 * Maps the five gds layouts to their binding classes. A layout resource id is first turned into a
 * local code, then the root view's tag is checked against the exact tag expected for that layout,
 * and finally the matching binding is built. The class also turns tags back into layout ids and a
 * few BR ids back into names. It lists three other mappers whose layouts it does not handle
 * itself.
 */
package com.ralmelix.gds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.databinding.CustomDialogBindingImpl;
import com.ralmelix.gds.databinding.GdsButtonBindingImpl;
import com.ralmelix.gds.databinding.IconTitleItemBindingImpl;
import com.ralmelix.gds.databinding.PopUpBindingImpl;
import com.ralmelix.gds.databinding.GdsSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for "not one of these layouts".
     */
    private static final int LAYOUT_GDSBUTTON = 1;

    private static final int LAYOUT_GDSDIALOG = 2;

    private static final int LAYOUT_GDSLABEL = 3;

    private static final int LAYOUT_GDSPOPOVER = 4;

    private static final int LAYOUT_GDSSHEET = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gds_button, LAYOUT_GDSBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gds_dialog, LAYOUT_GDSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gds_label, LAYOUT_GDSLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gds_popover, LAYOUT_GDSPOPOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gds_sheet, LAYOUT_GDSSHEET);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh instance of each dependency mapper is built on every call; this list only names
        // them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ebay.kr.mage.DataBinderMapperImpl());
        result.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here and falls through to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Binding by tag needs the tag that was set on the inflated root; a root without
                // one cannot be matched to any layout.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_GDSBUTTON: {
                    // The tag must equal this exact string; any other tag for a registered layout
                    // throws rather than returning null.
                    if("layout/gds_button_0".equals(tag)) {
                        return new GdsButtonBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for gds_button is invalid. Received: " + tag);
                }
                case  LAYOUT_GDSDIALOG: {
                    if("layout/gds_dialog_0".equals(tag)) {
                        // gds_dialog is bound by CustomDialogBindingImpl, gds_label by
                        // IconTitleItemBindingImpl and gds_popover by PopUpBindingImpl, so the
                        // class names do not follow the layout names.
                        return new CustomDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for gds_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_GDSLABEL: {
                    if("layout/gds_label_0".equals(tag)) {
                        return new IconTitleItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for gds_label is invalid. Received: " + tag);
                }
                case  LAYOUT_GDSPOPOVER: {
                    if("layout/gds_popover_0".equals(tag)) {
                        return new PopUpBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for gds_popover is invalid. Received: " + tag);
                }
                case  LAYOUT_GDSSHEET: {
                    if("layout/gds_sheet_0".equals(tag)) {
                        return new GdsSheetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for gds_sheet is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array. Past the tag check below it also returns null
        // for every layout id, so this overload never builds a binding.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag not in InnerLayoutIdLookup, gives 0; for example
        // "layout/gds_sheet_0" gives R.layout.gds_sheet.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids not in InnerBrLookup give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds names only for _all, data and isContentLoadComplete, keyed by their BR ids 0, 24 and
     * 43.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.data, "data");
            sKeys.put(BR.isContentLoadComplete, "isContentLoadComplete");
        }
    }

    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag added in one place
     * must be added in the other for the round trip to hold.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/gds_button_0", R.layout.gds_button);
            sKeys.put("layout/gds_dialog_0", R.layout.gds_dialog);
            sKeys.put("layout/gds_label_0", R.layout.gds_label);
            sKeys.put("layout/gds_popover_0", R.layout.gds_popover);
            sKeys.put("layout/gds_sheet_0", R.layout.gds_sheet);
        }
    }
}
