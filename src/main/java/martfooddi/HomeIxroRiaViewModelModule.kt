package martfooddi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel
import dagger.Module
import dagger.Provides

/**
 * Gives the fresh-food tab the IxroRiaViewModel held by its activity, so the view model outlives a
 * recreated fragment.
 */
@Module
class HomeIxroRiaViewModelModule {
    companion object {
        @Provides
        fun provideIxroRiaViewModel(activity: FragmentActivity, factory: ViewModelProvider.Factory): IxroRiaViewModel =
            ViewModelProvider(activity, factory)[IxroRiaViewModel::class.java]
    }
}
