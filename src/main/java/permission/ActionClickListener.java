/*
 * One dialog button listener shared by five different dialogs. The kind chosen at construction
 * picks the action, and param holds the single object that action needs. The object is cast to the
 * type the branch expects.
 */
package permission;

import android.content.DialogInterface;

import com.ebay.kr.auction.common.GeolocationPermissionCallback;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.search.page.SearchPageActivity;
import com.ebay.kr.auction.search.v3.SearchResultActivity;
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel;
import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object param;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.param = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.param;
        // Kinds run as follows: 0 denies geolocation, 1 closes the order screen, 2 reports the
        // dialog click to the search page view model, and 3 reloads search results. Any other
        // value finishes the image transform screen. If param has the wrong type for the kind, a
        // ClassCastException is thrown. The button index is never read.
        switch (this.kind) {
            case 0:
                GeolocationPermissionCallback geolocationPermissionCallback = (GeolocationPermissionCallback) obj;
                // In kind 0, a null callback is allowed and the click does nothing.
                if (geolocationPermissionCallback != null) {
                    geolocationPermissionCallback.denyGeolocation();
                    return;
                }
                return;
            case 1:
                int stable = ItemOrderActivity.$stable;
                // The dialog is dismissed before its activity finishes.
                dialogInterface.dismiss();
                ((ItemOrderActivity) obj).finish();
                return;
            case 2:
                SearchPageActivity.Companion searchPageLauncher = SearchPageActivity.Companion;
                ((SearchPageActivity) obj).getSearchPageViewModel().onDialogClick();
                return;
            case 3:
                SearchResultActivity.Companion launcher = SearchResultActivity.Companion;
                ((SearchBrowseViewModel) obj).reloadRequest();
                return;
            default:
                ImageTransformActivity.Companion companion = ImageTransformActivity.Companion;
                ((ImageTransformActivity) obj).finish();
                return;
        }
    }
}
