package support;

/**
 * The player parameters of the embedded video player (the query of its embed address).
 */
public class PlayerVars {

    private int autoHide = 1;
    private int controls = 1;
    private int showInfo = 1;

    public void setAutoHide(int autoHide) {
        this.autoHide = autoHide;
    }

    public void setControls(int controls) {
        this.controls = controls;
    }

    public void setShowInfo(int showInfo) {
        this.showInfo = showInfo;
    }

    /**
     * The parameters as the player's query, e.g. "autohide=2&controls=1&showinfo=1&playsinline=1".
     */
    public String toQuery() {
        return "autohide=" + autoHide + "&controls=" + controls + "&showinfo=" + showInfo + "&playsinline=1";
    }
}
