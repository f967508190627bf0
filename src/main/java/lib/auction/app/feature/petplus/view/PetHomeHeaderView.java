package lib.auction.app.feature.petplus.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The first row of the pet-plus home list, above the sections; while it is on screen the tab
 * menu shows no shadow.
 */
public class PetHomeHeaderView extends LinearLayout {
    public PetHomeHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
