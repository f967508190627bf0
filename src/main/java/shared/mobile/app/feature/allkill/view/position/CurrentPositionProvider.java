package shared.mobile.app.feature.allkill.view.position;

/**
 * A screen that tells the page its pager shows.
 */
public interface CurrentPositionProvider {
    int getCurrentPosition();
}
