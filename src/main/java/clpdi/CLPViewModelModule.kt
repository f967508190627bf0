package clpdi

/**
 * The category list page's view-model module: the CLP subcomponent names it when it provides
 * CategoryListViewModel and CategoryChangeViewModel.
 */
abstract class CLPViewModelModule {
    companion object
}
