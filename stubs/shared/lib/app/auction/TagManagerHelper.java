// Stand-in for the tag-manager container helper (shared.lib.app.auction.TagManagerHelper) of an
// analytics service, which is not rebuilt: the container it resumes loads and sends nothing.
package shared.lib.app.auction;

import android.content.Context;

public final class TagManagerHelper {
    private static final TagManagerHelper INSTANCE = new TagManagerHelper();

    private TagManagerHelper() {
    }

    public static TagManagerHelper getTagManager(Context context) {
        return INSTANCE;
    }

    public void resume() {
    }
}
