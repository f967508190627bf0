package settingsdi;

import com.ebay.kr.auction.settings.ui.SettingsFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsFragmentModule {

    /**
     * Injects a SettingsFragment inside its SettingsActivity's subcomponent.
     */
    public interface Subcomponent extends AndroidInjector<SettingsFragment> {
        interface Builder extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
