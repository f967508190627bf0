package shared;

import androidx.fragment.app.Fragment;

/**
 * The fragment of the old screens' menu frame. The menu's own views are the screen's (found through
 * its sliding menu), so this fragment adds none of its own.
 */
public class MenuFragment extends Fragment {
}
