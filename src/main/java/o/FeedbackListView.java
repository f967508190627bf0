package o;

/**
 * The feedback tab's list as its presenter sees it.
 */
public interface FeedbackListView {

    /** Shows the presenter's feedback again. */
    void reload();
}
