/*
 * Wires the app's dependency graph and installs it into the application, its activities and their
 * fragments through dagger-android's class-keyed injector maps. Building the root component
 * creates two network-options roots and the feature repository chains on them. Calling inject on
 * the application installs a dispatching injector whose map ties each activity class to a factory.
 * When an activity is injected, that factory builds a per-activity subcomponent with its own
 * providers and its own injector map, and the fragment subcomponents it creates reuse the parent's
 * injector and view model providers. Every view model is fetched through ViewModelProvider from a
 * chosen store owner, and that owner, activity or fragment, decides which screens share an
 * instance.
 */
package com.ebay.kr.auction.di;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.AuctionApplication;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.cytero.AuctionCyteroFragment;
import com.ebay.kr.auction.cytero.MyCyteroActivity;
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;
import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment;
import com.ebay.kr.auction.item.option.ExtraOptionFragment;
import com.ebay.kr.auction.item.option.ItemOptionContainerFragment;
import com.ebay.kr.auction.item.option.ItemOptionFragment;
import com.ebay.kr.auction.item.option.OptionValueFragment;
import com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment;
import com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment;
import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment;
import com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment;
import com.ebay.kr.auction.main.fragment.HomeShoppingListFragment;
import com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment;
import com.ebay.kr.auction.main.home.fragment.HomeFragment;
import com.ebay.kr.auction.main.homeTour.fragment.TourFragment;
import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment;
import com.ebay.kr.auction.recentview.MyRecentViewItemActivity;
import com.ebay.kr.auction.review.ReviewWriteActivity;
import com.ebay.kr.auction.review.fragment.ReviewCompletedFragment;
import com.ebay.kr.auction.review.fragment.ReviewWriteFragment;
import com.ebay.kr.auction.settings.ui.SettingsActivity;
import com.ebay.kr.auction.settings.ui.SettingsFragment;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment;
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment;
import com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment;
import com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment;
import com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment;
import com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment;
import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment;
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

/**
 * Keeps no state of its own. Each component reached through builder() gets its own provider
 * objects, so two components never share a wrapper, cached service or repository object.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Returns a new factory on every call. The factory holds nothing, so each create call on it
     * builds a complete, separate component graph.
     */
    public static AuctionApplicationComponent.Builder builder() {
        return new AppComponentFactory();
    }

    /**
     * Root factory. It overrides create directly instead of collecting inputs step by step, and it
     * takes only the application.
     */
    public static final class AppComponentFactory extends AuctionApplicationComponent.Builder {
        /**
         * Returns the root component as an AndroidInjector. The application passed in is checked
         * but not stored; it gets its injector only when inject is later called on the returned
         * component.
         */
        @Override
        public final AndroidInjector create(AuctionApplication instance) {
            // getClass() is here only to throw NullPointerException when the application is null,
            // before any provider is built.
            instance.getClass();
            return new AppComponentImpl();
        }
    }

    /**
     * Root graph. Field initializers run from top to bottom, so a provider must be declared above
     * every field that reads it, or the reader captures null. DoubleCheck and SingleCheck both
     * memoize their first get(): DoubleCheck locks, so one instance is kept even under concurrent
     * first calls, and SingleCheck caches without a lock. The subcomponents read these fields
     * through the static getters further down.
     */
    public static final class AppComponentImpl extends AuctionApplicationComponent {
        /**
         * Self-reference exposed through getAppComponentImpl. It is always this same object.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * One factory provider per injectable activity, each given this component so the
         * subcomponents it creates can read the providers below. These seven are the activity keys
         * that open every subcomponent injector map in this class.
         */
        private Provider<SydaRenAuctionActivityModule.Subcomponent.Builder> sydaRenAuctionActivitySubcomponentFactoryProvider = new SydaRenAuctionActivityFactoryProvider(this);
        private Provider<VipActivityModule.Subcomponent.Builder> vipActivitySubcomponentFactoryProvider = new VipActivityFactoryProvider(this);
        private Provider<ReviewWriteActivityModule.Subcomponent.Builder> reviewWriteActivitySubcomponentFactoryProvider = new ReviewWriteActivityFactoryProvider(this);
        private Provider<SettingsActivityModule.Subcomponent.Builder> settingsActivitySubcomponentFactoryProvider = new SettingsActivityFactoryProvider(this);
        private Provider<MyCyteroActivityModule.Subcomponent.Builder> myCyteroActivitySubcomponentFactoryProvider = new MyCyteroActivityFactoryProvider(this);
        private Provider<CLPActivityModule.Subcomponent.Builder> cLPActivitySubcomponentFactoryProvider = new CLPActivityFactoryProvider(this);
        private Provider<MyRecentViewItemActivityModule.Subcomponent.Builder> myRecentViewItemActivitySubcomponentFactoryProvider = new MyRecentViewItemActivityFactoryProvider(this);
        /**
         * Imapi options root. DoubleCheck keeps the first ApiConfigBuilder for the component's
         * life, and every Imapi-based service here, including those built inside subcomponents,
         * starts from this one provider.
         */
        private Provider<com.ebay.kr.mage.api.ApiConfigBuilder<com.ebay.kr.auction.api.ApiResult<?>>> provideImapiOptionsProvider = dagger.internal.DoubleCheck.provider(ProvideImapiOptionsFactory.InstanceHolder.create());
        /**
         * Cytero chain, one layer per line: service, repository, tab data source. Each layer
         * takes only the provider from the line above. SydaRenAuctionActivitySubcomponentImpl
         * reads the repository end for CyteroCategoryViewModel.
         */
        private Provider<com.ebay.kr.auction.main.cytero.repository.CyteroService> provideCyteroServiceProvider = dagger.internal.SingleCheck.provider(new CyteroRepositoryFactory(provideImapiOptionsProvider));
        /**
         * One CyteroRepository per component, built over the SingleCheck Cyteroservice above and
         * kept by DoubleCheck.
         */
        private Provider<com.ebay.kr.auction.main.cytero.repository.CyteroRepository> cyteroRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.cytero.repository.CyteroRepositoryFactory(provideCyteroServiceProvider));
        /**
         * Holds the CyteroTabDataSource, one per component, built over the CyteroRepository
         * provider above. getCyteroRepositoryProvider returns this field, so that getter hands out
         * the tab data source provider.
         */
        private Provider<com.ebay.kr.auction.main.cytero.repository.CyteroTabDataSource> cyteroRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.cytero.repository.CyteroDataSourceFactory(cyteroRemoteDataSourceProvider));
        /**
         * Second options root. HomeApiService, the global AuctionApi, AdApiService and
         * MyCyteroService are built on it. The other services here use the Imapi root.
         */
        private Provider<com.ebay.kr.mage.api.ApiConfigBuilder<com.ebay.kr.auction.api.StargateApiResult<?>>> provideStargateOptionsProvider = dagger.internal.DoubleCheck.provider(ProvideStargateOptionsFactory.InstanceHolder.create());
        /**
         * Home tab chain on the Imapi root, ending in BrandItemRepository.
         * HomeCornerBrandFragmentSubcomponentImpl reads that repository directly rather than
         * through a view model.
         */
        private Provider<com.ebay.kr.auction.main.repository.BrandItemService> provideHomeApiServiceProvider = dagger.internal.SingleCheck.provider(new ImapiRepositoryFactory(provideImapiOptionsProvider));
        /**
         * One BrandItemDataSource per component over the cached BrandItemService. DoubleCheck
         * gives every reader the same object.
         */
        private Provider<com.ebay.kr.auction.main.repository.BrandItemDataSource> homeDataSourceProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.repository.MainDataSourceFactory(provideHomeApiServiceProvider));
        /**
         * One BrandItemRepository per component. HomeCornerBrandFragmentSubcomponentImpl reads it
         * through a raw Provider and casts the result, so changing this provider's type surfaces
         * there as a ClassCastException at run time, not at compile time.
         */
        private Provider<com.ebay.kr.auction.main.repository.BrandItemRepository> homeTabRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.repository.MainRepositoryFactory(homeDataSourceProvider));
        /**
         * The home tab's HomeApiService is built on the Stargate options, unlike the BrandItem
         * chain just above, which is built on Imapi.
         */
        private Provider<com.ebay.kr.auction.main.home.repository.HomeApiService> provideHomeTabApiServiceProvider = dagger.internal.SingleCheck.provider(new HomeRepositoryFactory(provideStargateOptionsProvider));
        /**
         * Read by home.repository.HomeRepositoryFactory, by detail.data.DataSourceFactory and, through
         * getProvideGlobalServiceProvider, by RecentViewItemSubcomponentImpl, so it has to stay
         * above the first two. DepartmentStoreFragmentSubcomponentImpl builds a separate Provider
         * object of the same type and does not use this one.
         */
        private Provider<com.ebay.kr.auction.AuctionApi> provideGlobalServiceProvider = dagger.internal.SingleCheck.provider(new StargateServiceFactory(provideStargateOptionsProvider));
        /**
         * One HomeDataSource per component, built from both the Stargate home-tab service and the
         * global AuctionApi.
         */
        private Provider<com.ebay.kr.auction.main.home.repository.HomeDataSource> homeDataSourceProvider2 = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.home.repository.HomeRepositoryFactory(provideHomeTabApiServiceProvider,
                provideGlobalServiceProvider));
        /**
         * One HomeRepository per component. Every HomeFragment and HomeStarDeliveryFragment
         * subcomponent builds its HomeViewModelFactory over this provider, and DoubleCheck gives
         * each of them this same repository object.
         */
        private Provider<com.ebay.kr.auction.main.home.repository.HomeRepository> homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.home.repository.HomeDataSourceFactory(homeDataSourceProvider2));
        /**
         * Claim chain on Imapi. The service and data source are cached by SingleCheck and the
         * repository by DoubleCheck, so one ClaimRepository serves every VipActivity in this
         * component.
         */
        private Provider<com.ebay.kr.auction.vip.original.claim.repository.ClaimApi> provideClaimServiceProvider = dagger.internal.SingleCheck.provider(new ClaimRepositoryFactory(provideImapiOptionsProvider));
        private Provider<com.ebay.kr.auction.vip.original.claim.repository.ClaimDataSource> renewalClaimDataSourceProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.claim.repository.ClaimDataSourceFactory(provideClaimServiceProvider));
        /**
         * VipActivitySubcomponentImpl reads this provider through
         * getRenewalClaimRepositoryProvider to build its ClaimListViewModel factory.
         */
        private Provider<com.ebay.kr.auction.vip.original.claim.repository.ClaimRepository> renewalClaimRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.vip.original.claim.repository.ClaimRepositoryFactory(renewalClaimDataSourceProvider));
        /**
         * Item detail service on Imapi. Together with the Stargate ad service on the next line and
         * the global AuctionApi, it feeds the detail data source, so the detail chain spans both
         * options roots.
         */
        private Provider<com.ebay.kr.auction.vip.original.detail.data.ItemDetailService> provideVipDetailServiceProvider = dagger.internal.SingleCheck.provider(new VipApiFactory(provideImapiOptionsProvider));
        private Provider<com.ebay.kr.auction.vip.original.detail.data.AdApiService> provideVipAdServiceProvider = dagger.internal.SingleCheck.provider(new VipDetailApiFactory(provideStargateOptionsProvider));
        /**
         * One OriginalDetailRepository per component, built from three services on two roots and
         * cached by SingleCheck.
         */
        private Provider<com.ebay.kr.auction.vip.original.detail.data.OriginalDetailRepository> vipDetailRemoteDataSourceProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.detail.data.DataSourceFactory(provideVipDetailServiceProvider,
                provideVipAdServiceProvider, provideGlobalServiceProvider));
        /**
         * One ItemDetailRepository per component. VipActivity subcomponents and the compact item
         * page both build DetailViewModel factories over this provider, so every item page's
         * DetailViewModel uses this one repository.
         */
        private Provider<com.ebay.kr.auction.vip.original.detail.data.ItemDetailRepository> vipDetailRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.vip.original.detail.data.DetailRepositoryFactory(vipDetailRemoteDataSourceProvider));
        /**
         * Q&A chain on Imapi. The service and data source are cached by SingleCheck and the paging
         * repository by DoubleCheck, and VipActivitySubcomponentImpl reads the repository end
         * through getVipItemQnaRepositoryProvider.
         */
        private Provider<com.ebay.kr.auction.vip.original.qna.repository.QnaApiService> provideVipQnaServiceProvider = dagger.internal.SingleCheck.provider(new VipQnaApiFactory(provideImapiOptionsProvider));
        private Provider<com.ebay.kr.auction.vip.original.qna.repository.QnaDataSource> vipItemQnaRemoteDataSourceProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.qna.repository.QnaDataSourceFactory(provideVipQnaServiceProvider));
        private Provider<com.ebay.kr.auction.vip.original.qna.repository.QnaPagingRepository> vipItemQnaRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.vip.original.qna.repository.QnaRepositoryFactory(vipItemQnaRemoteDataSourceProvider));
        /**
         * MyCytero chain on the Stargate root. Unlike the chains above, the data source and
         * repository providers are plain factories without a wrapping call.
         */
        private Provider<com.ebay.kr.auction.cytero.data.service.CyteroService> provideMyCyteroServiceProvider = dagger.internal.SingleCheck.provider(new CyteroServiceFactory(provideStargateOptionsProvider));
        /**
         * A new data source (app.cytero.domain.CyteroUseCase) over the service on each call.
         */
        private Provider<app.cytero.domain.CyteroUseCase> myCyteroDataSourceProvider = () -> new app.cytero.domain.CyteroUseCase(provideMyCyteroServiceProvider.get());
        /**
         * A new repository (app.cytero.datasource.CyteroRepository) over a new data source on each
         * call, so each user of this provider holds its own cached list.
         */
        private Provider<app.cytero.domain.CyteroService> provideMyCyteroRepositoryProvider = () -> new app.cytero.datasource.CyteroRepository(myCyteroDataSourceProvider.get());

        /**
         * Dormant features: the smile-delivery corner's services on the Imapi root and
         * the injector factories of its screens, which the application's map takes in below.
         */
        private Provider<com.ebay.kr.auction.smiledelivery.corner.repository.SmileDeliveryCornerApiService> provideSmileDeliveryCornerServiceProvider = dagger.internal.SingleCheck.provider(new ImapiServiceFactory<>(provideImapiOptionsProvider, com.ebay.kr.auction.smiledelivery.corner.repository.SmileDeliveryCornerApiService.class));
        /**
         * Each smile-delivery interface has its own SingleCheck over an ImapiServiceFactory given
         * that interface's class. The services are separate cached objects, all built from the
         * same Imapi options.
         */
        private Provider<com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestApiService> provideSmileDeliveryBestServiceProvider = dagger.internal.SingleCheck.provider(new ImapiServiceFactory<>(provideImapiOptionsProvider, com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestApiService.class));
        private Provider<com.ebay.kr.auction.smiledelivery.searchpage.repository.SmileDeliverySearchPageApiService> provideSmileDeliverySearchPageServiceProvider = dagger.internal.SingleCheck.provider(new ImapiServiceFactory<>(provideImapiOptionsProvider, com.ebay.kr.auction.smiledelivery.searchpage.repository.SmileDeliverySearchPageApiService.class));
        private Provider<com.ebay.kr.auction.smiledelivery.repository.GroupItemApiService> provideGroupItemServiceProvider = dagger.internal.SingleCheck.provider(new ImapiServiceFactory<>(provideImapiOptionsProvider, com.ebay.kr.auction.smiledelivery.repository.GroupItemApiService.class));
        /** Dormant features: the mart one-day corner's service on the Imapi root. */
        private Provider<com.ebay.kr.auction.oneday.repository.MartOneDayApiService> provideMartOneDayServiceProvider = dagger.internal.SingleCheck.provider(new ImapiServiceFactory<>(provideImapiOptionsProvider, com.ebay.kr.auction.oneday.repository.MartOneDayApiService.class));

        /**
         * One activity subcomponent per activity instance; its injector map holds the fragments of
         * that screen, each given the same map and its view model from its own ViewModelStore.
         */
        private ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> dormantActivityInjectorFactories() {
            // Returns fifteen activity entries: the first ten pairs go through ImmutableMap.of and
            // the last five through put. Each value is a provider whose get() returns a new
            // factory lambda. dagger-android calls create and inject with the same object, so the
            // lambda ignores its create argument and injects the instance it is handed.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().putAll(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
                    com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity>) host -> instance ->
                            instance.androidInjector = smileDeliveryInjector(),
                    com.ebay.kr.auction.smiledelivery.SmileDeliveryBestActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.SmileDeliveryBestActivity>) host -> instance ->
                            com.ebay.kr.auction.smiledelivery.SmileDeliveryBestActivity_MembersInjector.injectAndroidInjector(instance, smileDeliveryInjector()),
                    com.ebay.kr.auction.smiledelivery.SmileDeliveryLPActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.SmileDeliveryLPActivity>) host -> instance ->
                            com.ebay.kr.auction.smiledelivery.SmileDeliveryLPActivity_MembersInjector.injectAndroidInjector(instance, smileDeliveryInjector()),
                    com.ebay.kr.auction.smiledelivery.SmileDeliverySRPActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.SmileDeliverySRPActivity>) host -> instance ->
                            com.ebay.kr.auction.smiledelivery.SmileDeliverySRPActivity_MembersInjector.injectAndroidInjector(instance, smileDeliveryInjector()),
                    com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity>) host -> instance ->
                            com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity_MembersInjector.injectAndroidInjector(instance, smileDeliveryInjector()),
                    com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity>) host -> instance -> {
                        // Sets the corner injector first, then fetches MartOnedayCornerViewModel
                        // from the activity's own store. The constructor lambda runs only when
                        // that store holds no such view model, so an activity whose store survives
                        // recreation gets the existing one back.
                        instance.androidInjector = martOneDayInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.oneday.viewmodels.MartOnedayCornerViewModel.class,
                                () -> new com.ebay.kr.auction.oneday.viewmodels.MartOnedayCornerViewModel(provideMartOneDayServiceProvider.get()));
                    },
                    com.ebay.kr.auction.oneday.activity.MartOneDayPromotionActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.oneday.activity.MartOneDayPromotionActivity>) host -> instance -> {
                        // The promotion page's MartOneDayViewModel lives in that activity's store,
                        // and its constructor gets the same SingleCheck one-day service as the
                        // corner page.
                        instance.androidInjector = martOneDayInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.oneday.viewmodels.MartOneDayViewModel.class,
                                () -> new com.ebay.kr.auction.oneday.viewmodels.MartOneDayViewModel(provideMartOneDayServiceProvider.get()));
                    },
                    com.ebay.kr.auction.petplus.PetPlusActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.PetPlusActivity>) host -> instance ->
                            instance.androidInjector = petPlusInjector(),
                    com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity>) host -> instance ->
                            instance.androidInjector = petPlusInjector(),
                    com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity>) host -> instance -> {
                        // The activity and its PetGalleryDetailFragment both ask the activity's
                        // store for PetGalleryDetailViewModel. Whichever is injected first creates
                        // it, and the other receives that instance.
                        instance.androidInjector = petPlusInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel::new);
                    })).put(
                    com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity>) host -> instance -> {
                        // Uses the same store key that PetGalleryRegisterFragment asks for on this
                        // activity, so the form and its activity hold one
                        // PetGalleryRegisterViewModel.
                        instance.androidInjector = petPlusInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel::new);
                    }).put(
                    com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity>) host -> instance -> {
                        // The activity's PetLikeViewModel comes from its own store, so the likes
                        // fragment injected into this activity gets this same object.
                        instance.androidInjector = petPlusInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel::new);
                    }).put(
                    com.ebay.kr.auction.petplus.activity.PetPlusRankActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetPlusRankActivity>) host -> instance -> {
                        // PetRankViewModel is stored in the activity, and the ranking fragment's
                        // lookup through requireActivity returns it.
                        instance.androidInjector = petPlusInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel::new);
                    }).put(
                    com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity>) host -> instance -> {
                        // PetMyPageViewModel is kept in this activity's store and shared with the
                        // pet page fragment the activity hosts.
                        instance.androidInjector = petPlusInjector();
                        instance.viewModel = ownerViewModel(instance, com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel::new);
                    }).put(
                    com.ebay.kr.auction.vip.mini.MiniVipActivity.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.vip.mini.MiniVipActivity>) host -> instance -> {
                        // The page's injector is built around this page, so every fragment it
                        // injects resolves its view models from this page's store. The two view
                        // models below come from that same store.
                        instance.androidInjector = miniVipInjector(instance);
                        // The ITEMNO extra is read now. The store creates ItemOptionViewModel only
                        // once, so later fragment lookups get that stored object even if the
                        // page's intent has changed since.
                        instance.mItemOptionViewModel = miniVipOptionViewModel(instance);
                        // This first call creates the ReviewViewModel. ContentFragment,
                        // ReviewFragment and ReviewViewerFragment on this page later receive the
                        // same stored instance.
                        instance.mReviewViewModel = miniVipReviewViewModel(instance);
                    }).build();
        }

        /**
         * The legacy compact item page's view models, from the item page's factories and
         * kept in the page's store, so the page, its tabs and its option area share one of each.
         * The option view model's item number is the page's "ITEMNO" extra.
         */
        private com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel miniVipOptionViewModel(com.ebay.kr.auction.vip.mini.MiniVipActivity page) {
            // getStringExtra returns null when the extra is absent, and the check below turns that
            // into an empty item number. For example, an intent without ITEMNO yields
            // ItemOptionViewModel(pagePath, "", 0, null).
            String itemNo = page.getIntent().getStringExtra("ITEMNO");
            // getPdsPagePath is called inside the lambda, so it runs only when the page's store
            // has no ItemOptionViewModel yet. The extra above is read on every call either way.
            return ownerViewModel(page, com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel.class,
                    () -> new com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel(page.getPdsPagePath(), itemNo == null ? "" : itemNo, 0, null));
        }

        /**
         * Each call builds a new SingleCheck service, data source and repository chain and passes
         * it to a ReviewViewModelFactory. The store asks that factory only when it holds no
         * ReviewViewModel, so the view model returned after the first call keeps the first call's
         * repository. The raw Provider types are why unchecked warnings are suppressed.
         */
        @SuppressWarnings("unchecked")
        private com.ebay.kr.auction.vip.original.review.data.ReviewViewModel miniVipReviewViewModel(com.ebay.kr.auction.vip.mini.MiniVipActivity page) {
            Provider service = dagger.internal.SingleCheck.provider(new RetrofitServiceFactory(provideImapiOptionsProvider));
            Provider dataSource = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.review.data.ReviewDataSourceFactory(service));
            Provider repository = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.review.data.ReviewRepositoryFactory(dataSource));
            return ownerViewModel(page, com.ebay.kr.auction.vip.original.review.data.ReviewViewModel.class,
                    new com.ebay.kr.auction.vip.original.review.data.ReviewViewModelFactory(repository));
        }

        /**
         * The compact page's DetailViewModel, kept in the page's store and built over the root's
         * item detail repository, the same repository that VipActivity's detail view models use.
         */
        private com.ebay.kr.auction.vip.original.detail.data.DetailViewModel miniVipDetailViewModel(com.ebay.kr.auction.vip.mini.MiniVipActivity page) {
            return ownerViewModel(page, com.ebay.kr.auction.vip.original.detail.data.DetailViewModel.class,
                    new com.ebay.kr.auction.vip.original.detail.data.DetailViewModelFactory(vipDetailRepositoryProvider));
        }

        /** The compact item page's fragments: its content, its review tab and viewer, and its option area. */
        private DispatchingAndroidInjector<Object> miniVipInjector(com.ebay.kr.auction.vip.mini.MiniVipActivity page) {
            // Builds a new map and injector on each call. The lambdas call miniVipInjector(page)
            // again only when a fragment is actually injected, so building one map never builds
            // another. Each injected fragment gets its own injector object, all tied to the same
            // page.
            ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(
                    com.ebay.kr.auction.vip.mini.fragment.ContentFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.vip.mini.fragment.ContentFragment>) host -> instance -> {
                        // ContentFragment gets only the review view model. The option fragments
                        // below get the option view model instead.
                        instance.androidInjector = miniVipInjector(page);
                        instance.mReviewViewModel = miniVipReviewViewModel(page);
                    }).put(
                    ReviewFragment.class,
                    () -> (AndroidInjector.Factory<ReviewFragment>) host -> instance -> {
                        // ReviewFragment gets ReviewViewModel as its main view model plus
                        // DetailViewModel, both from the page's store.
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, miniVipInjector(page));
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, miniVipReviewViewModel(page));
                        instance.detailViewModel = miniVipDetailViewModel(page);
                    }).put(
                    ReviewViewerFragment.class,
                    () -> (AndroidInjector.Factory<ReviewViewerFragment>) host -> instance -> {
                        // The viewer's main view model is the same ReviewViewModel object that
                        // ReviewFragment and ContentFragment hold.
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, miniVipInjector(page));
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, miniVipReviewViewModel(page));
                    }).put(
                    ItemOptionContainerFragment.class,
                    () -> (AndroidInjector.Factory<ItemOptionContainerFragment>) host -> instance -> {
                        // The container writes its fields directly and gets the same
                        // ItemOptionViewModel as the three option fragments below.
                        instance.androidInjector = miniVipInjector(page);
                        instance.viewModel = miniVipOptionViewModel(page);
                    }).put(
                    ItemOptionFragment.class,
                    () -> (AndroidInjector.Factory<ItemOptionFragment>) host -> instance -> {
                        // Order matters for the last step: injectInitSmileDelivery runs after the
                        // injector and both view models are set. VipActivity's option fragment
                        // follows the same order.
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, miniVipInjector(page));
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, miniVipOptionViewModel(page));
                        instance.detailViewModel = miniVipDetailViewModel(page);
                        com.ebay.kr.auction.item.option.ItemOptionFragmentMembersInjector.injectInitSmileDelivery(instance);
                    }).put(
                    OptionValueFragment.class,
                    () -> (AndroidInjector.Factory<OptionValueFragment>) host -> instance -> {
                        // OptionValueFragment and ExtraOptionFragment get only the injector and
                        // the shared ItemOptionViewModel.
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, miniVipInjector(page));
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, miniVipOptionViewModel(page));
                    }).put(
                    ExtraOptionFragment.class,
                    () -> (AndroidInjector.Factory<ExtraOptionFragment>) host -> instance -> {
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, miniVipInjector(page));
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, miniVipOptionViewModel(page));
                    }).build();
            // The string-keyed map is empty, so lookup goes by class alone. Injecting a fragment
            // class that is not in this map fails inside DispatchingAndroidInjector.
            return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * Dormant features: the injector of the pet-plus screens (the tabs, the pet
         * registration, the gallery post and its form, the likes, the ranking and the pets' pages)
         * and their pages.
         */
        private DispatchingAndroidInjector<Object> petPlusInjector() {
            // Raw map of six fragments. The five not built by fragmentInjector share their
            // activity's view model, while PetInfoRegisterFragment keeps PetInfoViewModel in its
            // own store. this::petPlusInjector defers building the next injector until that
            // fragment is injected.
            ImmutableMap map = ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
                    com.ebay.kr.auction.petplus.fragment.PetInfoRegisterFragment.class,
                    fragmentInjector(com.ebay.kr.auction.petplus.viewmodel.PetInfoViewModel.class,
                            com.ebay.kr.auction.petplus.viewmodel.PetInfoViewModel::new,
                            this::petPlusInjector),
                    com.ebay.kr.auction.petplus.fragment.PetGalleryDetailFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.fragment.PetGalleryDetailFragment>) host -> instance -> {
                        // Each injection gets a new pet-plus injector, and nothing is cached
                        // between fragments. The store lookup after this calls requireActivity,
                        // which throws IllegalStateException if the fragment is not attached to an
                        // activity yet.
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, petPlusInjector());
                        // The post screen's one view model, shared with its activity.
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, ownerViewModel(instance.requireActivity(),
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel::new));
                    },
                    com.ebay.kr.auction.petplus.fragment.PetGalleryRegisterFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.fragment.PetGalleryRegisterFragment>) host -> instance -> {
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, petPlusInjector());
                        // The form's one view model, shared with its activity (which returns the saved post).
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, ownerViewModel(instance.requireActivity(),
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetGalleryRegisterViewModel::new));
                    },
                    com.ebay.kr.auction.petplus.fragment.PetLikeFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.fragment.PetLikeFragment>) host -> instance -> {
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, petPlusInjector());
                        // The likes page's view model, shared with its activity (which reloads it on a new intent).
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, ownerViewModel(instance.requireActivity(),
                                com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetLikeViewModel::new));
                    },
                    com.ebay.kr.auction.petplus.fragment.PetRankFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.fragment.PetRankFragment>) host -> instance -> {
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, petPlusInjector());
                        // The ranking page's view model, shared with its activity.
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, ownerViewModel(instance.requireActivity(),
                                com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetRankViewModel::new));
                    },
                    com.ebay.kr.auction.petplus.fragment.PetMyPageFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.petplus.fragment.PetMyPageFragment>) host -> instance -> {
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, petPlusInjector());
                        // A pet's page's view model, shared with its activity.
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, ownerViewModel(instance.requireActivity(),
                                com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel.class,
                                com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel::new));
                    });
            return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * The injector of the mart one-day corner's pages: the best list and the result lists (and
         * of the one-day home tab, which no tab adapter holds).
         */
        private DispatchingAndroidInjector<Object> martOneDayInjector() {
            // Three fragments, each keeping its view model in its own store. The best-info view
            // model wraps a new MartOneDayBestRepository every time it is created, over the one
            // cached one-day service; the other two view models take that service directly.
            ImmutableMap map = ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
                    com.ebay.kr.auction.oneday.fragment.MartOneDayBestInfoFragment.class,
                    fragmentInjector(com.ebay.kr.auction.oneday.viewmodels.OneDayViewModel.class,
                            () -> new com.ebay.kr.auction.oneday.viewmodels.OneDayViewModel(new com.ebay.kr.auction.oneday.repository.MartOneDayBestRepository(provideMartOneDayServiceProvider.get())),
                            this::martOneDayInjector),
                    com.ebay.kr.auction.oneday.fragment.MartOneDaySearchResultsFragment.class,
                    fragmentInjector(com.ebay.kr.auction.oneday.viewmodels.MartOneDaySearchViewModel.class,
                            () -> new com.ebay.kr.auction.oneday.viewmodels.MartOneDaySearchViewModel(provideMartOneDayServiceProvider.get()),
                            this::martOneDayInjector),
                    com.ebay.kr.auction.main.homeoneday.fragment.HomeMartOneDayFragment.class,
                    fragmentInjector(martviewmodel.HomeMartOneDayViewModel.class,
                            () -> new martviewmodel.HomeMartOneDayViewModel(provideMartOneDayServiceProvider.get()),
                            this::martOneDayInjector));
            return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * The injector of the smile-delivery screens: the corner home, the best list, the search
         * page and the group-item sheet the best list and the listing / search results open.
         */
        private DispatchingAndroidInjector<Object> smileDeliveryInjector() {
            // The first three fragments get their view models through fragmentInjector, and each
            // creation wraps a new repository over that feature's own SingleCheck service.
            ImmutableMap map = ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
                    com.ebay.kr.auction.smiledelivery.corner.fragment.SmileDeliveryCornerHomeFragment.class,
                    fragmentInjector(com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel.class,
                            () -> new com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel(new com.ebay.kr.auction.smiledelivery.corner.repository.SmileDeliveryCornerRepository(provideSmileDeliveryCornerServiceProvider.get())),
                            this::smileDeliveryInjector),
                    com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryBestFragment.class,
                    fragmentInjector(com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryBestViewModel.class,
                            () -> new com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryBestViewModel(new com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryBestRepository(provideSmileDeliveryBestServiceProvider.get())),
                            this::smileDeliveryInjector),
                    com.ebay.kr.auction.smiledelivery.searchpage.view.fragment.AuctionSmileDeliverySearchPageFragment.class,
                    fragmentInjector(Z0.SmileDeliverySearchPageViewModel.class,
                            () -> new Z0.SmileDeliverySearchPageViewModel(new com.ebay.kr.auction.smiledelivery.searchpage.repository.SmileDeliverySearchPageRepository(provideSmileDeliverySearchPageServiceProvider.get())),
                            this::smileDeliveryInjector),
                    com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryGroupItemDialogFragment.class,
                    () -> (AndroidInjector.Factory<com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryGroupItemDialogFragment>) host -> instance -> {
                        // One injector is built and given to both the field and the DaggerFragment
                        // setter, so both hold the same object. Entries that call an injector
                        // method twice get two separate objects.
                        DispatchingAndroidInjector<Object> injector = smileDeliveryInjector();
                        instance.androidInjector = injector;
                        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector);
                        // SmileDeliveryGroupItemViewModel lives in the dialog fragment's own
                        // store, so each dialog fragment has its own view model and its own
                        // repository.
                        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, fragmentViewModel(instance,
                                com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryGroupItemViewModel.class,
                                () -> new com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryGroupItemViewModel(new com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryGroupItemRepository(provideGroupItemServiceProvider.get()))));
                    });
            return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * A fragment of a dormant screen gets the screen's injector and its view model, kept in
         * the fragment's own ViewModelStore.
         */
        static <VM extends androidx.lifecycle.ViewModel> Provider<AndroidInjector.Factory<?>> fragmentInjector(
                Class<VM> viewModelClass, Provider<VM> viewModelProvider, Provider<DispatchingAndroidInjector<Object>> injector) {
            // Returns a provider whose get() yields a new factory lambda each time. The injector
            // argument is itself a provider, so the next injector is built only when a fragment is
            // injected. The lambda's parameter type is MageFragment<VM>, so a class keyed to this
            // entry must be a MageFragment.
            return () -> (AndroidInjector.Factory<com.ebay.kr.mage.arch.MageFragment<VM>>) host -> instance -> {
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector.get());
                com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(instance, fragmentViewModel(instance, viewModelClass, viewModelProvider));
            };
        }

        /** A dormant screen's own view model, kept in the screen's ViewModelStore. */
        static <VM extends androidx.lifecycle.ViewModel> VM ownerViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<VM> viewModelClass, Provider<VM> viewModelProvider) {
            // Builds a one-entry factory keyed by the requested class. ViewModelProvider asks it
            // only when the owner's store has no instance under that class. For example, a second
            // call for PetRankViewModel on one activity returns the first call's object and never
            // runs the provider.
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(
                    ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(viewModelClass, viewModelProvider));
            return new ViewModelProvider(owner, factory).get(viewModelClass);
        }

        /**
         * Same lookup as ownerViewModel, but the owner must be a fragment. The view model is
         * therefore scoped to that fragment and cleared with it, not with its activity.
         */
        static <VM extends androidx.lifecycle.ViewModel> VM fragmentViewModel(androidx.fragment.app.Fragment owner, Class<VM> viewModelClass, Provider<VM> viewModelProvider) {
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(
                    ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(viewModelClass, viewModelProvider));
            return new ViewModelProvider(owner, factory).get(viewModelClass);
        }

        /**
         * Static accessors through which the subcomponent classes read the root's fields. Each
         * returns the field itself, so callers share the root's caching wrappers and never get a
         * copy.
         */
        public static AppComponentImpl getAppComponentImpl(AppComponentImpl component) {
            return component.appComponentImpl;
        }

        public static Provider getCLPActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.cLPActivitySubcomponentFactoryProvider;
        }

        public static Provider getSydaRenAuctionActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.sydaRenAuctionActivitySubcomponentFactoryProvider;
        }

        /**
         * Returns the provider of the CyteroTabDataSource end of the Cytero chain.
         * SydaRenAuctionActivitySubcomponentImpl builds CyteroCategoryViewModel's factory on it.
         */
        public static Provider getCyteroRepositoryProvider(AppComponentImpl component) {
            return component.cyteroRepositoryProvider;
        }

        /**
         * Returns the DoubleCheck HomeRepository provider. The home and star-delivery fragment
         * subcomponents build their view model factories on it.
         */
        public static Provider getHomeRepositoryProvider(AppComponentImpl component) {
            return component.homeRepositoryProvider;
        }

        /**
         * Returns the DoubleCheck BrandItemRepository provider, which the corner brand fragment
         * reads directly.
         */
        public static Provider getHomeTabRepositoryProvider(AppComponentImpl component) {
            return component.homeTabRepositoryProvider;
        }

        public static Provider getMyCyteroActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.myCyteroActivitySubcomponentFactoryProvider;
        }

        public static Provider getMyRecentViewItemActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.myRecentViewItemActivitySubcomponentFactoryProvider;
        }

        /**
         * Returns the root's SingleCheck global AuctionApi.
         * DepartmentStoreFragmentSubcomponentImpl builds its own AuctionApi and does not come
         * here.
         */
        public static Provider getProvideGlobalServiceProvider(AppComponentImpl component) {
            return component.provideGlobalServiceProvider;
        }

        /**
         * Returns the Imapi options provider. Most subcomponent chains start from this getter.
         */
        public static Provider getProvideImapiOptionsProvider(AppComponentImpl component) {
            return component.provideImapiOptionsProvider;
        }

        /**
         * Returns the unwrapped MyCytero repository provider. Each get() on it builds a new
         * repository over a new data source.
         */
        public static Provider getProvideMyCyteroRepositoryProvider(AppComponentImpl component) {
            return component.provideMyCyteroRepositoryProvider;
        }

        /**
         * Returns the Stargate options provider. ReviewWrite, department store and best-list
         * chains start from it.
         */
        public static Provider getProvideStargateOptionsProvider(AppComponentImpl component) {
            return component.provideStargateOptionsProvider;
        }

        /**
         * Returns the DoubleCheck ClaimRepository provider, read by every VipActivity
         * subcomponent.
         */
        public static Provider getRenewalClaimRepositoryProvider(AppComponentImpl component) {
            return component.renewalClaimRepositoryProvider;
        }

        public static Provider getReviewWriteActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.reviewWriteActivitySubcomponentFactoryProvider;
        }

        public static Provider getSettingsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.settingsActivitySubcomponentFactoryProvider;
        }

        public static Provider getVipActivitySubcomponentFactoryProvider(AppComponentImpl component) {
            return component.vipActivitySubcomponentFactoryProvider;
        }

        /**
         * Returns the DoubleCheck ItemDetailRepository provider behind every VipActivity's
         * DetailViewModel factory.
         */
        public static Provider getVipDetailRepositoryProvider(AppComponentImpl component) {
            return component.vipDetailRepositoryProvider;
        }

        /**
         * Returns the DoubleCheck Q&A paging repository provider behind every VipActivity's
         * QnaViewModel factory.
         */
        public static Provider getVipItemQnaRepositoryProvider(AppComponentImpl component) {
            return component.vipItemQnaRepositoryProvider;
        }

        /**
         * Builds a new data source and a new repository on every call, using the service
         * provider's current value. Nothing is kept here, so two calls produce two unrelated
         * repositories. MyCyteroActivitySubcomponentImpl.inject calls this once per injected
         * activity.
         */
        public static app.cytero.datasource.CyteroRepository createMyCyteroRepository(AppComponentImpl component) {
            // The service provider is SingleCheck, so repositories from separate calls are
            // different objects that all share the first cached service.
            app.cytero.domain.CyteroUseCase dataSource = new app.cytero.domain.CyteroUseCase(component.provideMyCyteroServiceProvider.get());
            return new app.cytero.datasource.CyteroRepository(dataSource);
        }

        /**
         * Installs the application-level injector. Calling this again replaces the field with a
         * newly built injector over the same providers.
         */
        @Override
        public final void inject(AuctionApplication instance) {
            instance.androidInjector = dispatchingAndroidInjector();
        }

        /**
         * Builds a new map and injector on each call. This is the only map that carries the
         * fifteen extra screens; the maps built by activity subcomponents hold only the seven
         * activity entries plus their own fragments.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Expected size 7 matches the seven activity entries; the dormant screens' entries
            // (dormantActivityInjectorFactories) are added after them. Adding an activity here means
            // raising the size and adding the same entry to every child injector map in this file.
            // A duplicate key makes build() throw IllegalArgumentException.
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(7)
                    .put(sydaRenAuctionActivity.class, sydaRenAuctionActivitySubcomponentFactoryProvider)
                    .put(VipActivity.class, vipActivitySubcomponentFactoryProvider)
                    .put(ReviewWriteActivity.class, reviewWriteActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
                    .put(MyCyteroActivity.class, myCyteroActivitySubcomponentFactoryProvider)
                    .put(CLPActivity.class, cLPActivitySubcomponentFactoryProvider)
                    .put(MyRecentViewItemActivity.class, myRecentViewItemActivitySubcomponentFactoryProvider)
                    .putAll(dormantActivityInjectorFactories()).build();
            // The string-keyed factory map is always empty here.
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }
    }

    /**
     * Per-activity graph for MyRecentViewItemActivity. Its view model chain uses unwrapped
     * factories over the root's global AuctionApi, and the activity gets the application-level
     * injector instead of a map of its own.
     */
    public static final class RecentViewItemSubcomponentImpl implements MyRecentViewItemActivityModule.Subcomponent {
        private final RecentViewItemSubcomponentImpl myRecentViewItemActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MyRecentViewItemActivity host;
        private Provider<com.ebay.kr.auction.recentview.repository.RecentItemViewDataSource> myRecentItemViewDataSourceProvider;
        private Provider<com.ebay.kr.auction.recentview.repository.RecentItemRepository> myRecentItemViewRepositoryProvider;
        private Provider<com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel> myRecentViewItemViewModelProvider;

        public RecentViewItemSubcomponentImpl(AppComponentImpl appComponentImpl, MyRecentViewItemActivity host) {
            this.appComponentImpl = appComponentImpl;
            this.host = host;
            // None of the factories below is wrapped, so each creation of RecentItemViewModel
            // builds a new repository and data source over the one cached AuctionApi. The casts
            // require each field to hold exactly the factory class assigned to it.
            Provider provider = AppComponentImpl.getProvideGlobalServiceProvider(appComponentImpl);
            myRecentItemViewDataSourceProvider = new com.ebay.kr.auction.recentview.repository.RecentItemDataSourceFactory(provider);
            myRecentItemViewRepositoryProvider = new com.ebay.kr.auction.recentview.repository.RecentItemViewsRepositoryFactory((com.ebay.kr.auction.recentview.repository.RecentItemDataSourceFactory) myRecentItemViewDataSourceProvider);
            myRecentViewItemViewModelProvider = new com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModelFactory((com.ebay.kr.auction.recentview.repository.RecentItemViewsRepositoryFactory) myRecentItemViewRepositoryProvider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.recentview.MyRecentViewItemActivity activity) {
            // dagger-android passes this same activity as the inject argument, but the store
            // lookup uses the host kept when the subcomponent was created.
            MyRecentViewItemActivity host = this.host;
            // One-entry factory. The store calls it only the first time RecentItemViewModel is
            // requested, and later injections into the same store return that object.
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.of(com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel.class,
                    myRecentViewItemViewModelProvider));
            recentviewdi.MyRecentViewItemViewModelModule.Companion.getClass();
            com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel viewModel = (com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel.class));
            // Throws NullPointerException if the store returned null. The same check follows every
            // store lookup in this class.
            Preconditions.checkNotNullFromProvides(viewModel);
            activity.viewModel = viewModel;
            // The activity gets the root's injector, including the fifteen extra screens.
            // Activities whose subcomponents build their own map do not see those entries.
            activity.androidInjector = appComponentImpl.dispatchingAndroidInjector();
        }
    }

    /**
     * Per-activity graph for CLPActivity. Both of its view models live in the activity's store,
     * and CLPFragment receives the same two instances, so activity and fragment work on shared
     * objects.
     */
    public static final class CLPActivitySubcomponentImpl implements CLPActivityModule.Subcomponent {
        private final CLPActivitySubcomponentImpl cLPActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CLPActivity host;
        private Provider<com.ebay.kr.auction.gnb.screen.repository.CategoryGroupClassLargeService> provideCLPDataServiceProvider;
        private Provider<com.ebay.kr.auction.gnb.screen.repository.CategoryListRemoteSource> cLPDataSourceProvider;
        private Provider<com.ebay.kr.auction.gnb.screen.repository.CategoryListRepository> cLPRepositoryProvider;
        private Provider<com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel> cLPViewModelProvider;
        private Provider<app.compose.marker.ClpFragmentModule.ClpFragmentSubcomponent.ClpFragmentSubcomponentBuilder> cLPFragmentSubcomponentFactoryProvider;

        public CLPActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CLPActivity host) {
            this.appComponentImpl = appComponentImpl;
            this.host = host;
            Provider provider = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            // The category service is cached per activity subcomponent by SingleCheck. The data
            // source, repository and view model factories are plain, so each CategoryListViewModel
            // creation builds a new repository over that one service.
            provideCLPDataServiceProvider = dagger.internal.SingleCheck.provider(new GnbRepositoryFactory(provider));
            cLPDataSourceProvider = new com.ebay.kr.auction.gnb.screen.repository.CategoryListRemoteSourceFactory(provideCLPDataServiceProvider);
            cLPRepositoryProvider = new com.ebay.kr.auction.gnb.screen.repository.CategoryListRepositoryFactory((com.ebay.kr.auction.gnb.screen.repository.CategoryListRemoteSourceFactory) cLPDataSourceProvider);
            cLPViewModelProvider = new com.ebay.kr.auction.gnb.screen.viewModel.CLPViewModelFactory((com.ebay.kr.auction.gnb.screen.repository.CategoryListRepositoryFactory) cLPRepositoryProvider);
            // Given this subcomponent so that the CLPFragment subcomponents it creates reuse this
            // activity's view models and injector map.
            cLPFragmentSubcomponentFactoryProvider = new CLPFragmentFactoryProvider(this);
        }

        public static AppComponentImpl getAppComponentImpl(CLPActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        public static CLPActivitySubcomponentImpl getCLPActivitySubcomponentImpl(CLPActivitySubcomponentImpl component) {
            return component.cLPActivitySubcomponentImpl;
        }

        /**
         * Static so CLPFragmentSubcomponentImpl can call it with its parent. The two-entry factory
         * also knows CategoryChangeViewModel, but only CategoryListViewModel is asked for here.
         */
        public static com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel categoryListViewModel(CLPActivitySubcomponentImpl component) {
            CLPActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel.class,
                    com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModelFactory.create(), com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel.class,
                    component.cLPViewModelProvider));
            // Dereferences the module companion. Its value is discarded and does not affect the
            // lookup.
            clpdi.CLPViewModelModule.Companion.getClass();
            com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel viewModel = (com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        @Override
        public final void inject(com.ebay.kr.auction.gnb.screen.activity.CLPActivity activity) {
            // The activity's viewModel field gets CategoryChangeViewModel. CategoryListViewModel
            // is created only when a CLPFragment is injected.
            activity.viewModel = categoryChangeViewModel();
            activity.androidInjector = dispatchingAndroidInjector();
        }

        /**
         * Expected size 8: the seven activity entries plus CLPFragment. A new injector is built on
         * every call.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(8)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPFragment.class, cLPFragmentSubcomponentFactoryProvider).build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }

        /**
         * Fetches CategoryChangeViewModel from the activity's store. The activity and CLPFragment
         * both call this, and whichever comes second receives the first one's instance.
         */
        public final com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel categoryChangeViewModel() {
            CLPActivity host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel.class,
                    com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModelFactory.create(), com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel.class,
                    cLPViewModelProvider));
            clpdi.CLPViewModelModule.Companion.getClass();
            com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel viewModel = (com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }
    }

    /**
     * Per-fragment graph for CLPFragment with no providers of its own. Everything comes from the
     * parent activity subcomponent it was created with.
     */
    public static final class CLPFragmentSubcomponentImpl implements app.compose.marker.ClpFragmentModule.ClpFragmentSubcomponent {
        private final CLPFragmentSubcomponentImpl cLPFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CLPActivitySubcomponentImpl cLPActivitySubcomponentImpl;

        public CLPFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CLPActivitySubcomponentImpl cLPActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cLPActivitySubcomponentImpl = cLPActivitySubcomponentImpl;
        }

        @Override
        public final void inject(CLPFragment fragment) {
            // The injector is set twice, through DaggerFragment's setter and through CLPFragment's
            // own. Each call to the parent's dispatchingAndroidInjector returns a separate
            // injector over the same providers.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, cLPActivitySubcomponentImpl.dispatchingAndroidInjector());
            // CategoryListViewModel comes from the activity's store, so a recreated CLPFragment in
            // the same activity gets the same instance back.
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, CLPActivitySubcomponentImpl.categoryListViewModel(cLPActivitySubcomponentImpl));
            com.ebay.kr.auction.gnb.screen.fragment.CLPFragment_MembersInjector.setAndroidInjector(fragment, cLPActivitySubcomponentImpl.dispatchingAndroidInjector());
            // activityViewModel is the same CategoryChangeViewModel object that the activity
            // received.
            fragment.activityViewModel = cLPActivitySubcomponentImpl.categoryChangeViewModel();
        }
    }

    /**
     * Does not keep the activity. Its view model is built directly in inject(), and the provider
     * chain in the constructor is used only by the AuctionCyteroFragment factory map.
     */
    public static final class MyCyteroActivitySubcomponentImpl implements MyCyteroActivityModule.Subcomponent {
        private final MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private Provider<ecoupondi.AuctionCyteroFragmentModule.Subcomponent.Builder> auctionCyteroFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.cytero.domain.usecase.CyteroDetailUseCase> getCyteroOrderInfoUseCaseProvider;
        private Provider<com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel> myCyteroViewModelProvider;

        /**
         * Creates the AuctionCyteroFragment factory provider first and hands it this subcomponent.
         * The order view model chain that follows is what that fragment's factory maps read.
         */
        public MyCyteroActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            auctionCyteroFragmentSubcomponentFactoryProvider = new AuctionCyteroFragmentFactoryProvider(this);
            // The use case reads the application-level MyCytero repository provider. That
            // provider gives each use case a new repository, because neither the data source nor
            // the repository factory there is wrapped.
            Provider provider = AppComponentImpl.getProvideMyCyteroRepositoryProvider(appComponentImpl);
            getCyteroOrderInfoUseCaseProvider = new com.ebay.kr.auction.cytero.domain.usecase.CyteroOrderInfoUseCase_Factory(provider);
            // The cast requires the field above to hold a CyteroOrderInfoUseCase_Factory itself.
            myCyteroViewModelProvider = new com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderInfoViewModel_Factory((com.ebay.kr.auction.cytero.domain.usecase.CyteroOrderInfoUseCase_Factory) getCyteroOrderInfoUseCaseProvider);
        }

        public static AppComponentImpl getAppComponentImpl(MyCyteroActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        public static MyCyteroActivitySubcomponentImpl getMyCyteroActivitySubcomponentImpl(MyCyteroActivitySubcomponentImpl component) {
            return component.myCyteroActivitySubcomponentImpl;
        }

        /**
         * Read by AuctionCyteroFragmentSubcomponentImpl to put CyteroOrderViewModel into its
         * factory maps.
         */
        public static Provider getMyCyteroViewModelProvider(MyCyteroActivitySubcomponentImpl component) {
            return component.myCyteroViewModelProvider;
        }

        @Override
        public final void inject(com.ebay.kr.auction.cytero.MyCyteroActivity activity) {
            activity.androidInjector = dispatchingAndroidInjector();
            // Built with new rather than through ViewModelProvider. Each injection gets a new
            // CyteroOrderViewModel over a repository freshly built by createMyCyteroRepository.
            // It is not kept in the activity's ViewModelStore, and it is a different object from
            // any CyteroOrderViewModel the fragment's factory creates.
            activity.viewModel = new com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel(new com.ebay.kr.auction.cytero.domain.usecase.CyteroDetailUseCase(AppComponentImpl.createMyCyteroRepository(appComponentImpl)));
        }

        /**
         * Expected size 8 is the seven application-level entries plus AuctionCyteroFragment.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(8)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(AuctionCyteroFragment.class, auctionCyteroFragmentSubcomponentFactoryProvider).build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }
    }

    /**
     * One instance per AuctionCyteroFragment. host is that fragment, so CyteroListViewModel
     * lives in the fragment's ViewModelStore and is not shared with other fragments.
     */
    public static final class AuctionCyteroFragmentSubcomponentImpl implements ecoupondi.AuctionCyteroFragmentModule.Subcomponent {
        /**
         * Self-reference. The fragment subcomponent keeps no cache beyond the one view model
         * provider.
         */
        private final AuctionCyteroFragmentSubcomponentImpl auctionCyteroFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl;
        private final AuctionCyteroFragment host;
        private Provider<com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel> auctionCyteroViewModelProvider;

        /**
         * Keeps the fragment as host so CyteroListViewModel is scoped to it. The parent
         * subcomponent is kept to read its CyteroOrderViewModel provider and its injector.
         */
        public AuctionCyteroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl, AuctionCyteroFragment host) {
            this.appComponentImpl = appComponentImpl;
            this.myCyteroActivitySubcomponentImpl = myCyteroActivitySubcomponentImpl;
            this.host = host;
            Provider provider = AppComponentImpl.getProvideMyCyteroRepositoryProvider(appComponentImpl);
            // CyteroListViewModel reads the repository provider from AppComponentImpl, not from
            // the activity subcomponent.
            auctionCyteroViewModelProvider = new com.ebay.kr.auction.cytero.ui.viewmodel.CyteroViewModel_Factory(provider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.cytero.AuctionCyteroFragment fragment) {
            // The parent's injector contains the AuctionCyteroFragment key, so fragments added
            // under this one resolve through the same map.
            fragment.androidInjector = myCyteroActivitySubcomponentImpl.dispatchingAndroidInjector();
            AuctionCyteroFragment host = this.host;
            // Two entries. The CyteroOrderViewModel provider comes from the parent activity
            // subcomponent, and the CyteroListViewModel provider from this one.
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel.class,
                    MyCyteroActivitySubcomponentImpl.getMyCyteroViewModelProvider(myCyteroActivitySubcomponentImpl), com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.class,
                    auctionCyteroViewModelProvider));
            ecoupondi.AuctionCyteroViewModelModule.Companion.getClass();
            // The lookup runs against the fragment's store, so a repeated injection of the same
            // fragment returns the stored CyteroListViewModel without running the provider again.
            com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel viewModel = (com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            fragment.viewModel = viewModel;
            // A second MapViewModelFactory with the same two entries is stored on the fragment.
            // The factory used for the lookup above is not kept anywhere.
            fragment.viewModelFactory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel.class,
                    MyCyteroActivitySubcomponentImpl.getMyCyteroViewModelProvider(myCyteroActivitySubcomponentImpl), com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel.class,
                    auctionCyteroViewModelProvider));
        }
    }

    /**
     * Per-activity graph for SettingsActivity. It keeps no host and no view model, only the
     * SettingsFragment factory provider.
     */
    public static final class SettingsActivitySubcomponentImpl implements SettingsActivityModule.Subcomponent {
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private Provider<settingsdi.SettingsFragmentModule.Subcomponent.Builder> settingsFragmentSubcomponentFactoryProvider;

        public SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            settingsFragmentSubcomponentFactoryProvider = new SettingsFragmentFactoryProvider(this);
        }

        public static AppComponentImpl getAppComponentImpl(SettingsActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        public static SettingsActivitySubcomponentImpl getSettingsActivitySubcomponentImpl(SettingsActivitySubcomponentImpl component) {
            return component.settingsActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.settings.ui.SettingsActivity instance) {
            // Sets the injector through the members-injector helper. Each call builds a new
            // eight-entry injector.
            com.ebay.kr.auction.settings.ui.SettingsActivityMembersInjector.setAndroidInjector(instance, dispatchingAndroidInjector());
        }

        /**
         * Expected size 8: the seven activity entries plus SettingsFragment.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(8)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider).build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }
    }

    /**
     * SettingsFragment receives only its parent activity's injector. No view model is wired for it
     * here.
     */
    public static final class SettingsFragmentSubcomponentImpl implements settingsdi.SettingsFragmentModule.Subcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        public SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.settings.ui.SettingsFragment instance) {
            // A new injector object per injection, over the same providers that the activity's
            // injector uses.
            instance.androidInjector = settingsActivitySubcomponentImpl.dispatchingAndroidInjector();
        }
    }

    /**
     * Per-activity graph for ReviewWriteActivity. The write service is on the Stargate root and
     * the image upload service on Imapi, and one ReviewWriteViewModel in the activity's store is
     * shared by the activity and both of its fragments.
     */
    public static final class ReviewWriteActivitySubcomponentImpl implements ReviewWriteActivityModule.Subcomponent {
        private final ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ReviewWriteActivity host;
        private Provider<com.ebay.kr.auction.review.ReviewWriteFragmentModule.ReviewWriteFragmentSubcomponent.ReviewWriteFragmentSubcomponentBuilder> reviewWriteFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.review.ReviewCompletedFragmentModule.ReviewCompletedFragmentSubcomponent.ReviewCompletedFragmentSubcomponentBuilder> reviewCompletedFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.review.repository.ReviewApi> provideReviewWriteServiceProvider;
        private Provider<com.ebay.kr.auction.review.repository.ImageUploadService> provideReviewImageUploadServiceProvider;
        private Provider<com.ebay.kr.auction.review.repository.ReviewWriteRepository> reviewWriteDataSourceProvider;
        private Provider<com.ebay.kr.auction.review.repository.ReviewWriteRepository2> reviewWriteRepositoryProvider;
        private Provider<com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel> reviewWriteViewModelProvider;

        public ReviewWriteActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReviewWriteActivity host) {
            this.appComponentImpl = appComponentImpl;
            this.host = host;
            reviewWriteFragmentSubcomponentFactoryProvider = new ReviewWriteFragmentFactoryProvider(this);
            reviewCompletedFragmentSubcomponentFactoryProvider = new ReviewCompletedFragmentFactoryProvider(this);
            // Both services are cached once per activity subcomponent by SingleCheck. The
            // repository layers above them are plain factories, so creating the view model builds
            // new repository objects over those two cached services.
            Provider provider = AppComponentImpl.getProvideStargateOptionsProvider(appComponentImpl);
            provideReviewWriteServiceProvider = dagger.internal.SingleCheck.provider(new ReviewApiFactory(provider));
            Provider provider1 = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            provideReviewImageUploadServiceProvider = dagger.internal.SingleCheck.provider(new ReviewRepositoryFactory(provider1));
            // Holds a ReviewWriteRepository built from both services. The next line wraps it as a
            // ReviewWriteRepository2, and the casts require each field to hold exactly the factory
            // class assigned to it.
            reviewWriteDataSourceProvider = new com.ebay.kr.auction.review.repository.ReviewWriteRepositoryFactory(provideReviewWriteServiceProvider,
                    provideReviewImageUploadServiceProvider);
            reviewWriteRepositoryProvider = new com.ebay.kr.auction.review.repository.ReviewWriteDataSourceFactory((com.ebay.kr.auction.review.repository.ReviewWriteRepositoryFactory) reviewWriteDataSourceProvider);
            reviewWriteViewModelProvider = new com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModelFactory((com.ebay.kr.auction.review.repository.ReviewWriteDataSourceFactory) reviewWriteRepositoryProvider);
        }

        public static AppComponentImpl getAppComponentImpl(ReviewWriteActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        public static ReviewWriteActivitySubcomponentImpl getReviewWriteActivitySubcomponentImpl(ReviewWriteActivitySubcomponentImpl component) {
            return component.reviewWriteActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.review.ReviewWriteActivity activity) {
            com.ebay.kr.auction.review.ReviewWriteActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            // The injector is set before the view model, and the view model comes from this
            // activity's store.
            com.ebay.kr.auction.review.ReviewWriteActivityMembersInjector.injectViewModel(activity, reviewWriteViewModel());
        }

        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Expected size 9: the seven activity entries plus the write and completed fragments.
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(9)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteFragment.class, reviewWriteFragmentSubcomponentFactoryProvider)
                    .put(ReviewCompletedFragment.class, reviewCompletedFragmentSubcomponentFactoryProvider).build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }

        /**
         * Returns the activity-owned ReviewWriteViewModel. The activity, ReviewWriteFragment and
         * ReviewCompletedFragment all call this and get the same instance for as long as the store
         * lives.
         */
        public final com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel reviewWriteViewModel() {
            ReviewWriteActivity host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.of(com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel.class,
                    reviewWriteViewModelProvider));
            com.ebay.kr.auction.review.ReviewWriteViewModelModule.Companion.getClass();
            com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel viewModel = (com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }
    }

    /**
     * ReviewCompletedFragment gets the parent's injector and the activity-owned
     * ReviewWriteViewModel, so it and ReviewWriteFragment work on one view model object.
     */
    public static final class ReviewCompletedFragmentSubcomponentImpl implements com.ebay.kr.auction.review.ReviewCompletedFragmentModule.ReviewCompletedFragmentSubcomponent {
        private final ReviewCompletedFragmentSubcomponentImpl reviewCompletedFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl;

        public ReviewCompletedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.reviewWriteActivitySubcomponentImpl = reviewWriteActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.review.fragment.ReviewCompletedFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, reviewWriteActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, reviewWriteActivitySubcomponentImpl.reviewWriteViewModel());
        }
    }

    /**
     * ReviewWriteFragment: the parent's injector and the same activity-owned ReviewWriteViewModel
     * as its sibling.
     */
    public static final class ReviewWriteFragmentSubcomponentImpl implements com.ebay.kr.auction.review.ReviewWriteFragmentModule.ReviewWriteFragmentSubcomponent {
        private final ReviewWriteFragmentSubcomponentImpl reviewWriteFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl;

        public ReviewWriteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.reviewWriteActivitySubcomponentImpl = reviewWriteActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.review.fragment.ReviewWriteFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, reviewWriteActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, reviewWriteActivitySubcomponentImpl.reviewWriteViewModel());
        }
    }

    /**
     * Per-activity graph for VipActivity. It owns factory providers for twelve fragments and a
     * five-entry view model factory, and every view model is fetched from the activity's store, so
     * the activity and all its fragments share one instance of each.
     */
    public static final class VipActivitySubcomponentImpl implements VipActivityModule.Subcomponent {
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivity host;
        private Provider<com.ebay.kr.auction.vip.di.ItemOptionContainerFragmentModule.ItemOptionContainerFragmentSubcomponent.ItemOptionContainerFragmentSubcomponentBuilder> itemOptionContainerFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.OptionValueFragmentModule.OptionValueFragmentSubcomponent.OptionValueFragmentSubcomponentBuilder> optionValueFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.ExtraOptionFragmentModule.ExtraOptionFragmentSubcomponent.ExtraOptionFragmentSubcomponentBuilder> extraOptionFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.ReviewViewerFragmentModule.ReviewViewerFragmentSubcomponent.ReviewViewerFragmentSubcomponentBuilder> reviewViewerFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.ItemOptionFragmentModule.ItemOptionFragmentSubcomponent.ItemOptionFragmentSubcomponentBuilder> itemOptionFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.VipDetailFragmentModule.VipDetailFragmentSubcomponent.VipDetailFragmentSubcomponentBuilder> vipDetailFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.VipGroupItemFragmentModule.VipGroupItemFragmentSubcomponent.VipGroupItemFragmentSubcomponentBuilder> vipGroupItemFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.GroupItemDetailFragmentModule.GroupItemDetailFragmentSubcomponent.GroupItemDetailFragmentSubcomponentBuilder> groupItemDetailFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.ReviewFragmentModule.ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder> reviewFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.ItemOriginalDetailWebFragmentModule.ItemOriginalDetailWebFragmentSubcomponent.ItemOriginalDetailWebFragmentSubcomponentBuilder> itemOriginalDetailWebFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.VipItemQnaModule.VipItemQnaFragmentSubcomponent.VipItemQnaFragmentSubcomponentBuilder> vipItemQnaFragmentSubcomponentFactoryProvider;
        private Provider<com.ebay.kr.auction.vip.di.VipItemReturnExchangeModule.VipItemReturnExchangeSubcomponent.VipItemReturnExchangeSubcomponentBuilder> vipItemReturnExchangeFragmentSubcomponentFactoryProvider;
        /**
         * ClaimListViewModel's factory, built over the root's claim repository and a default
         * factory object created once per subcomponent.
         */
        private Provider<com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel> claimViewModelProvider;
        /**
         * The activity wrapped as a provider. The page path, item number, ad type and ad code
         * providers below are all built over it.
         */
        private Provider<VipActivity> hostProvider;
        /**
         * The page path is cached once per subcomponent by DoubleCheck. The item number, ad type
         * and ad code providers are not wrapped, so each get() calls their factory again.
         */
        private Provider<String> providePdsPagePathProvider;
        private Provider<String> provideItemNoProvider;
        private Provider<Integer> provideAdTypeProvider;
        private Provider<String> provideAdCodeProvider;
        private Provider<com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel> itemOptionViewModelProvider;
        private Provider<com.ebay.kr.auction.vip.original.review.data.ReviewApiService> provideReviewServiceProvider;
        private Provider<com.ebay.kr.auction.vip.original.review.data.ReviewDataSource> reviewRemoteDataSourceProvider;
        private Provider<com.ebay.kr.auction.vip.original.review.data.ReviewRepository> reviewRepositoryProvider;
        private Provider<com.ebay.kr.auction.vip.original.review.data.ReviewViewModel> reviewViewModelProvider;
        private Provider<com.ebay.kr.auction.vip.original.detail.data.DetailViewModel> vipDetailViewModelProvider;
        private Provider<com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel> vipItemQnaViewModelProvider;

        public VipActivitySubcomponentImpl(AppComponentImpl appComponentImpl, VipActivity host) {
            this.appComponentImpl = appComponentImpl;
            this.host = host;
            itemOptionContainerFragmentSubcomponentFactoryProvider = new ItemOptionContainerFragmentFactoryProvider(this);
            optionValueFragmentSubcomponentFactoryProvider = new OptionValueFragmentFactoryProvider(this);
            extraOptionFragmentSubcomponentFactoryProvider = new ExtraOptionFragmentFactoryProvider(this);
            reviewViewerFragmentSubcomponentFactoryProvider = new ReviewViewerFragmentFactoryProvider(this);
            itemOptionFragmentSubcomponentFactoryProvider = new ItemOptionFragmentFactoryProvider(this);
            vipDetailFragmentSubcomponentFactoryProvider = new VipDetailFragmentFactoryProvider(this);
            vipGroupItemFragmentSubcomponentFactoryProvider = new VipGroupItemFragmentFactoryProvider(this);
            groupItemDetailFragmentSubcomponentFactoryProvider = new GroupItemDetailFragmentFactoryProvider(this);
            reviewFragmentSubcomponentFactoryProvider = new ReviewFragmentFactoryProvider(this);
            itemOriginalDetailWebFragmentSubcomponentFactoryProvider = new ItemOriginalDetailWebFragmentFactoryProvider(this);
            vipItemQnaFragmentSubcomponentFactoryProvider = new VipItemQnaFragmentFactoryProvider(this);
            vipItemReturnExchangeFragmentSubcomponentFactoryProvider = new VipItemReturnExchangeFragmentFactoryProvider(this);
            // Reads the root's claim repository provider. Its DoubleCheck wrapper gives every
            // VipActivity the same ClaimRepository.
            Provider provider = AppComponentImpl.getRenewalClaimRepositoryProvider(appComponentImpl);
            com.ebay.kr.auction.vip.original.claim.repository.ClaimRepositoryDefaultFactory defaultFactory = com.ebay.kr.auction.vip.original.claim.repository.ClaimRepositoryDefaultFactory.create();
            claimViewModelProvider = new com.ebay.kr.auction.vip.original.claim.ui.ClaimViewModelFactory(provider, defaultFactory);
            // Throws NullPointerException with this message when host is null, before any
            // host-based provider is built.
            Preconditions.checkNotNull(host, "instance cannot be null");
            this.hostProvider = InstanceFactory.create(host);
            // The cast requires hostProvider to still hold the InstanceFactory assigned on the
            // line above. Moved above that assignment, the factory would receive null.
            providePdsPagePathProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.vip.di.VipActivityStringFactory((InstanceFactory) this.hostProvider));
            Provider<VipActivity> hostProvider = this.hostProvider;
            provideItemNoProvider = new com.ebay.kr.auction.vip.di.VipActivityValueFactory(hostProvider);
            provideAdTypeProvider = new com.ebay.kr.auction.vip.di.VipActivityScopedFactory(hostProvider);
            provideAdCodeProvider = new com.ebay.kr.auction.vip.di.VipActivityBoundFactory(hostProvider);
            // The option view model's factory takes all four activity-based providers. The casts
            // require the three unwrapped ones to be exactly these factory classes.
            itemOptionViewModelProvider = new com.ebay.kr.auction.item.option.viewmodels.OptionViewModelFactory(providePdsPagePathProvider,
                    (com.ebay.kr.auction.vip.di.VipActivityValueFactory) provideItemNoProvider,
                    (com.ebay.kr.auction.vip.di.VipActivityScopedFactory) provideAdTypeProvider,
                    (com.ebay.kr.auction.vip.di.VipActivityBoundFactory) provideAdCodeProvider);
            Provider provider1 = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            // The ReviewViewModel chain is cached per activity subcomponent: one service, data
            // source and repository per VipActivity, so two open item pages do not share a
            // ReviewRepository.
            provideReviewServiceProvider = dagger.internal.SingleCheck.provider(new RetrofitServiceFactory(provider1));
            reviewRemoteDataSourceProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.review.data.ReviewDataSourceFactory(provideReviewServiceProvider));
            reviewRepositoryProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.vip.original.review.data.ReviewRepositoryFactory(reviewRemoteDataSourceProvider));
            reviewViewModelProvider = new com.ebay.kr.auction.vip.original.review.data.ReviewViewModelFactory(reviewRepositoryProvider);
            // The detail and Q&A view model factories sit over application-wide repositories, so
            // item pages share those repositories even though each page has its own view models.
            Provider provider2 = AppComponentImpl.getVipDetailRepositoryProvider(appComponentImpl);
            vipDetailViewModelProvider = new com.ebay.kr.auction.vip.original.detail.data.DetailViewModelFactory(provider2);
            Provider provider3 = AppComponentImpl.getVipItemQnaRepositoryProvider(appComponentImpl);
            vipItemQnaViewModelProvider = new com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModelFactory(provider3);
        }

        public static AppComponentImpl getAppComponentImpl(VipActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        public static VipActivitySubcomponentImpl getVipActivitySubcomponentImpl(VipActivitySubcomponentImpl component) {
            return component.vipActivitySubcomponentImpl;
        }

        /**
         * Reads the ad type from the activity through IntentExtras on every call. Nothing is
         * cached, so each ItemOptionFragment injection reads it again.
         */
        public static int adType(VipActivitySubcomponentImpl component) {
            VipActivity host = component.host;
            com.ebay.kr.auction.vip.di.IntentExtras.Companion.getClass();
            return com.ebay.kr.auction.vip.di.IntentExtras.getAdType(host);
        }

        /**
         * Reads the ad code from the activity through IntentExtras on every call, like adType.
         */
        public static String adCode(VipActivitySubcomponentImpl component) {
            VipActivity host = component.host;
            com.ebay.kr.auction.vip.di.IntentExtras.Companion.getClass();
            return com.ebay.kr.auction.vip.di.IntentExtras.getAdCode(host);
        }

        /**
         * Used by VipItemReturnExchangeFragment. It builds the full five-entry factory but asks
         * the activity's store only for ClaimListViewModel.
         */
        public static com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel claimViewModel(VipActivitySubcomponentImpl component) {
            VipActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = component.viewModelFactory();
            com.ebay.kr.auction.vip.di.IntentExtras.Companion.getClass();
            com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel viewModel = (com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        /**
         * Used by VipItemQnaFragment. QnaViewModel lives in the activity's store, so it outlives
         * any one Q&A fragment.
         */
        public static com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel qnaViewModel(VipActivitySubcomponentImpl component) {
            VipActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = component.viewModelFactory();
            com.ebay.kr.auction.vip.di.VipDi.Companion.getClass();
            com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel viewModel = (com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.VipActivity activity) {
            // Order: injector first, then the detail, ReviewViewModel and option view models, each
            // from this activity's store. Fragments injected later receive these same instances.
            com.ebay.kr.auction.vip.original.VipActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
            com.ebay.kr.auction.vip.original.VipActivityMembersInjector.injectDetailViewModel(activity, detailViewModel());
            com.ebay.kr.auction.vip.original.VipActivityMembersInjector.injectReviewViewModel(activity, reviewViewModel());
            com.ebay.kr.auction.vip.original.VipActivityMembersInjector.injectItemOptionViewModel(activity, itemOptionViewModel());
        }

        /**
         * Builds a new factory on each call, mapping the five view model classes to their
         * providers. The store uses it only when it lacks the requested class.
         */
        public final app.viewmodel.provider.MapViewModelFactory viewModelFactory() {
            return new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.of(com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel.class,
                    claimViewModelProvider, com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel.class,
                    itemOptionViewModelProvider, com.ebay.kr.auction.vip.original.review.data.ReviewViewModel.class,
                    reviewViewModelProvider, com.ebay.kr.auction.vip.original.detail.data.DetailViewModel.class,
                    vipDetailViewModelProvider, com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel.class,
                    vipItemQnaViewModelProvider));
        }

        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Expected size 19: the seven activity entries plus the twelve fragment entries below.
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(19)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ItemOptionContainerFragment.class, itemOptionContainerFragmentSubcomponentFactoryProvider)
                    .put(OptionValueFragment.class, optionValueFragmentSubcomponentFactoryProvider)
                    .put(ExtraOptionFragment.class, extraOptionFragmentSubcomponentFactoryProvider)
                    .put(ReviewViewerFragment.class, reviewViewerFragmentSubcomponentFactoryProvider)
                    .put(ItemOptionFragment.class, itemOptionFragmentSubcomponentFactoryProvider)
                    .put(VipDetailFragment.class, vipDetailFragmentSubcomponentFactoryProvider)
                    .put(VipGroupItemFragment.class, vipGroupItemFragmentSubcomponentFactoryProvider)
                    .put(GroupItemDetailFragment.class, groupItemDetailFragmentSubcomponentFactoryProvider)
                    .put(ReviewFragment.class, reviewFragmentSubcomponentFactoryProvider)
                    .put(ItemOriginalDetailWebFragment.class, itemOriginalDetailWebFragmentSubcomponentFactoryProvider)
                    .put(VipItemQnaFragment.class, vipItemQnaFragmentSubcomponentFactoryProvider)
                    .put(VipItemReturnExchangeFragment.class, vipItemReturnExchangeFragmentSubcomponentFactoryProvider)
                    .build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }

        /**
         * Shared ItemOptionViewModel. The activity, ItemOptionFragment, ExtraOptionFragment,
         * OptionValueFragment and ItemOptionContainerFragment all receive this instance.
         */
        public final com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel itemOptionViewModel() {
            VipActivity host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = viewModelFactory();
            com.ebay.kr.auction.vip.di.VipDi.Companion.getClass();
            com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel viewModel = (com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        /**
         * Shared ReviewViewModel for the activity, ReviewFragment and ReviewViewerFragment.
         */
        public final com.ebay.kr.auction.vip.original.review.data.ReviewViewModel reviewViewModel() {
            VipActivity host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = viewModelFactory();
            com.ebay.kr.auction.vip.di.VipDi.Companion.getClass();
            com.ebay.kr.auction.vip.original.review.data.ReviewViewModel viewModel = (com.ebay.kr.auction.vip.original.review.data.ReviewViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.vip.original.review.data.ReviewViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        /**
         * Shared DetailViewModel, the most widely injected of the page's view models: it reaches
         * the activity and eight of its fragments.
         */
        public final com.ebay.kr.auction.vip.original.detail.data.DetailViewModel detailViewModel() {
            VipActivity host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = viewModelFactory();
            com.ebay.kr.auction.vip.di.VipDi.Companion.getClass();
            com.ebay.kr.auction.vip.original.detail.data.DetailViewModel viewModel = (com.ebay.kr.auction.vip.original.detail.data.DetailViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.vip.original.detail.data.DetailViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }
    }

    /**
     * Return and exchange fragment: the parent's injector, ClaimListViewModel as its main view
     * model, and the activity-owned DetailViewModel.
     */
    public static final class VipItemReturnExchangeFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.VipItemReturnExchangeModule.VipItemReturnExchangeSubcomponent {
        private final VipItemReturnExchangeFragmentSubcomponentImpl vipItemReturnExchangeFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipItemReturnExchangeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            // This call and the field assignment below both fetch ClaimListViewModel from the
            // activity's store, so the main view model and claimViewModel are the same object.
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, VipActivitySubcomponentImpl.claimViewModel(vipActivitySubcomponentImpl));
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
            fragment.claimViewModel = VipActivitySubcomponentImpl.claimViewModel(vipActivitySubcomponentImpl);
        }
    }

    /**
     * Q&A fragment: its main view model is the activity-owned QnaViewModel, plus the shared
     * DetailViewModel.
     */
    public static final class VipItemQnaFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.VipItemQnaModule.VipItemQnaFragmentSubcomponent {
        private final VipItemQnaFragmentSubcomponentImpl vipItemQnaFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipItemQnaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, VipActivitySubcomponentImpl.qnaViewModel(vipActivitySubcomponentImpl));
            // The injector field is written again, with a second injector built over the same
            // providers.
            fragment.androidInjector = vipActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
        }
    }

    /**
     * Web detail fragment. Its fields are set directly, an injector and the shared
     * DetailViewModel, without the DaggerFragment setter.
     */
    public static final class ItemOriginalDetailWebFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ItemOriginalDetailWebFragmentModule.ItemOriginalDetailWebFragmentSubcomponent {
        private final ItemOriginalDetailWebFragmentSubcomponentImpl itemOriginalDetailWebFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOriginalDetailWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment fragment) {
            fragment.androidInjector = vipActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
        }
    }

    /**
     * ReviewFragment on the item page: the activity-owned ReviewViewModel as main view model plus
     * the shared DetailViewModel.
     */
    public static final class ReviewFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ReviewFragmentModule.ReviewFragmentSubcomponent {
        private final ReviewFragmentSubcomponentImpl reviewFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ReviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.review.ui.ReviewFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.reviewViewModel());
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
        }
    }

    /**
     * Group item detail: fields set directly, with the injector and the shared DetailViewModel.
     */
    public static final class GroupItemDetailFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.GroupItemDetailFragmentModule.GroupItemDetailFragmentSubcomponent {
        private final GroupItemDetailFragmentSubcomponentImpl groupItemDetailFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public GroupItemDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment fragment) {
            fragment.androidInjector = vipActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
        }
    }

    /**
     * Group item fragment: its main view model is DetailViewModel itself, the same object the
     * activity holds.
     */
    public static final class VipGroupItemFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.VipGroupItemFragmentModule.VipGroupItemFragmentSubcomponent {
        private final VipGroupItemFragmentSubcomponentImpl vipGroupItemFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipGroupItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.detailViewModel());
        }
    }

    /**
     * Detail fragment: DetailViewModel is its main view model, shared with the activity and the
     * other item page fragments.
     */
    public static final class VipDetailFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.VipDetailFragmentModule.VipDetailFragmentSubcomponent {
        private final VipDetailFragmentSubcomponentImpl vipDetailFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.detailViewModel());
        }
    }

    /**
     * Option fragment: the shared ItemOptionViewModel and DetailViewModel, plus the ad type and ad
     * code read from the activity at injection time.
     */
    public static final class ItemOptionFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ItemOptionFragmentModule.ItemOptionFragmentSubcomponent {
        private final ItemOptionFragmentSubcomponentImpl itemOptionFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.item.option.ItemOptionFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.itemOptionViewModel());
            fragment.detailViewModel = vipActivitySubcomponentImpl.detailViewModel();
            // The ad type and ad code are read from the activity now, and the fragment stores
            // plain values, not providers.
            com.ebay.kr.auction.item.option.ItemOptionFragmentMembersInjector.injectAdType(fragment, VipActivitySubcomponentImpl.adType(vipActivitySubcomponentImpl));
            com.ebay.kr.auction.item.option.ItemOptionFragmentMembersInjector.injectAdCode(fragment, VipActivitySubcomponentImpl.adCode(vipActivitySubcomponentImpl));
            // Dereferences the IntentExtras companion. Its value is not used before the last
            // setter runs.
            com.ebay.kr.auction.vip.di.IntentExtras.Companion.getClass();
            com.ebay.kr.auction.item.option.ItemOptionFragmentMembersInjector.injectInitSmileDelivery(fragment);
        }
    }

    /**
     * ReviewViewerFragment on the item page: the parent's injector and the shared ReviewViewModel.
     */
    public static final class ReviewViewerFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ReviewViewerFragmentModule.ReviewViewerFragmentSubcomponent {
        private final ReviewViewerFragmentSubcomponentImpl reviewViewerFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ReviewViewerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.reviewViewModel());
        }
    }

    /**
     * Extra option fragment: the parent's injector and the shared ItemOptionViewModel.
     */
    public static final class ExtraOptionFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ExtraOptionFragmentModule.ExtraOptionFragmentSubcomponent {
        private final ExtraOptionFragmentSubcomponentImpl extraOptionFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ExtraOptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.item.option.ExtraOptionFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.itemOptionViewModel());
        }
    }

    /**
     * Option value fragment: the same two members as the extra option fragment.
     */
    public static final class OptionValueFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.OptionValueFragmentModule.OptionValueFragmentSubcomponent {
        private final OptionValueFragmentSubcomponentImpl optionValueFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public OptionValueFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.item.option.OptionValueFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, vipActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, vipActivitySubcomponentImpl.itemOptionViewModel());
        }
    }

    /**
     * Option container: fields set directly, with the injector and the shared ItemOptionViewModel.
     */
    public static final class ItemOptionContainerFragmentSubcomponentImpl implements com.ebay.kr.auction.vip.di.ItemOptionContainerFragmentModule.ItemOptionContainerFragmentSubcomponent {
        private final ItemOptionContainerFragmentSubcomponentImpl itemOptionContainerFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOptionContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.item.option.ItemOptionContainerFragment fragment) {
            fragment.androidInjector = vipActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.viewModel = vipActivitySubcomponentImpl.itemOptionViewModel();
        }
    }

    /**
     * One instance per sydaRenAuctionActivity. Nine home fragment factory providers and three
     * view models owned by the activity, which every home fragment can reach through its
     * four-entry factory map.
     */
    public static final class SydaRenAuctionActivitySubcomponentImpl implements SydaRenAuctionActivityModule.Subcomponent {
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final sydaRenAuctionActivity host;
        private Provider<app.di.fragment.HomeShoppingListFragmentModule.HomeShoppingListFragmentSubcomponent.HomeShoppingListFragmentSubcomponentBuilder> homeShoppingListFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeAuctionBestFragmentModule.HomeAuctionBestFragmentSubcomponent.HomeAuctionBestFragmentSubcomponentBuilder> homeAuctionBestFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.DepartmentStoreFragmentModule.DepartmentStoreFragmentSubcomponent.DepartmentStoreFragmentSubcomponentBuilder> departmentStoreFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeCornerBrandFragmentModule.HomeCornerBrandFragmentSubcomponent.HomeCornerBrandFragmentSubcomponentBuilder> homeCornerBrandFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeCyteroFragmentModule.HomeCyteroFragmentSubcomponent.HomeCyteroFragmentSubcomponentBuilder> homeCyteroFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.TourFragmentModule.TourFragmentSubcomponent.TourFragmentSubcomponentBuilder> tourFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeIxroRiaFragmentModule.HomeIxroRiaFragmentSubcomponent.HomeIxroRiaFragmentSubcomponentBuilder> homeIxroRiaFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeStarDeliveryFragmentModule.HomeStarDeliveryFragmentSubcomponent.HomeStarDeliveryFragmentSubcomponentBuilder> homeStarDeliveryFragmentSubcomponentFactoryProvider;
        private Provider<app.di.fragment.HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder> homeFragmentSubcomponentFactoryProvider;
        private Provider<app.home.api.HomeDisplayApi> provideHomeShoppingServiceProvider;
        private Provider<com.ebay.kr.auction.zenbetor.data.repository.source.HomeShoppingDataSource> hSTabRemoteDataSourceProvider;
        private Provider<app.zenbetor.di.ArchUnitDataSource> homeDisplayContentsRepositoryProvider;
        private Provider<app.home2.HomeViewModel> homeShoppingViewModelProvider;
        private Provider<cytero.CyteroCategoryViewModel> cyteroViewModelProvider;
        private Provider<tour.TourApiService> provideCyteRoTravelApiServiceProvider;
        private Provider<tour.TourRepository> tourDataSourceProvider;
        private Provider<tour.TourPagedDataSource> tourRepositoryProvider;
        private Provider<app.cytero.travel.CyteRoTravelCategoryViewModel> tourViewModelProvider;

        /**
         * Builds the nine fragment factory providers, each given this subcomponent, and then three
         * view model providers: home shopping on Imapi, Cytero category over the root's Cytero
         * chain, and travel on Imapi.
         */
        public SydaRenAuctionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, sydaRenAuctionActivity host) {
            this.appComponentImpl = appComponentImpl;
            this.host = host;
            homeShoppingListFragmentSubcomponentFactoryProvider = new HomeShoppingListFragmentFactoryProvider(this);
            homeAuctionBestFragmentSubcomponentFactoryProvider = new HomeAuctionBestFragmentFactoryProvider(this);
            departmentStoreFragmentSubcomponentFactoryProvider = new DepartmentStoreFragmentFactoryProvider(this);
            homeCornerBrandFragmentSubcomponentFactoryProvider = new HomeCornerBrandFragmentFactoryProvider(this);
            homeCyteroFragmentSubcomponentFactoryProvider = new HomeCyteroFragmentFactoryProvider(this);
            tourFragmentSubcomponentFactoryProvider = new TourFragmentFactoryProvider(this);
            homeIxroRiaFragmentSubcomponentFactoryProvider = new HomeIxroRiaFragmentFactoryProvider(this);
            homeStarDeliveryFragmentSubcomponentFactoryProvider = new HomeStarDeliveryFragmentFactoryProvider(this);
            homeFragmentSubcomponentFactoryProvider = new HomeFragmentFactoryProvider(this);
            Provider provider = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            // The home shopping service, data source and repository are each cached once per
            // activity subcomponent. Only the view model factory on top is plain.
            provideHomeShoppingServiceProvider = dagger.internal.SingleCheck.provider(new ImapiGServiceFactory(provider));
            hSTabRemoteDataSourceProvider = dagger.internal.SingleCheck.provider(new com.ebay.kr.auction.zenbetor.data.repository.source.HomeShoppingSourceFactory(provideHomeShoppingServiceProvider));
            homeDisplayContentsRepositoryProvider = dagger.internal.SingleCheck.provider(new app.zenbetor.di.ZenbeTorRepositoryModelFactory(hSTabRemoteDataSourceProvider));
            homeShoppingViewModelProvider = new homeshoppingviewmodel.HomeShoppingViewModelFactory(homeDisplayContentsRepositoryProvider);
            // CyteroCategoryViewModel reads the application-level Cytero repository chain.
            Provider provider1 = AppComponentImpl.getCyteroRepositoryProvider(appComponentImpl);
            cyteroViewModelProvider = new cytero.CyteroRepositoryFactory(provider1);
            Provider provider2 = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            // The travel service and data source are cached per activity. The repository and view
            // model factories are plain, and the cast requires the repository field to hold a
            // TourRepositoryFactory.
            provideCyteRoTravelApiServiceProvider = dagger.internal.SingleCheck.provider(new ApiServiceFactory(provider2));
            tourDataSourceProvider = dagger.internal.SingleCheck.provider(new tour.TourDataSourceFactory(provideCyteRoTravelApiServiceProvider));
            tourRepositoryProvider = new tour.TourRepositoryFactory(tourDataSourceProvider);
            tourViewModelProvider = new app.cytero.travel.CyteRoTravelViewModelFactory((tour.TourRepositoryFactory) tourRepositoryProvider);
        }

        public static SydaRenAuctionActivitySubcomponentImpl getSydaRenAuctionActivitySubcomponentImpl(SydaRenAuctionActivitySubcomponentImpl component) {
            return component._sydaRenAuctionActivitySubcomponentImpl;
        }

        public static AppComponentImpl getAppComponentImpl(SydaRenAuctionActivitySubcomponentImpl component) {
            return component.appComponentImpl;
        }

        /**
         * Lets fragment subcomponents use the activity as the store owner, as the IxroRia and
         * department store injections do.
         */
        public static sydaRenAuctionActivity getHost(SydaRenAuctionActivitySubcomponentImpl component) {
            return component.host;
        }

        /**
         * These three getters let fragment subcomponents put the activity's view model providers
         * into their own four-entry factories.
         */
        public static Provider getCyteroViewModelProvider(SydaRenAuctionActivitySubcomponentImpl component) {
            return component.cyteroViewModelProvider;
        }

        public static Provider getHomeShoppingViewModelProvider(SydaRenAuctionActivitySubcomponentImpl component) {
            return component.homeShoppingViewModelProvider;
        }

        public static Provider getTourViewModelProvider(SydaRenAuctionActivitySubcomponentImpl component) {
            return component.tourViewModelProvider;
        }

        /**
         * Owned by the activity host. HomeCyteroFragment receives this, and repeated injections
         * return the stored instance.
         */
        public static cytero.CyteroCategoryViewModel cyteroViewModel(SydaRenAuctionActivitySubcomponentImpl component) {
            sydaRenAuctionActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = component.viewModelFactory();
            homedi.MainViewModelModule.Companion.getClass();
            cytero.CyteroCategoryViewModel viewModel = (cytero.CyteroCategoryViewModel) new ViewModelProvider(host, factory).get(Reflection.getOrCreateKotlinClass(cytero.CyteroCategoryViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        /**
         * Activity-owned HomeViewModel, handed to every HomeShoppingListFragment of this activity.
         */
        public static app.home2.HomeViewModel homeShoppingViewModel(SydaRenAuctionActivitySubcomponentImpl component) {
            sydaRenAuctionActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = component.viewModelFactory();
            homedi.MainViewModelModule.Companion.getClass();
            app.home2.HomeViewModel viewModel = (app.home2.HomeViewModel) new ViewModelProvider(host, factory).get(Reflection.getOrCreateKotlinClass(app.home2.HomeViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        /**
         * Activity-owned CyteRoTravelCategoryViewModel. Its repository is built once, when the
         * store first creates it.
         */
        public static app.cytero.travel.CyteRoTravelCategoryViewModel tourViewModel(SydaRenAuctionActivitySubcomponentImpl component) {
            sydaRenAuctionActivity host = component.host;
            app.viewmodel.provider.MapViewModelFactory factory = component.viewModelFactory();
            homedi.MainViewModelModule.Companion.getClass();
            app.cytero.travel.CyteRoTravelCategoryViewModel viewModel = (app.cytero.travel.CyteRoTravelCategoryViewModel) new ViewModelProvider(host, factory).get(Reflection.getOrCreateKotlinClass(app.cytero.travel.CyteRoTravelCategoryViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            return viewModel;
        }

        @Override
        public final void inject(com.ebay.kr.auction.sydaRenAuctionActivity instance) {
            // The activity receives only its injector. Its three view models are created when
            // fragments ask for them.
            instance.androidInjector = dispatchingAndroidInjector();
        }

        /**
         * Three entries. The fragment subcomponents build their own four-entry factories from
         * these three plus one of their own.
         */
        public final app.viewmodel.provider.MapViewModelFactory viewModelFactory() {
            return new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.of(app.home2.HomeViewModel.class, homeShoppingViewModelProvider, cytero.CyteroCategoryViewModel.class,
                    cyteroViewModelProvider, app.cytero.travel.CyteRoTravelCategoryViewModel.class, tourViewModelProvider));
        }

        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Expected size 16: the seven activity entries plus nine home fragments.
            ImmutableMap map = ImmutableMap.builderWithExpectedSize(16)
                    .put(sydaRenAuctionActivity.class, AppComponentImpl.getSydaRenAuctionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(VipActivity.class, AppComponentImpl.getVipActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ReviewWriteActivity.class, AppComponentImpl.getReviewWriteActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyCyteroActivity.class, AppComponentImpl.getMyCyteroActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(CLPActivity.class, AppComponentImpl.getCLPActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MyRecentViewItemActivity.class, AppComponentImpl.getMyRecentViewItemActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(HomeShoppingListFragment.class, homeShoppingListFragmentSubcomponentFactoryProvider)
                    .put(HomeAuctionBestFragment.class, homeAuctionBestFragmentSubcomponentFactoryProvider)
                    .put(DepartmentStoreFragment.class, departmentStoreFragmentSubcomponentFactoryProvider)
                    .put(HomeCornerBrandFragment.class, homeCornerBrandFragmentSubcomponentFactoryProvider)
                    .put(HomeCyteroFragment.class, homeCyteroFragmentSubcomponentFactoryProvider)
                    .put(TourFragment.class, tourFragmentSubcomponentFactoryProvider)
                    .put(HomeIxroRiaFragment.class, homeIxroRiaFragmentSubcomponentFactoryProvider)
                    .put(HomeStarDeliveryFragment.class, homeStarDeliveryFragmentSubcomponentFactoryProvider)
                    .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider).build();
            ImmutableMap map1 = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(map, map1);
        }
    }

    /**
     * HomeFragment's HomeMainViewModel lives in the fragment's own store, because host is the
     * fragment. Each HomeFragment therefore has its own instance, while all share the root's
     * HomeRepository.
     */
    public static final class HomeFragmentSubcomponentImpl implements app.di.fragment.HomeFragmentModule.HomeFragmentSubcomponent {
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;
        private final HomeFragment host;
        private Provider<com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel> homeViewModelProvider;

        public HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl, HomeFragment host) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
            this.host = host;
            Provider provider = AppComponentImpl.getHomeRepositoryProvider(appComponentImpl);
            // Plain factory over the root's HomeRepository provider. Each creation receives the
            // one DoubleCheck repository.
            homeViewModelProvider = new com.ebay.kr.auction.main.home.viewmodel.HomeViewModelFactory(provider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.home.fragment.HomeFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            HomeFragment host = this.host;
            // Only HomeMainViewModel is requested, and it comes from the fragment's store, so the
            // three activity entries in this map are not reached by this lookup.
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(app.home2.HomeViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getHomeShoppingViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    cytero.CyteroCategoryViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getCyteroViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl), app.cytero.travel.CyteRoTravelCategoryViewModel.class,
                    SydaRenAuctionActivitySubcomponentImpl.getTourViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel.class, homeViewModelProvider));
            homefragmentdi.HomeViewModelModule.Companion.getClass();
            com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel viewModel = (com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModel);
            // The injector field is set a second time, with a new injector over the same
            // providers.
            fragment.androidInjector = _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector();
        }
    }

    /**
     * Same wiring as HomeFragment: HomeMainViewModel in this fragment's store over the shared
     * HomeRepository. A HomeStarDeliveryFragment and a HomeFragment never hold the same view model
     * object.
     */
    public static final class HomeStarDeliveryFragmentSubcomponentImpl implements app.di.fragment.HomeStarDeliveryFragmentModule.HomeStarDeliveryFragmentSubcomponent {
        private final HomeStarDeliveryFragmentSubcomponentImpl homeStarDeliveryFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;
        private final HomeStarDeliveryFragment host;
        private Provider<com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel> homeViewModelProvider;

        public HomeStarDeliveryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl, HomeStarDeliveryFragment host) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
            this.host = host;
            Provider provider = AppComponentImpl.getHomeRepositoryProvider(appComponentImpl);
            homeViewModelProvider = new com.ebay.kr.auction.main.home.viewmodel.HomeViewModelFactory(provider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            HomeStarDeliveryFragment host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(app.home2.HomeViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getHomeShoppingViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    cytero.CyteroCategoryViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getCyteroViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl), app.cytero.travel.CyteRoTravelCategoryViewModel.class,
                    SydaRenAuctionActivitySubcomponentImpl.getTourViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel.class, homeViewModelProvider));
            homedi.HomeStarDeliveryViewModelModule.Companion.getClass();
            com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel viewModel = (com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModel);
            fragment.androidInjector = _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector();
        }
    }

    /**
     * The IxroRia chain is built per fragment subcomponent, but the view model is owned by the
     * activity. The first HomeIxroRiaFragment injected into an activity creates it; later ones
     * receive that stored instance, and their own chains go unused.
     */
    public static final class HomeIxroRiaFragmentSubcomponentImpl implements app.di.fragment.HomeIxroRiaFragmentModule.HomeIxroRiaFragmentSubcomponent {
        private final HomeIxroRiaFragmentSubcomponentImpl homeIxroRiaFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;
        private Provider<com.ebay.kr.auction.main.ixroria.repository.FreshFoodApi> provideHomeIxroRiaApiServiceProvider;
        private Provider<com.ebay.kr.auction.main.ixroria.repository.FreshFoodDataSource> homeIxroRiaDataSourceProvider;
        private Provider<com.ebay.kr.auction.main.ixroria.repository.FreshFoodPagingSource> homeIxroRiaRepositoryProvider;
        private Provider<com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel> homeIxroRiaViewModelProvider;

        /**
         * Unlike the other home fragments, the whole IxroRia chain is built per fragment
         * subcomponent: the service by SingleCheck, and the data source and repository by
         * DoubleCheck.
         */
        public HomeIxroRiaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
            Provider provider = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            provideHomeIxroRiaApiServiceProvider = dagger.internal.SingleCheck.provider(new IxroriaRepositoryFactory(provider));
            homeIxroRiaDataSourceProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.ixroria.repository.IxroRiaDataSourceFactory(provideHomeIxroRiaApiServiceProvider));
            homeIxroRiaRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.ebay.kr.auction.main.ixroria.repository.IxroRiaRepositoryFactory(homeIxroRiaDataSourceProvider));
            homeIxroRiaViewModelProvider = new com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModelFactory(homeIxroRiaRepositoryProvider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            // Uses the activity, not the fragment, as the ViewModelStore owner, so
            // IxroRiaViewModel survives the fragment being recreated.
            sydaRenAuctionActivity activity = SydaRenAuctionActivitySubcomponentImpl.getHost(_sydaRenAuctionActivitySubcomponentImpl);
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(app.home2.HomeViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getHomeShoppingViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    cytero.CyteroCategoryViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getCyteroViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl), app.cytero.travel.CyteRoTravelCategoryViewModel.class,
                    SydaRenAuctionActivitySubcomponentImpl.getTourViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel.class, homeIxroRiaViewModelProvider));
            martfooddi.HomeIxroRiaViewModelModule.Companion.getClass();
            com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel viewModel = (com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel) new ViewModelProvider(activity,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModel);
            // The injector field is written a second time, as in HomeFragment.
            fragment.androidInjector = _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector();
        }
    }

    /**
     * The view model is the activity-owned CyteRoTravelCategoryViewModel, shared by all
     * TourFragments of the activity.
     */
    public static final class TourFragmentSubcomponentImpl implements app.di.fragment.TourFragmentModule.TourFragmentSubcomponent {
        private final TourFragmentSubcomponentImpl tourFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public TourFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.homeTour.fragment.TourFragment fragment) {
            // TourFragment builds nothing of its own: the parent's injector, then the
            // activity-owned travel view model.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, SydaRenAuctionActivitySubcomponentImpl.tourViewModel(_sydaRenAuctionActivitySubcomponentImpl));
        }
    }

    /**
     * The view model is the activity-owned CyteroCategoryViewModel.
     */
    public static final class HomeCyteroFragmentSubcomponentImpl implements app.di.fragment.HomeCyteroFragmentModule.HomeCyteroFragmentSubcomponent {
        private final HomeCyteroFragmentSubcomponentImpl homeCyteroFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeCyteroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment fragment) {
            // The fragment's main view model is the activity's CyteroCategoryViewModel, built over
            // the root's tab data source.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, SydaRenAuctionActivitySubcomponentImpl.cyteroViewModel(_sydaRenAuctionActivitySubcomponentImpl));
        }
    }

    /**
     * Corner brand fragment: no view model. It gets the parent's injector and the root's
     * BrandItemRepository directly.
     */
    public static final class HomeCornerBrandFragmentSubcomponentImpl implements app.di.fragment.HomeCornerBrandFragmentModule.HomeCornerBrandFragmentSubcomponent {
        private final HomeCornerBrandFragmentSubcomponentImpl homeCornerBrandFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeCornerBrandFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment fragment) {
            fragment.androidInjector = _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector();
            // The raw provider's get() returns Object, so this cast is checked only at run time.
            // DoubleCheck makes the repository the same for every corner brand fragment in the
            // component.
            fragment.homeTabRepository = (com.ebay.kr.auction.main.repository.BrandItemRepository) AppComponentImpl.getHomeTabRepositoryProvider(appComponentImpl).get();
        }
    }

    /**
     * Like IxroRia, the view model is owned by the activity. Only the first
     * DepartmentStoreFragment injected into an activity uses the chain built here, and later ones
     * receive the stored instance.
     */
    public static final class DepartmentStoreFragmentSubcomponentImpl implements app.di.fragment.DepartmentStoreFragmentModule.DepartmentStoreFragmentSubcomponent {
        private final DepartmentStoreFragmentSubcomponentImpl departmentStoreFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;
        private Provider<com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreService> provideDepartmentStoreApiServiceProvider;
        private Provider<com.ebay.kr.auction.AuctionApi> provideGlobalServiceProvider;
        private Provider<com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreDataSource> departmentStoreDataSourceProvider;
        private Provider<com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryImpl> departmentStoreRepositoryImplProvider;
        private Provider<com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel> departmentStoreViewModelProvider;

        /**
         * Builds its own SingleCheck AuctionApi on the Stargate root, separate from the root's,
         * plus a department store service on Imapi. The data source, repository and view model
         * factories above them are plain.
         */
        public DepartmentStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
            Provider provider = AppComponentImpl.getProvideImapiOptionsProvider(appComponentImpl);
            provideDepartmentStoreApiServiceProvider = dagger.internal.SingleCheck.provider(new DepartmentStoreRepositoryFactory(provider));
            Provider provider1 = AppComponentImpl.getProvideStargateOptionsProvider(appComponentImpl);
            provideGlobalServiceProvider = dagger.internal.SingleCheck.provider(new StargateServiceFactory(provider1));
            departmentStoreDataSourceProvider = new com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreDataSourceFactory(provideDepartmentStoreApiServiceProvider,
                    provideGlobalServiceProvider);
            departmentStoreRepositoryImplProvider = new com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryFactory((com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreDataSourceFactory) departmentStoreDataSourceProvider);
            departmentStoreViewModelProvider = new com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModelFactory((com.ebay.kr.auction.main.departmentstore.repository.DepartmentStoreRepositoryFactory) departmentStoreRepositoryImplProvider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            sydaRenAuctionActivity activity = SydaRenAuctionActivitySubcomponentImpl.getHost(_sydaRenAuctionActivitySubcomponentImpl);
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(app.home2.HomeViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getHomeShoppingViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    cytero.CyteroCategoryViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getCyteroViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl), app.cytero.travel.CyteRoTravelCategoryViewModel.class,
                    SydaRenAuctionActivitySubcomponentImpl.getTourViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel.class, departmentStoreViewModelProvider));
            departmentstoredi.DepartmentStoreViewModelModule.Companion.getClass();
            com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel viewModel = (com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel) new ViewModelProvider(activity,
                    factory)
                    .get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModel);
        }
    }

    /**
     * Best list on the Stargate root. Its BestViewModel lives in the fragment's store, so each
     * best fragment has its own, built over a repository created at that moment from one service
     * per fragment subcomponent.
     */
    public static final class HomeAuctionBestFragmentSubcomponentImpl implements app.di.fragment.HomeAuctionBestFragmentModule.HomeAuctionBestFragmentSubcomponent {
        private final HomeAuctionBestFragmentSubcomponentImpl homeAuctionBestFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;
        private final HomeAuctionBestFragment host;
        private Provider<com.ebay.kr.auction.main.best.repository.BestApiService> provideHomeBestServiceProvider;
        private Provider<com.ebay.kr.auction.main.best.repository.BestDataSource> homeBestDataSourceProvider;
        private Provider<com.ebay.kr.auction.main.best.repository.BestRepository> homeBestRepositoryProvider;
        private Provider<com.ebay.kr.auction.main.best.viewmodel.BestViewModel> homeAuctionBestViewModelProvider;

        public HomeAuctionBestFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl, HomeAuctionBestFragment host) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
            this.host = host;
            Provider provider = AppComponentImpl.getProvideStargateOptionsProvider(appComponentImpl);
            provideHomeBestServiceProvider = dagger.internal.SingleCheck.provider(new BestRepositoryFactory(provider));
            homeBestDataSourceProvider = new com.ebay.kr.auction.main.best.repository.BestDataSourceFactory(provideHomeBestServiceProvider);
            homeBestRepositoryProvider = new com.ebay.kr.auction.main.best.repository.BestRepositoryFactory((com.ebay.kr.auction.main.best.repository.BestDataSourceFactory) homeBestDataSourceProvider);
            homeAuctionBestViewModelProvider = new com.ebay.kr.auction.main.best.viewmodel.BestViewModelFactory((com.ebay.kr.auction.main.best.repository.BestRepositoryFactory) homeBestRepositoryProvider);
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            HomeAuctionBestFragment host = this.host;
            app.viewmodel.provider.MapViewModelFactory factory = new app.viewmodel.provider.MapViewModelFactory(ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<? extends androidx.lifecycle.ViewModel>>of(app.home2.HomeViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getHomeShoppingViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    cytero.CyteroCategoryViewModel.class, SydaRenAuctionActivitySubcomponentImpl.getCyteroViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl), app.cytero.travel.CyteRoTravelCategoryViewModel.class,
                    SydaRenAuctionActivitySubcomponentImpl.getTourViewModelProvider(_sydaRenAuctionActivitySubcomponentImpl),
                    com.ebay.kr.auction.main.best.viewmodel.BestViewModel.class, homeAuctionBestViewModelProvider));
            homedi.HomeAuctionBestViewModelModule.Companion.getClass();
            com.ebay.kr.auction.main.best.viewmodel.BestViewModel viewModel = (com.ebay.kr.auction.main.best.viewmodel.BestViewModel) new ViewModelProvider(host,
                    factory).get(Reflection.getOrCreateKotlinClass(com.ebay.kr.auction.main.best.viewmodel.BestViewModel.class));
            Preconditions.checkNotNullFromProvides(viewModel);
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModel);
        }
    }

    /**
     * Shopping list fragment: the activity-owned HomeViewModel, shared with every other shopping
     * list fragment of the same activity.
     */
    public static final class HomeShoppingListFragmentSubcomponentImpl implements app.di.fragment.HomeShoppingListFragmentModule.HomeShoppingListFragmentSubcomponent {
        private final HomeShoppingListFragmentSubcomponentImpl homeShoppingListFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeShoppingListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final void inject(com.ebay.kr.auction.main.fragment.HomeShoppingListFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, _sydaRenAuctionActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, SydaRenAuctionActivitySubcomponentImpl.homeShoppingViewModel(_sydaRenAuctionActivitySubcomponentImpl));
        }
    }

    /**
     * Creates a per-activity graph on each call. getClass() throws NullPointerException for a null
     * activity before anything is built, and the activity is kept as the view model store owner.
     */
    public static final class MyRecentViewItemActivitySubcomponentFactory implements MyRecentViewItemActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public MyRecentViewItemActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.recentview.MyRecentViewItemActivity activity) {
            activity.getClass();
            return new RecentViewItemSubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates a CLPFragment subcomponent bound to the activity subcomponent this factory was
     * given. The fragment is null-checked but not kept.
     */
    public static final class CLPFragmentSubcomponentFactory implements app.compose.marker.ClpFragmentModule.ClpFragmentSubcomponent.ClpFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final CLPActivitySubcomponentImpl cLPActivitySubcomponentImpl;

        public CLPFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CLPActivitySubcomponentImpl cLPActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cLPActivitySubcomponentImpl = cLPActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(CLPFragment instance) {
            instance.getClass();
            return new CLPFragmentSubcomponentImpl(appComponentImpl, cLPActivitySubcomponentImpl);
        }
    }

    /**
     * One CLPActivity subcomponent per create call, keeping the activity as the owner of both
     * category view models.
     */
    public static final class CLPActivitySubcomponentFactory implements CLPActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public CLPActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.gnb.screen.activity.CLPActivity activity) {
            activity.getClass();
            return new CLPActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Keeps the fragment as host, so its CyteroListViewModel is owned by that fragment.
     */
    public static final class AuctionCyteroFragmentSubcomponentFactory implements ecoupondi.AuctionCyteroFragmentModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl;

        public AuctionCyteroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.myCyteroActivitySubcomponentImpl = myCyteroActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.cytero.AuctionCyteroFragment fragment) {
            // Throws NullPointerException for a null fragment before the subcomponent is built.
            fragment.getClass();
            return new AuctionCyteroFragmentSubcomponentImpl(appComponentImpl, myCyteroActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The activity is null-checked but not kept. MyCytero's activity view model does not use an
     * activity store.
     */
    public static final class MyCyteroActivitySubcomponentFactory implements MyCyteroActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public MyCyteroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.cytero.MyCyteroActivity instance) {
            instance.getClass();
            return new MyCyteroActivitySubcomponentImpl(appComponentImpl);
        }
    }

    /**
     * SettingsFragment subcomponent bound to its activity subcomponent. Nothing per fragment is
     * kept.
     */
    public static final class SettingsFragmentSubcomponentFactory implements settingsdi.SettingsFragmentModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        public SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.settings.ui.SettingsFragment instance) {
            instance.getClass();
            return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl);
        }
    }

    /**
     * SettingsActivity is null-checked, not kept. Each call returns a new subcomponent.
     */
    public static final class SettingsActivitySubcomponentFactory implements SettingsActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.settings.ui.SettingsActivity instance) {
            instance.getClass();
            return new SettingsActivitySubcomponentImpl(appComponentImpl);
        }
    }

    /**
     * ReviewCompletedFragment subcomponents share the activity subcomponent, and through it the
     * one ReviewWriteViewModel.
     */
    public static final class ReviewCompletedFragmentSubcomponentFactory implements com.ebay.kr.auction.review.ReviewCompletedFragmentModule.ReviewCompletedFragmentSubcomponent.ReviewCompletedFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl;

        public ReviewCompletedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.reviewWriteActivitySubcomponentImpl = reviewWriteActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.review.fragment.ReviewCompletedFragment instance) {
            instance.getClass();
            return new ReviewCompletedFragmentSubcomponentImpl(appComponentImpl, reviewWriteActivitySubcomponentImpl);
        }
    }

    /**
     * ReviewWriteFragment subcomponents are bound to the same activity subcomponent as their
     * completed sibling.
     */
    public static final class ReviewWriteFragmentSubcomponentFactory implements com.ebay.kr.auction.review.ReviewWriteFragmentModule.ReviewWriteFragmentSubcomponent.ReviewWriteFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl;

        public ReviewWriteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.reviewWriteActivitySubcomponentImpl = reviewWriteActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.review.fragment.ReviewWriteFragment instance) {
            instance.getClass();
            return new ReviewWriteFragmentSubcomponentImpl(appComponentImpl, reviewWriteActivitySubcomponentImpl);
        }
    }

    /**
     * Keeps the activity as the store owner for ReviewWriteViewModel.
     */
    public static final class ReviewWriteActivitySubcomponentFactory implements ReviewWriteActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public ReviewWriteActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.review.ReviewWriteActivity activity) {
            activity.getClass();
            return new ReviewWriteActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Return and exchange fragment subcomponent, bound to its VipActivity subcomponent for the
     * claim and detail view models.
     */
    public static final class VipItemReturnExchangeFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.VipItemReturnExchangeModule.VipItemReturnExchangeSubcomponent.VipItemReturnExchangeSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipItemReturnExchangeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment instance) {
            instance.getClass();
            return new VipItemReturnExchangeFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Q&A fragment subcomponent, bound to the VipActivity subcomponent that owns QnaViewModel.
     */
    public static final class VipItemQnaFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.VipItemQnaModule.VipItemQnaFragmentSubcomponent.VipItemQnaFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipItemQnaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment instance) {
            instance.getClass();
            return new VipItemQnaFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Web detail fragment subcomponent. The fragment is null-checked and not kept.
     */
    public static final class ItemOriginalDetailWebFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ItemOriginalDetailWebFragmentModule.ItemOriginalDetailWebFragmentSubcomponent.ItemOriginalDetailWebFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOriginalDetailWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment instance) {
            instance.getClass();
            return new ItemOriginalDetailWebFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * ReviewFragment subcomponent on the item page, reading its view models from the VipActivity
     * subcomponent.
     */
    public static final class ReviewFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ReviewFragmentModule.ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ReviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.review.ui.ReviewFragment instance) {
            instance.getClass();
            return new ReviewFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Group item detail subcomponent, bound to its VipActivity subcomponent.
     */
    public static final class GroupItemDetailFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.GroupItemDetailFragmentModule.GroupItemDetailFragmentSubcomponent.GroupItemDetailFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public GroupItemDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment instance) {
            instance.getClass();
            return new GroupItemDetailFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Group item fragment subcomponent. Its DetailViewModel comes from the parent.
     */
    public static final class VipGroupItemFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.VipGroupItemFragmentModule.VipGroupItemFragmentSubcomponent.VipGroupItemFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipGroupItemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment instance) {
            instance.getClass();
            return new VipGroupItemFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Detail fragment subcomponent, bound to its VipActivity subcomponent.
     */
    public static final class VipDetailFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.VipDetailFragmentModule.VipDetailFragmentSubcomponent.VipDetailFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public VipDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment instance) {
            instance.getClass();
            return new VipDetailFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Option fragment subcomponent. The ad type and ad code it injects are read from the parent's
     * activity.
     */
    public static final class ItemOptionFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ItemOptionFragmentModule.ItemOptionFragmentSubcomponent.ItemOptionFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.item.option.ItemOptionFragment instance) {
            instance.getClass();
            return new ItemOptionFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * ReviewViewerFragment subcomponent on the item page, bound to the VipActivity subcomponent.
     */
    public static final class ReviewViewerFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ReviewViewerFragmentModule.ReviewViewerFragmentSubcomponent.ReviewViewerFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ReviewViewerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment instance) {
            instance.getClass();
            return new ReviewViewerFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Extra option fragment subcomponent. Its ItemOptionViewModel comes from the parent.
     */
    public static final class ExtraOptionFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ExtraOptionFragmentModule.ExtraOptionFragmentSubcomponent.ExtraOptionFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ExtraOptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.item.option.ExtraOptionFragment instance) {
            instance.getClass();
            return new ExtraOptionFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Option value fragment subcomponent, bound to its VipActivity subcomponent.
     */
    public static final class OptionValueFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.OptionValueFragmentModule.OptionValueFragmentSubcomponent.OptionValueFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public OptionValueFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.item.option.OptionValueFragment instance) {
            instance.getClass();
            return new OptionValueFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * Option container subcomponent, sharing the parent's ItemOptionViewModel.
     */
    public static final class ItemOptionContainerFragmentSubcomponentFactory implements com.ebay.kr.auction.vip.di.ItemOptionContainerFragmentModule.ItemOptionContainerFragmentSubcomponent.ItemOptionContainerFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

        public ItemOptionContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.item.option.ItemOptionContainerFragment instance) {
            instance.getClass();
            return new ItemOptionContainerFragmentSubcomponentImpl(appComponentImpl, vipActivitySubcomponentImpl);
        }
    }

    /**
     * One VipActivity subcomponent per create call. Because it keeps the activity, its
     * ReviewViewModel chain and view models belong to that page only.
     */
    public static final class VipActivitySubcomponentFactory implements VipActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public VipActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.vip.original.VipActivity activity) {
            activity.getClass();
            return new VipActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Keeps the fragment, which becomes the store owner of its HomeMainViewModel.
     */
    public static final class HomeFragmentSubcomponentFactory implements app.di.fragment.HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.home.fragment.HomeFragment fragment) {
            fragment.getClass();
            return new HomeFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Keeps the fragment as the store owner, as the HomeFragment factory does.
     */
    public static final class HomeStarDeliveryFragmentSubcomponentFactory implements app.di.fragment.HomeStarDeliveryFragmentModule.HomeStarDeliveryFragmentSubcomponent.HomeStarDeliveryFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeStarDeliveryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment fragment) {
            fragment.getClass();
            return new HomeStarDeliveryFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Does not keep the fragment. IxroRiaViewModel is stored in the activity instead.
     */
    public static final class HomeIxroRiaFragmentSubcomponentFactory implements app.di.fragment.HomeIxroRiaFragmentModule.HomeIxroRiaFragmentSubcomponent.HomeIxroRiaFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeIxroRiaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment instance) {
            instance.getClass();
            return new HomeIxroRiaFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * The fragment is null-checked only. TourFragment's view model belongs to the activity.
     */
    public static final class TourFragmentSubcomponentFactory implements app.di.fragment.TourFragmentModule.TourFragmentSubcomponent.TourFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public TourFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.homeTour.fragment.TourFragment instance) {
            instance.getClass();
            return new TourFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * The fragment is null-checked only. CyteroCategoryViewModel belongs to the activity.
     */
    public static final class HomeCyteroFragmentSubcomponentFactory implements app.di.fragment.HomeCyteroFragmentModule.HomeCyteroFragmentSubcomponent.HomeCyteroFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeCyteroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment instance) {
            instance.getClass();
            return new HomeCyteroFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * Corner brand subcomponent. It needs only the root and the activity subcomponent.
     */
    public static final class HomeCornerBrandFragmentSubcomponentFactory implements app.di.fragment.HomeCornerBrandFragmentModule.HomeCornerBrandFragmentSubcomponent.HomeCornerBrandFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeCornerBrandFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment instance) {
            instance.getClass();
            return new HomeCornerBrandFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * Does not keep the fragment. DepartmentStoreViewModel is stored in the activity.
     */
    public static final class DepartmentStoreFragmentSubcomponentFactory implements app.di.fragment.DepartmentStoreFragmentModule.DepartmentStoreFragmentSubcomponent.DepartmentStoreFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public DepartmentStoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment instance) {
            instance.getClass();
            return new DepartmentStoreFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * Keeps the fragment, whose store then owns its BestViewModel.
     */
    public static final class HomeAuctionBestFragmentSubcomponentFactory implements app.di.fragment.HomeAuctionBestFragmentModule.HomeAuctionBestFragmentSubcomponent.HomeAuctionBestFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeAuctionBestFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment fragment) {
            fragment.getClass();
            return new HomeAuctionBestFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The fragment is null-checked only. HomeViewModel belongs to the activity.
     */
    public static final class HomeShoppingListFragmentSubcomponentFactory implements app.di.fragment.HomeShoppingListFragmentModule.HomeShoppingListFragmentSubcomponent.HomeShoppingListFragmentSubcomponentBuilder {
        private final AppComponentImpl appComponentImpl;
        private final SydaRenAuctionActivitySubcomponentImpl _sydaRenAuctionActivitySubcomponentImpl;

        public HomeShoppingListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SydaRenAuctionActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            _sydaRenAuctionActivitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.main.fragment.HomeShoppingListFragment instance) {
            instance.getClass();
            return new HomeShoppingListFragmentSubcomponentImpl(appComponentImpl, _sydaRenAuctionActivitySubcomponentImpl);
        }
    }

    /**
     * One home activity subcomponent per create call, keeping the activity. Every home fragment
     * subcomponent created under it shares this one.
     */
    public static final class SydaRenAuctionActivitySubcomponentFactory implements SydaRenAuctionActivityModule.Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        public SydaRenAuctionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final AndroidInjector create(com.ebay.kr.auction.sydaRenAuctionActivity activity) {
            activity.getClass();
            return new SydaRenAuctionActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }
}
