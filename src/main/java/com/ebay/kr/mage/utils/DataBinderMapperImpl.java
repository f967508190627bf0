/*
 * Supplies the data-binding lookups for this module, which owns no bound layouts: both lookup
 * tables are empty, so getDataBinder returns null for any layout id and getLayoutId returns 0 for
 * any name. It lists the androidx base adapters mapper as its one dependency and knows a single
 * binding id, 0 for "_all".
 */
package com.ebay.kr.mage.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is empty, so get returns its default 0 for every layout id and the tag checks
     * below never throw.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Returns "_all" for 0 and null for any other id, as SparseArray.get does for a missing
        // key.
        return BrKeys.sKeys.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String name) {
        int defaultId = 0;
        if (name == null) {
            return 0;
        }
        Integer boxedId = LayoutKeys.sKeys.get(name);
        return boxedId != null ? boxedId.intValue() : defaultId;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class LayoutKeys {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static class BrKeys {
        static final SparseArray<String> sKeys = new SparseArray<>(1);
        static {
            sKeys.put(0, "_all");
        }
    }
}
