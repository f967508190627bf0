package com.ebay.kr.mage.utils;

/**
 * The framework's resource ids under the names its callers use; each one is the app's R entry of
 * the same name.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class StringIds {
        public static final int permission_msg = R.string.permission_msg;
        public static final int permission_cancel = R.string.permission_cancel;
        public static final int permission_ok = R.string.permission_ok;
        public static final int permission_dialog_positive = R.string.permission_dialog_positive;
        public static final int permission_dialog_negative = R.string.permission_dialog_negative;
        public static final int contact_access_dialog_title = R.string.contact_access_dialog_title;
        public static final int gallery_access_dialog_title = R.string.gallery_access_dialog_title;

        private StringIds() {
        }
    }

    public static final class ViewTags {
        /** The tag FragmentContainerView sets to its fragment. */
        public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
        public static final int textview_precomputed_job = R.id.textview_precomputed_job;

        private ViewTags() {
        }
    }
}
