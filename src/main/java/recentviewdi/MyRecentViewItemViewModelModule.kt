package recentviewdi

/**
 * View-model module of MyRecentViewItemActivity; the component reads only its companion.
 */
abstract class MyRecentViewItemViewModelModule {
    companion object
}
