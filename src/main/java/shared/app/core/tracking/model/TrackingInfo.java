package shared.app.core.tracking.model;

import java.io.Serializable;

/**
 * A banner's ad tracking addresses: where its impression, viewable impression and click are
 * reported.
 */
public class TrackingInfo implements Serializable {
    private String ImpressionUrl;
    private String ViewableUrl;
    private String ClickUrl;

    public String getImpressionUrl() {
        return ImpressionUrl;
    }

    public String getViewableUrl() {
        return ViewableUrl;
    }

    public String getClickUrl() {
        return ClickUrl;
    }
}
