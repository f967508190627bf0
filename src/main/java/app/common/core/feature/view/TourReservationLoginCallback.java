package app.common.core.feature.view;

import com.ebay.kr.auction.signin.LoginCallback;
import com.ebay.kr.auction.view.TourReservationView;

/**
 * The tour reservation row's sign-in: once signed in, the row's tap goes on to the tour list.
 */
public class TourReservationLoginCallback implements LoginCallback {
    private final TourReservationView view;

    public TourReservationLoginCallback(TourReservationView view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        view.onOverlayClick(view);
    }

    @Override
    public void onFail() {
    }
}
