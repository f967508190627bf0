/*
 * Creates the binding objects for this module's four gallery layouts. getDataBinder turns a layout
 * resource id into a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag is the matching "layout/<name>_0" string, and builds the binding class for that
 * layout. getLayoutId maps the same tag strings back to resource ids, and convertBrIdToString
 * names binding ids 0 to 6. collectDependencies lists the androidx base adapters mapper and the
 * mage utils mapper.
 */
package com.ebay.kr.picturepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.picturepicker.databinding.ActivityImageTransformBindingImpl;
import com.ebay.kr.picturepicker.databinding.GalleryItemBinding;
import com.ebay.kr.picturepicker.databinding.GalleryBindingImpl;
import com.ebay.kr.picturepicker.databinding.CameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are the local numbers 1 to 4 that the static block below stores as lookup values and
     * that getDataBinder compares against.
     */
    private static final int LAYOUT_LIBGALLERYIMAGETRANSFORMACTIVITY = 1;
    private static final int LAYOUT_LIBGALLERYITEMIMAGEVIEW = 2;
    private static final int LAYOUT_LIBGALLERYRENEWALACTIVITY = 3;
    private static final int LAYOUT_LIBGALLERYTAKEPICTUREACTIVITY = 4;
    /**
     * Keys are layout resource ids and values are the local numbers; get returns 0 for an
     * unregistered id, so a value above 0 means the layout belongs to this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_gallery_image_transform_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_gallery_item_image_view, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_gallery_renewal_activity, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_gallery_take_picture_activity, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        return BrKeys.sKeys.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The resource id is resolved first; an id from elsewhere yields 0 and falls through to
        // null without touching the view.
        int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localLayoutId == 1) {
                // Any other tag string throws IllegalArgumentException with the received tag in
                // the message, even the tag of another of these four layouts.
                if (!"layout/lib_gallery_image_transform_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for lib_gallery_image_transform_activity is invalid. Received: " + tag);
                }
                return new ActivityImageTransformBindingImpl(view, component);
            }
            if (localLayoutId == 2) {
                if (!"layout/lib_gallery_item_image_view_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for lib_gallery_item_image_view is invalid. Received: " + tag);
                }
                return new GalleryItemBinding(view, component);
            }
            if (localLayoutId == 3) {
                if (!"layout/lib_gallery_renewal_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for lib_gallery_renewal_activity is invalid. Received: " + tag);
                }
                return new GalleryBindingImpl(view, component);
            }
            if (localLayoutId == 4) {
                if (!"layout/lib_gallery_take_picture_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for lib_gallery_take_picture_activity is invalid. Received: " + tag);
                }
                return new CameraBindingImpl(view, component);
            }
        }
        // Reached only for layout ids not in the lookup, since every value stored there is 1 to 4.
        return null;
    }

    @Override
    public final int getLayoutId(String name) {
        int defaultId = 0;
        if (name == null) {
            return 0;
        }
        // For example, "layout/lib_gallery_renewal_activity_0" returns
        // R.layout.lib_gallery_renewal_activity; an unknown name, like null, gives 0.
        Integer boxedId = LayoutKeys.sKeys.get(name);
        return boxedId != null ? boxedId.intValue() : defaultId;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null whenever it does not throw. For a layout of this module it only requires
        // that the first of the root views carries a tag, and a null or empty array skips the
        // check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class LayoutKeys {
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);
        static {
            sKeys.put("layout/lib_gallery_image_transform_activity_0", R.layout.lib_gallery_image_transform_activity);
            sKeys.put("layout/lib_gallery_item_image_view_0", R.layout.lib_gallery_item_image_view);
            sKeys.put("layout/lib_gallery_renewal_activity_0", R.layout.lib_gallery_renewal_activity);
            sKeys.put("layout/lib_gallery_take_picture_activity_0", R.layout.lib_gallery_take_picture_activity);
        }
    }

    public static class BrKeys {
        /**
         * Holds ids 0 to 6; convertBrIdToString returns null for any other id.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(7);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "cropType");
            sKeys.put(3, "enableRedo");
            sKeys.put(4, "enableRotate");
            sKeys.put(5, "enableUndo");
            sKeys.put(6, "selectMode");
        }
    }
}
