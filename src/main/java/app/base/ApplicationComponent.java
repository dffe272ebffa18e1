/*
 * Builds and holds the app's Dagger Hilt dependency graph. The root ApplicationComponent lazily
 * creates app-wide singletons (Retrofit service proxies, the database, its favorite-category DAO
 * and a few module-built API objects). It also hands out builders for child components: service
 * and activity-retained components from the root, activity and view-model components from the
 * retained one, and view and fragment components from the activity one. Each child keeps
 * references to its parents, so every object a view model needs is reached back through the root's
 * fields. View models are resolved by class name: the activity component publishes a set of 70
 * names, and getHiltViewModelMap maps each of those names to a SwitchingProvider whose integer id
 * picks the constructor call. Every lazy singleton uses one pattern: a volatile field that starts
 * as a MemoizedSentinel, double-checked locking on that sentinel, and DoubleCheck.reentrantCheck
 * before the volatile write publishes the result.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.rennovik.app.AdultVerificationWebViewActivity;
import com.rennovik.app.MainActivity;
import com.rennovik.app.WebViewActivity;
import com.rennovik.app.core.ImageUploadViewModel;
import com.rennovik.app.core.ImageViewActivity;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.UserInformationViewModel;
import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.core.db.RennovikDatabase;
import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.dialog.MarketingPushViewModel;
import com.rennovik.app.follow.FollowActivity;
import com.rennovik.app.follow.FollowFragment;
import com.rennovik.app.follow.FollowListFragment;
import com.rennovik.app.follow.FollowListViewModel;
import com.rennovik.app.follow.FollowRecommendListActivity;
import com.rennovik.app.follow.FollowRecommendListViewModel;
import com.rennovik.app.home.AdvertisementService;
import com.rennovik.app.home.HomeFragment;
import com.rennovik.app.home.HomeListFragment;
import com.rennovik.app.home.HomeListViewModel;
import com.rennovik.app.home.HomeViewModel;
import com.rennovik.app.home.MainFragment;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.home.SimilarProjectViewModel;
import com.rennovik.app.home.backing.BackingActivity;
import com.rennovik.app.home.backing.BackingCancelActivity;
import com.rennovik.app.home.backing.BackingCompleteActivity;
import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;
import com.rennovik.app.home.backing.BackingCompleteViewModel;
import com.rennovik.app.home.backing.BackingListFragment;
import com.rennovik.app.home.backing.BackingListViewModel;
import com.rennovik.app.home.backing.BackingTabActivity;
import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.home.backing.BackingTabWrapperActivity;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.home.discover.DiscoverDetailViewModel;
import com.rennovik.app.home.discover.DiscoverFragment;
import com.rennovik.app.home.discover.DiscoverViewModel;
import com.rennovik.app.home.discover.SearchFragment;
import com.rennovik.app.home.discover.SearchResultFragment;
import com.rennovik.app.home.discover.SearchViewModel;
import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity;
import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationViewModel;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.home.favorite.LikeFragment;
import com.rennovik.app.home.favorite.LikeViewModel;
import com.rennovik.app.home.myinfo.MyInfoFragment;
import com.rennovik.app.home.myinfo.MyInfoViewModel;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.home.myinfo.badge.BadgeViewModel;
import com.rennovik.app.home.myinfo.coupon.CouponListActivity;
import com.rennovik.app.home.myinfo.coupon.CouponViewModel;
import com.rennovik.app.home.myinfo.message.MessageFragment;
import com.rennovik.app.home.myinfo.message.MessageListFragment;
import com.rennovik.app.home.myinfo.message.MessageListViewModel;
import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;
import com.rennovik.app.home.myinfo.myproject.MyProjectActivity;
import com.rennovik.app.home.myinfo.myproject.MyProjectViewModel;
import com.rennovik.app.home.myinfo.review.MyReviewCanWriteListViewModel;
import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;
import com.rennovik.app.home.myinfo.review.MyReviewsCanWriteFragment;
import com.rennovik.app.home.myinfo.review.MyWrittenReviewListViewModel;
import com.rennovik.app.home.myinfo.review.MyWrittenReviewsFragment;
import com.rennovik.app.home.myinfo.settings.SettingViewModel;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;
import com.rennovik.app.home.myinfo.settings.account.AccountViewModel;
import com.rennovik.app.home.myinfo.settings.account.DropOutActivity;
import com.rennovik.app.home.myinfo.settings.account.LegacyAccountSettingActivity;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailActivity;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterSendFragment;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterViewModel;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeViewModel;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordActivity;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordViewModel;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneActivity;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneViewModel;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;
import com.rennovik.app.home.myinfo.settings.address.AddressPickViewModel;
import com.rennovik.app.home.myinfo.settings.address.AddressViewModel;
import com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingViewModel;
import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationActivity;
import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationViewModel;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordViewModel;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStepViewModel;
import com.rennovik.app.home.myinfo.settings.payment.AddCardViewModel;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentAddAccountActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import com.rennovik.app.home.myinfo.settings.payment.PaymentPickActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentViewModel;
import com.rennovik.app.home.myinfo.settings.profile.LegacyProfileSettingActivity;
import com.rennovik.app.home.myinfo.settings.profile.PrivacyInformationSettingActivity;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingViewModel;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaViewModel;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroViewModel;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameViewModel;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlViewModel;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteViewModel;
import com.rennovik.app.home.notification.NotificationActivity;
import com.rennovik.app.home.notification.NotificationFragment;
import com.rennovik.app.home.notification.NotificationViewModel;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.home.projects.collections.CollectionListViewModel;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.image.AlbumListActivity;
import com.rennovik.app.image.BucketFragment;
import com.rennovik.app.image.ImagePickerActivity;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.message.MessageViewModel;
import com.rennovik.app.profile.ProfileFragment;
import com.rennovik.app.profile.ProfileProjectActivity;
import com.rennovik.app.profile.ProfileProjectViewModel;
import com.rennovik.app.profile.ProfileViewModel;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.profile.ReviewListActivity;
import com.rennovik.app.profile.ReviewViewModel;
import com.rennovik.app.project.PaymentActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ProjectDetailViewModel;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.ProjectStoryFragment;
import com.rennovik.app.project.ShareBottomSheetFragment;
import com.rennovik.app.project.ShareViewModel;
import com.rennovik.app.core.network.BranchViewModel;
import com.rennovik.app.project.StoryViewModel;
import com.rennovik.app.project.available_coupon.AvailableCouponViewModel;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.community.CommunityDetailViewModel;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CommunityUploadViewModel;
import com.rennovik.app.project.community.CommunityViewModel;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.project.option.OptionViewModel;
import com.rennovik.app.project.option.RewardCartFragment;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.overall.OverAllFragment;
import com.rennovik.app.project.overall.OverAllViewModel;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.project.recent.RecentProjectViewModel;
import com.rennovik.app.project.report.ProjectReportActivity;
import com.rennovik.app.project.report.ProjectReportFragment;
import com.rennovik.app.project.report.ProjectReportInfringementFragment;
import com.rennovik.app.project.report.ProjectReportSelectFragment;
import com.rennovik.app.project.report.ProjectReportViewModel;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.app.project.review.ReviewWriteViewModel;
import com.rennovik.app.sign.EmailSignInFragment;
import com.rennovik.app.sign.ResetPasswordActivity;
import com.rennovik.app.sign.ResetPasswordViewModel;
import com.rennovik.app.sign.SignInActivity;
import com.rennovik.app.sign.SignInFragment;
import com.rennovik.app.sign.SignInViewModel;
import com.rennovik.app.sign.SignUpFragment;
import com.rennovik.app.sign.SignUpInputActivity;
import com.rennovik.app.sign.SignUpInputViewModel;
import com.rennovik.app.splash.FavoriteCategoryFragment;
import com.rennovik.app.splash.FavoriteCategoryViewModel;
import com.rennovik.app.splash.MarketingLandingActivity;
import com.rennovik.app.splash.MarketingLandingViewModel;
import com.rennovik.app.splash.OnBoardingActivity;
import com.rennovik.app.splash.OnBoardingViewModel;
import com.rennovik.app.splash.PushPermissionActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.app.splash.SplashViewModel;
import com.rennovik.app.splash.UserInformationFragment;

import app.fragments.PromotionBannerFragment;
import app.callback.CardInfo;
import app.fragments.ProjectFilterBottomSheet;
import app.fragments.CategoryTutorialDialog;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import app.category.FavoriteCategoryDao;
import app.modules.AnalyticsModule;
import app.modules.AppModule;
import app.modules.ConverterModule;
import app.modules.DataModule;
import app.modules.DatabaseModule;
import app.modules.DispatcherModule;
import app.modules.InterceptorModule;
import app.modules.PreferenceModule;
import app.modules.RepositoryModule;
import app.modules.ServiceModule;
import app.modules.StorageModule;
import app.network.api.AccountRepositoryImpl;
import app.network.api.AppSetupApi;
import app.network.api.AppSetupApiImpl;
import app.network.api.AwsUploadApiImpl;
import app.network.api.BadgeApiClient;
import app.network.api.CouponRepositoryImpl;
import app.network.api.FollowApiImpl;
import app.network.api.HomeApi;
import app.network.api.MainApi;
import app.network.api.MainApiClient;
import app.network.api.MessageApiImpl;
import app.network.api.NotificationService;
import app.network.api.NotificationServiceDelegate;
import app.network.api.PostUrlApiImpl;
import app.network.api.ProjectApi;
import app.network.api.RawApiImpl;
import app.network.api.SearchKeywordClient;
import app.network.api.StaticContentRepository;
import api.AvatarApi;
import api.OnboardingApi;
import api.PresignedUrlApi;
import api.SearchApi;
import api.UserApi;
import app.viewmodel.hilt.HiltViewModelFactories;
import network2.ApiModule;
import network2.NetworkModule;

/**
 * Root of the component tree. Every child component below keeps a reference to this instance and
 * reads its lazily filled fields directly, so all children of one root share the same service
 * proxies, API objects and database.
 */
public final class ApplicationComponent extends AbstractHiltBase {
    /**
     * Self reference handed to each child builder so the nested static classes can reach the
     * root's shared fields without an enclosing instance.
     */
    public final ApplicationComponent component = this;
    // Each lazily created singleton starts out as a sentinel and is replaced on first use.
    public volatile Object userService = new MemoizedSentinel();
    /**
     * Filled by getDatabase on first use. A direct read could still see the sentinel, so the code
     * here goes through getDatabase instead of reading this field.
     */
    public volatile Object database = new MemoizedSentinel();
    /**
     * Holds the favorite-category DAO taken from the database. It is filled inside
     * provideUserRepository, so the first user repository ever built is also what opens the
     * database.
     */
    public volatile Object categoryDao = new MemoizedSentinel();
    /**
     * Retrofit proxy for api.CouponApi, created once and shared by every CouponRepositoryImpl that
     * provideCouponRepository returns. The api.* types are the service interfaces handed to
     * Retrofit; the app.network.api.* types with the same simple names are the repository
     * interfaces that view models receive.
     */
    public volatile Object couponService = new MemoizedSentinel();
    /**
     * Proxy for api.ProjectApi; every MainApiClient returned by provideProjectRepository wraps
     * this one object.
     */
    public volatile Object projectService = new MemoizedSentinel();
    /**
     * Proxy for api.FollowApi, wrapped in a new FollowApiImpl on each provideFollowRepository
     * call.
     */
    public volatile Object followService = new MemoizedSentinel();
    /**
     * Proxy for api.BadgeApi; in this class it is read and written only by provideBadgeRepository.
     */
    public volatile Object badgeService = new MemoizedSentinel();
    /**
     * Holds the api.HomeApi object that app.base.NetworkModule.provideApiService builds from
     * apiModule; it is not a Retrofit.create proxy like most of its neighbours.
     */
    public volatile Object awsService = new MemoizedSentinel();
    /**
     * Filled only by view-model id 32, which runs the double-checked creation inline through
     * ApiModule.provideTikXmlApi.
     */
    public volatile Object fileUploadService = new MemoizedSentinel();
    /**
     * Presigned-URL service proxy, also filled only by view-model id 32, after fileUploadService
     * has been resolved.
     */
    public volatile Object preSignService = new MemoizedSentinel();
    /**
     * Proxy for api.MessageApi, shared by every MessageApiImpl that provideMessageRepository
     * returns.
     */
    public volatile Object messageService = new MemoizedSentinel();
    /**
     * Holds the OnboardingApi proxy; provideDeviceRepository wraps it in a new AppSetupApiImpl on
     * each call.
     */
    public volatile Object deviceService = new MemoizedSentinel();
    /**
     * SearchApi proxy, filled only inside view-model id 60.
     */
    public volatile Object searchService = new MemoizedSentinel();
    /**
     * Filled only when ServiceCImpl injects an AdvertisementService; it holds the AvatarApi object
     * returned by ApiModule.provideDataApi.
     */
    public volatile Object advertisementApi = new MemoizedSentinel();
    /**
     * Only source of Context in this class: getDatabase and ActivityCImpl.getFactoryComponent both
     * obtain their context from it.
     */
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;
    public final DataModule dataModule;
    public final RepositoryModule repositoryModule;
    public final ServiceModule serviceModule;
    public final StorageModule storageModule;
    public final PreferenceModule preferenceModule;
    public final DatabaseModule databaseModule;
    public final DispatcherModule dispatcherModule;
    /**
     * Read when awsService is first built, as the argument to
     * app.base.NetworkModule.provideApiService.
     */
    public final ApiModule apiModule;
    /**
     * Typed as the imported network2.NetworkModule, which shadows the same-package
     * app.base.NetworkModule; that one is reached only by its full name. Its provideRetrofit backs
     * most lazy service fields, and it is also the argument to ApiModule.provideDataApi and
     * ApiModule.provideTikXmlApi.
     */
    public final NetworkModule networkModule;
    public final InterceptorModule interceptorModule;
    public final ConverterModule converterModule;
    public final AnalyticsModule analyticsModule;

    /**
     * Only stores the fourteen modules. No provider method runs here, so constructing the root
     * does no network, disk or database work; all of that waits for the first getter or provider
     * call.
     */
    public ApplicationComponent(AppModule appModule, ApplicationContextModule applicationContextModule,
            DataModule dataModule, RepositoryModule repositoryModule, ServiceModule serviceModule,
            StorageModule storageModule, PreferenceModule preferenceModule, DatabaseModule databaseModule,
            DispatcherModule dispatcherModule, ApiModule apiModule, NetworkModule networkModule,
            InterceptorModule interceptorModule, ConverterModule converterModule, AnalyticsModule analyticsModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.repositoryModule = repositoryModule;
        this.serviceModule = serviceModule;
        this.storageModule = storageModule;
        this.preferenceModule = preferenceModule;
        this.databaseModule = databaseModule;
        this.dispatcherModule = dispatcherModule;
        this.apiModule = apiModule;
        this.networkModule = networkModule;
        this.interceptorModule = interceptorModule;
        this.converterModule = converterModule;
        this.analyticsModule = analyticsModule;
    }

    /**
     * Returns a new AccountRepositoryImpl on every call, typed as MainApi, over two shared
     * objects: the UserApi proxy and the favorite-category DAO. On the very first call it creates
     * the proxy, opens the database and reads its DAO, all on the calling thread, so the first
     * view model that needs a user repository carries that cost.
     */
    public static MainApi provideUserRepository(ApplicationComponent component) {
        // Resolved before the DAO and outside the DAO's lock. The userService lock is released
        // before the categoryDao lock is taken, so the two are never held together.
        UserApi userService = component.getUserService();
        // Local copy so that the fast path reads the volatile field only once.
        Object local = component.categoryDao;
        // Once the DAO has been published, this test fails and no lock is taken.
        if (local instanceof MemoizedSentinel) {
            // Locks the sentinel object itself. Each lazy field starts with its own
            // MemoizedSentinel, so different fields are guarded by different locks and building
            // one service does not block readers of another.
            synchronized (local) {
                // Second read under the lock: if another thread published the DAO while this one
                // waited, that DAO is reused and the database is not asked again.
                local = component.categoryDao;
                if (local instanceof MemoizedSentinel) {
                    // Takes the database sentinel's lock while the categoryDao lock is held, so
                    // the lock order here is categoryDao, then database; any new code that takes
                    // both should keep that order.
                    RennovikDatabase database = component.getDatabase();
                    local = database.favoriteCategoryDao();
                    // A null DAO throws NullPointerException before the field is written, so the
                    // field stays a sentinel and the next call tries again.
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    // Throws IllegalStateException if the field was set to a different object
                    // while this one was being made; since the lock keeps other threads out, only
                    // a recursive call for the same field on this thread could do that.
                    DoubleCheck.reentrantCheck(component.categoryDao, local);
                    // The volatile write publishes the finished DAO, and later readers take the
                    // lock-free path.
                    component.categoryDao = local;
                }
            }
        }
        FavoriteCategoryDao categoryDao = (FavoriteCategoryDao) local;
        // Repository objects are not cached: two view models each get their own
        // AccountRepositoryImpl, but both wrap the same UserApi and the same DAO.
        return new AccountRepositoryImpl(userService, categoryDao);
    }

    /**
     * Caches the api.CouponApi proxy in couponService and returns a new CouponRepositoryImpl
     * around it on each call. The declared return type is the app.network.api.CouponApi interface,
     * not the service interface of the same simple name.
     */
    public static app.network.api.CouponApi provideCouponRepository(ApplicationComponent component) {
        Object local = component.couponService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.couponService;
                if (local instanceof MemoizedSentinel) {
                    // Retrofit.create builds a proxy that implements the interface; this proxy,
                    // not the Retrofit instance, is what the field caches.
                    local = component.networkModule.provideRetrofit().create(api.CouponApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.couponService, local);
                    component.couponService = local;
                }
            }
        }
        api.CouponApi service = (api.CouponApi) local;
        return new CouponRepositoryImpl(service);
    }

    /**
     * Same shape for projects: the api.ProjectApi proxy is cached in projectService and a new
     * MainApiClient wraps it each time. The declared return type is ProjectApi from
     * app.network.api.
     */
    public static ProjectApi provideProjectRepository(ApplicationComponent component) {
        Object local = component.projectService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.projectService;
                if (local instanceof MemoizedSentinel) {
                    // Created lazily, so if no requested view model needs a project repository,
                    // this proxy is never created.
                    local = component.networkModule.provideRetrofit().create(api.ProjectApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.projectService, local);
                    component.projectService = local;
                }
            }
        }
        api.ProjectApi projectService = (api.ProjectApi) local;
        return new MainApiClient(projectService);
    }

    /**
     * Caches the api.FollowApi proxy in followService and wraps it in a fresh FollowApiImpl on
     * every call.
     */
    public static app.network.api.FollowApi provideFollowRepository(ApplicationComponent component) {
        Object local = component.followService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.followService;
                if (local instanceof MemoizedSentinel) {
                    local = component.networkModule.provideRetrofit().create(api.FollowApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.followService, local);
                    component.followService = local;
                }
            }
        }
        api.FollowApi followService = (api.FollowApi) local;
        return new FollowApiImpl(followService);
    }

    /**
     * Caches the api.BadgeApi proxy and wraps it in a fresh BadgeApiClient on every call; only ids
     * 8 and 53 of the view-model switch ask for it.
     */
    public static app.network.api.BadgeApi provideBadgeRepository(ApplicationComponent component) {
        Object local = component.badgeService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.badgeService;
                if (local instanceof MemoizedSentinel) {
                    local = component.networkModule.provideRetrofit().create(api.BadgeApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.badgeService, local);
                    component.badgeService = local;
                }
            }
        }
        api.BadgeApi service = (api.BadgeApi) local;
        return new BadgeApiClient(service);
    }

    /**
     * Caches the api.HomeApi object in awsService and wraps it in a new StaticContentRepository on
     * each call. The object comes from a module method rather than Retrofit.create, and whatever
     * provideApiService returns is published as returned.
     */
    public static HomeApi provideAwsRepository(ApplicationComponent component) {
        Object local = component.awsService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.awsService;
                if (local instanceof MemoizedSentinel) {
                    // Full name needed because the simple name NetworkModule in this file refers
                    // to network2.NetworkModule.
                    local = app.base.NetworkModule.provideApiService(component.apiModule);
                    DoubleCheck.reentrantCheck(component.awsService, local);
                    component.awsService = local;
                }
            }
        }
        api.HomeApi awsService = (api.HomeApi) local;
        // Returned as app.network.api.HomeApi, while the local holds the api.HomeApi service type.
        return new StaticContentRepository(awsService);
    }

    /**
     * Keeps no cache of its own. Each call wraps the shared UserApi in a new
     * NotificationServiceDelegate, so notification and user repositories send requests through one
     * proxy. It never touches the database, so view models that need only this repository do not
     * open it.
     */
    public static NotificationService provideNotificationRepository(ApplicationComponent component) {
        UserApi userService = component.getUserService();
        return new NotificationServiceDelegate(userService);
    }

    /**
     * Caches the api.MessageApi proxy and wraps it in a fresh MessageApiImpl on every call;
     * view-model ids 38 and 39 use it.
     */
    public static app.network.api.MessageApi provideMessageRepository(ApplicationComponent component) {
        Object local = component.messageService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.messageService;
                if (local instanceof MemoizedSentinel) {
                    local = component.networkModule.provideRetrofit().create(api.MessageApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.messageService, local);
                    component.messageService = local;
                }
            }
        }
        api.MessageApi messageService = (api.MessageApi) local;
        return new MessageApiImpl(messageService);
    }

    /**
     * Caches the OnboardingApi proxy in deviceService and returns a new AppSetupApiImpl over it on
     * each call; ids 44, 46, 63, 64, 66 and 68 use it.
     */
    public static AppSetupApi provideDeviceRepository(ApplicationComponent component) {
        Object local = component.deviceService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.deviceService;
                if (local instanceof MemoizedSentinel) {
                    local = component.networkModule.provideRetrofit().create(OnboardingApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.deviceService, local);
                    component.deviceService = local;
                }
            }
        }
        OnboardingApi deviceService = (OnboardingApi) local;
        return new AppSetupApiImpl(deviceService);
    }

    /**
     * Returns a fresh builder on each call, bound to this root; the caller must set the Service
     * before calling build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(component);
    }

    /**
     * Each call gives a builder for a brand-new retained component; the root keeps no list of the
     * retained components it has handed out.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(component);
    }

    /**
     * Lazily builds the database from the application context and caches it in the database field,
     * so every later call gets the cached instance after one volatile read. In this class it is
     * called only from provideUserRepository, when the favorite-category DAO is first needed.
     */
    public final RennovikDatabase getDatabase() {
        Object local = database;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = database;
                if (local instanceof MemoizedSentinel) {
                    // The context comes from ApplicationContextModule; a null context throws here,
                    // before DatabaseModule is called.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    // Static module call that receives only the context; the databaseModule
                    // instance plays no part in it.
                    local = DatabaseModule.provideDatabase(context);
                    DoubleCheck.reentrantCheck(database, local);
                    database = local;
                }
            }
        }
        return (RennovikDatabase) local;
    }

    /**
     * Shared UserApi proxy. provideUserRepository and provideNotificationRepository both start
     * here, so whichever of them runs first creates the proxy.
     */
    public final UserApi getUserService() {
        Object local = userService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = userService;
                if (local instanceof MemoizedSentinel) {
                    // Created through networkModule.provideRetrofit, like most of the service
                    // proxies in this class.
                    local = networkModule.provideRetrofit().create(UserApi.class);
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(userService, local);
                    userService = local;
                }
            }
        }
        return (UserApi) local;
    }

    /**
     * Empty body: the application object receives no fields from this component.
     */
    @Override
    public void inject(RennovikApplication application) {}

    /**
     * Service-level component. It keeps only the root, not the Service passed in, so its single
     * entry point works entirely from the root's shared fields.
     */
    public static final class ServiceCImpl extends AbstractAppMarker {
        public final ApplicationComponent component;

        public ServiceCImpl(ApplicationComponent component, Service service) {
            this.component = component;
        }

        /**
         * Resolves the root's advertisementApi lazily and assigns a new RawApiImpl over it to the
         * service's advertisementRepository field. Injecting the same service twice replaces the
         * repository object, but both repositories wrap the one cached API.
         */
        @Override
        public void inject(AdvertisementService service) {
            // All reads and writes go through the root, so every service component of one root
            // shares the same cached API object.
            ApplicationComponent component = this.component;
            Object local = component.advertisementApi;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = component.advertisementApi;
                    if (local instanceof MemoizedSentinel) {
                        // Static ApiModule call that takes the root's NetworkModule directly
                        // instead of going through provideRetrofit.
                        local = ApiModule.provideDataApi(component.networkModule);
                        DoubleCheck.reentrantCheck(component.advertisementApi, local);
                        component.advertisementApi = local;
                    }
                }
            }
            AvatarApi advertisementApi = (AvatarApi) local;
            // Writes straight into the service's field, so AdvertisementService must keep
            // advertisementRepository accessible from this package for this to compile.
            service.advertisementRepository = new RawApiImpl(advertisementApi);
        }
    }

    /**
     * Builder for ServiceCImpl. It holds the root and one Service slot, and build fails until
     * service(...) has been called.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;
        public final ApplicationComponent component;

        public ServiceCBuilder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null Service is rejected here with NullPointerException, so the check in build
            // only fires when service(...) was never called at all.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceCImpl build() {
            // Throws IllegalStateException naming Service while the slot is still null.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(component, service);
        }
    }

    /**
     * Component between the root and the activity components. It owns one lazily created
     * ActivityRetainedLifecycle, and every activity component it builds keeps a reference to it,
     * so those activity components and their view-model components all see this same retained
     * component.
     */
    public static final class ActivityRetainedComponentImpl extends BaseServiceComponent {
        /**
         * Self reference passed into each ActivityCBuilder.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        /**
         * Per-instance lazy field: unlike the root's fields, each retained component gets its own
         * lifecycle object.
         */
        public volatile Object lifecycle = new MemoizedSentinel();
        public final ApplicationComponent component;

        public ActivityRetainedComponentImpl(ApplicationComponent component) {
            this.component = component;
        }

        /**
         * Same double-checked pattern as the root getters, applied to this instance's lifecycle
         * field; the first call creates the lifecycle and all later calls return that same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = lifecycle;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = lifecycle;
                    if (local instanceof MemoizedSentinel) {
                        // newInstance creates a fresh lifecycle on every call; only the caching
                        // around it makes it one per retained component.
                        local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(lifecycle, local);
                        lifecycle = local;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        /**
         * Returns a new builder on each call, carrying both the root and this retained component;
         * the activity is supplied later through activity(...).
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(component, activityRetainedComponentImpl);
        }

        /**
         * View-model component, one per ViewModelCBuilder.build. It holds one lazily created
         * provider per view model class, 70 in all, plus the links to the root and retained
         * component that every provider reads through. A new component starts with every provider
         * field null, so providers are cached per component, not for the whole app.
         */
        public static final class ViewModelCImpl extends BaseComponent {
            /**
             * Provider fields are filled by getHiltViewModelMap; the id each provider gets is
             * fixed in that method, not by the order of these declarations.
             */
            public volatile Provider<BeldeLiaViewModel> beldeLiaViewModelProvider;
            public volatile Provider<DiscoverDetailViewModel> discoverDetailViewModelProvider;
            public volatile Provider<DiscoverViewModel> discoverViewModelProvider;
            public volatile Provider<FavoriteCategoryNotificationViewModel> favoriteCategoryNotificationViewModelProvider;
            public volatile Provider<FavoriteCategoryViewModel> favoriteCategoryViewModelProvider;
            public volatile Provider<FollowListViewModel> followListViewModelProvider;
            public volatile Provider<FollowRecommendListViewModel> followRecommendListViewModelProvider;
            public volatile Provider<HomeListViewModel> homeListViewModelProvider;
            public volatile Provider<HomeViewModel> homeViewModelProvider;
            public volatile Provider<ImageUploadViewModel> imageUploadViewModelProvider;
            public volatile Provider<KeywordViewModel> keywordViewModelProvider;
            public volatile Provider<LikeViewModel> likeViewModelProvider;
            public volatile Provider<MainViewModel> mainViewModelProvider;
            public volatile Provider<MarketingLandingViewModel> marketingLandingViewModelProvider;
            public volatile Provider<MarketingPushViewModel> marketingPushViewModelProvider;
            public volatile Provider<MessageViewModel> messageViewModelProvider;
            public volatile Provider<MessageListViewModel> messageListViewModelProvider;
            public volatile Provider<MyInfoViewModel> myInfoViewModelProvider;
            public volatile Provider<MyProjectViewModel> myProjectViewModelProvider;
            public volatile Provider<MyReviewCanWriteListViewModel> myReviewCanWriteListViewModelProvider;
            public volatile Provider<MyWrittenReviewListViewModel> myWrittenReviewListViewModelProvider;
            public volatile Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;
            public volatile Provider<NotificationViewModel> notificationViewModelProvider;
            public volatile Provider<OnBoardingViewModel> onBoardingViewModelProvider;
            public volatile Provider<OptionViewModel> optionViewModelProvider;
            public volatile Provider<OverAllViewModel> overAllViewModelProvider;
            public volatile Provider<PaymentViewModel> paymentViewModelProvider;
            public volatile Provider<PledgeNotificationViewModel> pledgeNotificationViewModelProvider;
            public volatile Provider<ProfileProjectViewModel> profileProjectViewModelProvider;
            public volatile Provider<ProfileSettingViewModel> profileSettingViewModelProvider;
            public volatile Provider<AccountViewModel> accountViewModelProvider;
            public volatile Provider<AddAccountStepViewModel> addAccountStepViewModelProvider;
            public volatile Provider<ProfileViewModel> profileViewModelProvider;
            public volatile Provider<AddCardViewModel> addCardViewModelProvider;
            public volatile Provider<ProjectDetailViewModel> projectDetailViewModelProvider;
            public volatile Provider<AddressPickViewModel> addressPickViewModelProvider;
            public volatile Provider<ProjectReportViewModel> projectReportViewModelProvider;
            public volatile Provider<AddressViewModel> addressViewModelProvider;
            public volatile Provider<RecentProjectViewModel> recentProjectViewModelProvider;
            public volatile Provider<AvailableCouponViewModel> availableCouponViewModelProvider;
            public volatile Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
            public volatile Provider<BackingCompleteViewModel> backingCompleteViewModelProvider;
            public volatile Provider<ReviewViewModel> reviewViewModelProvider;
            public volatile Provider<BackingListViewModel> backingListViewModelProvider;
            public volatile Provider<ReviewWriteViewModel> reviewWriteViewModelProvider;
            public volatile Provider<BadgeViewModel> badgeViewModelProvider;
            public volatile Provider<BranchViewModel> branchViewModelProvider;
            public volatile Provider<SearchViewModel> searchViewModelProvider;
            public volatile Provider<SettingViewModel> settingViewModelProvider;
            public volatile Provider<ChangeEmailAfterViewModel> changeEmailAfterViewModelProvider;
            public volatile Provider<ShareViewModel> shareViewModelProvider;
            public volatile Provider<ChangeEmailBeforeViewModel> changeEmailBeforeViewModelProvider;
            public volatile Provider<SignInViewModel> signInViewModelProvider;
            public volatile Provider<ChangeIntroViewModel> changeIntroViewModelProvider;
            public volatile Provider<SignUpInputViewModel> signUpInputViewModelProvider;
            public volatile Provider<ChangeNameViewModel> changeNameViewModelProvider;
            public volatile Provider<SimilarProjectViewModel> similarProjectViewModelProvider;
            public volatile Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
            public volatile Provider<SplashViewModel> splashViewModelProvider;
            public volatile Provider<ChangePhoneViewModel> changePhoneViewModelProvider;
            public volatile Provider<StoryViewModel> storyViewModelProvider;
            public volatile Provider<ChangeUrlViewModel> changeUrlViewModelProvider;
            public volatile Provider<UserInformationViewModel> userInformationViewModelProvider;
            public volatile Provider<ChangeWebsiteViewModel> changeWebsiteViewModelProvider;
            /**
             * Second UserInformationViewModel type, from the splash package; its full name keeps
             * it apart from the core one that is imported.
             */
            public volatile Provider<com.rennovik.app.splash.UserInformationViewModel> splashUserInformationViewModelProvider;
            public volatile Provider<CollectionListViewModel> collectionListViewModelProvider;
            public volatile Provider<CommunityDetailViewModel> communityDetailViewModelProvider;
            public volatile Provider<CommunityUploadViewModel> communityUploadViewModelProvider;
            public volatile Provider<CommunityViewModel> communityViewModelProvider;
            public volatile Provider<CouponViewModel> couponViewModelProvider;
            /**
             * Self reference given to each SwitchingProvider, which reaches the root through it.
             */
            public final ViewModelCImpl viewModelCImpl = this;
            public final ApplicationComponent component;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            /**
             * Stores the two parent links that every provider needs when it builds repositories.
             */
            public ViewModelCImpl(ApplicationComponent component,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
                this.component = component;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            }

            // Lazily creates each provider and registers it under its view model's class name.
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // 70 is both the number of entries put below and the number of names in the
                // activity's key set. The two lists run in the same order, so id i belongs to the
                // i-th name in both.
                Preconditions.checkNotNull(70, "expectedSize");
                // The expected size only presizes the builder. A duplicate key makes build throw
                // IllegalArgumentException, so every name put here must be unique.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(70);
                // Reads the cached provider first; only a null field gets a new one, so calling
                // this method again on the same component returns the same provider objects.
                Provider<AccountViewModel> account = accountViewModelProvider;
                if (account == null) {
                    // Id 0 selects the AccountViewModel branch of SwitchingProvider.get.
                    account = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 0);
                    accountViewModelProvider = account;
                }
                // Keys are fully qualified class names, so moving or renaming a view model class
                // means changing this string and the matching name in
                // ActivityCImpl.getFactoryComponent.
                builder.put("com.rennovik.app.home.myinfo.settings.account.AccountViewModel", account);
                Provider<AddAccountStepViewModel> addAccountStep = addAccountStepViewModelProvider;
                if (addAccountStep == null) {
                    addAccountStep = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 1);
                    addAccountStepViewModelProvider = addAccountStep;
                }
                // Ids 1 to 4, like id 0, lead to branches that need only the user repository.
                builder.put("com.rennovik.app.home.myinfo.settings.payment.AddAccountStepViewModel", addAccountStep);
                Provider<AddCardViewModel> addCard = addCardViewModelProvider;
                if (addCard == null) {
                    addCard = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 2);
                    addCardViewModelProvider = addCard;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.payment.AddCardViewModel", addCard);
                Provider<AddressPickViewModel> addressPick = addressPickViewModelProvider;
                if (addressPick == null) {
                    addressPick = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 3);
                    addressPickViewModelProvider = addressPick;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.address.AddressPickViewModel", addressPick);
                Provider<AddressViewModel> address = addressViewModelProvider;
                if (address == null) {
                    address = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 4);
                    addressViewModelProvider = address;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.address.AddressViewModel", address);
                Provider<AvailableCouponViewModel> availableCoupon = availableCouponViewModelProvider;
                if (availableCoupon == null) {
                    availableCoupon = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 5);
                    availableCouponViewModelProvider = availableCoupon;
                }
                // Id 5 is the last of the six names that the activity writes into elements one by
                // one; from id 6 on, names come from the copied array.
                builder.put("com.rennovik.app.project.available_coupon.AvailableCouponViewModel", availableCoupon);
                Provider<BackingCompleteViewModel> backingComplete = backingCompleteViewModelProvider;
                if (backingComplete == null) {
                    backingComplete = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 6);
                    backingCompleteViewModelProvider = backingComplete;
                }
                // Id 6 matches others[0] in the activity's array, the first name of the copied
                // block.
                builder.put("com.rennovik.app.home.backing.BackingCompleteViewModel", backingComplete);
                Provider<BackingListViewModel> backingList = backingListViewModelProvider;
                if (backingList == null) {
                    backingList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 7);
                    backingListViewModelProvider = backingList;
                }
                builder.put("com.rennovik.app.home.backing.BackingListViewModel", backingList);
                Provider<BadgeViewModel> badge = badgeViewModelProvider;
                if (badge == null) {
                    badge = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 8);
                    badgeViewModelProvider = badge;
                }
                builder.put("com.rennovik.app.home.myinfo.badge.BadgeViewModel", badge);
                Provider<BranchViewModel> branch = branchViewModelProvider;
                if (branch == null) {
                    branch = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 9);
                    branchViewModelProvider = branch;
                }
                // Id 9 leads to one of only two branches, with id 30, that build their view model
                // without any repository.
                builder.put("com.rennovik.app.core.network.BranchViewModel", branch);
                Provider<ChangeEmailAfterViewModel> changeEmailAfter = changeEmailAfterViewModelProvider;
                if (changeEmailAfter == null) {
                    changeEmailAfter = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 10);
                    changeEmailAfterViewModelProvider = changeEmailAfter;
                }
                // Ids 10 to 17 all lead to branches that take only the user repository.
                builder.put("com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterViewModel", changeEmailAfter);
                Provider<ChangeEmailBeforeViewModel> changeEmailBefore = changeEmailBeforeViewModelProvider;
                if (changeEmailBefore == null) {
                    changeEmailBefore = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 11);
                    changeEmailBeforeViewModelProvider = changeEmailBefore;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeViewModel", changeEmailBefore);
                Provider<ChangeIntroViewModel> changeIntro = changeIntroViewModelProvider;
                if (changeIntro == null) {
                    changeIntro = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 12);
                    changeIntroViewModelProvider = changeIntro;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroViewModel", changeIntro);
                Provider<ChangeNameViewModel> changeName = changeNameViewModelProvider;
                if (changeName == null) {
                    changeName = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 13);
                    changeNameViewModelProvider = changeName;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameViewModel", changeName);
                Provider<ChangePasswordViewModel> changePassword = changePasswordViewModelProvider;
                if (changePassword == null) {
                    changePassword = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 14);
                    changePasswordViewModelProvider = changePassword;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordViewModel", changePassword);
                Provider<ChangePhoneViewModel> changePhone = changePhoneViewModelProvider;
                if (changePhone == null) {
                    changePhone = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 15);
                    changePhoneViewModelProvider = changePhone;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneViewModel", changePhone);
                Provider<ChangeUrlViewModel> changeUrl = changeUrlViewModelProvider;
                if (changeUrl == null) {
                    changeUrl = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 16);
                    changeUrlViewModelProvider = changeUrl;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlViewModel", changeUrl);
                Provider<ChangeWebsiteViewModel> changeWebsite = changeWebsiteViewModelProvider;
                if (changeWebsite == null) {
                    changeWebsite = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 17);
                    changeWebsiteViewModelProvider = changeWebsite;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteViewModel", changeWebsite);
                Provider<CollectionListViewModel> collectionList = collectionListViewModelProvider;
                if (collectionList == null) {
                    collectionList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 18);
                    collectionListViewModelProvider = collectionList;
                }
                // Ids 18 to 20 lead to branches that take only the project repository.
                builder.put("com.rennovik.app.home.projects.collections.CollectionListViewModel", collectionList);
                Provider<CommunityDetailViewModel> communityDetail = communityDetailViewModelProvider;
                if (communityDetail == null) {
                    communityDetail = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 19);
                    communityDetailViewModelProvider = communityDetail;
                }
                builder.put("com.rennovik.app.project.community.CommunityDetailViewModel", communityDetail);
                Provider<CommunityUploadViewModel> communityUpload = communityUploadViewModelProvider;
                if (communityUpload == null) {
                    communityUpload = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 20);
                    communityUploadViewModelProvider = communityUpload;
                }
                builder.put("com.rennovik.app.project.community.CommunityUploadViewModel", communityUpload);
                Provider<CommunityViewModel> community = communityViewModelProvider;
                if (community == null) {
                    community = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 21);
                    communityViewModelProvider = community;
                }
                // Id 21 takes project and user repositories, so its first use may open the
                // database.
                builder.put("com.rennovik.app.project.community.CommunityViewModel", community);
                Provider<CouponViewModel> coupon = couponViewModelProvider;
                if (coupon == null) {
                    coupon = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 22);
                    couponViewModelProvider = coupon;
                }
                // Id 22 uses the coupon repository, as do ids 5, 36 and 54.
                builder.put("com.rennovik.app.home.myinfo.coupon.CouponViewModel", coupon);
                Provider<BeldeLiaViewModel> beldeLia = beldeLiaViewModelProvider;
                if (beldeLia == null) {
                    beldeLia = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 23);
                    beldeLiaViewModelProvider = beldeLia;
                }
                // Id 23 sits between Coupon and DiscoverDetail rather than in name order; the
                // activity's array has the same name at others[17], which lands at elements[23],
                // so the two lists still line up.
                builder.put("com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaViewModel", beldeLia);
                Provider<DiscoverDetailViewModel> discoverDetail = discoverDetailViewModelProvider;
                if (discoverDetail == null) {
                    discoverDetail = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 24);
                    discoverDetailViewModelProvider = discoverDetail;
                }
                // Ids 24 and 25 need the same three repositories (project, user, aws), but their
                // constructors take them in different orders.
                builder.put("com.rennovik.app.home.discover.DiscoverDetailViewModel", discoverDetail);
                Provider<DiscoverViewModel> discover = discoverViewModelProvider;
                if (discover == null) {
                    discover = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 25);
                    discoverViewModelProvider = discover;
                }
                builder.put("com.rennovik.app.home.discover.DiscoverViewModel", discover);
                Provider<FavoriteCategoryNotificationViewModel> favoriteCategoryNotification = favoriteCategoryNotificationViewModelProvider;
                if (favoriteCategoryNotification == null) {
                    favoriteCategoryNotification = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 26);
                    favoriteCategoryNotificationViewModelProvider = favoriteCategoryNotification;
                }
                // Id 26 combines user and notification repositories, both over the one UserApi
                // proxy.
                builder.put("com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationViewModel", favoriteCategoryNotification);
                Provider<FavoriteCategoryViewModel> favoriteCategory = favoriteCategoryViewModelProvider;
                if (favoriteCategory == null) {
                    favoriteCategory = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 27);
                    favoriteCategoryViewModelProvider = favoriteCategory;
                }
                builder.put("com.rennovik.app.splash.FavoriteCategoryViewModel", favoriteCategory);
                Provider<FollowListViewModel> followList = followListViewModelProvider;
                if (followList == null) {
                    followList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 28);
                    followListViewModelProvider = followList;
                }
                builder.put("com.rennovik.app.follow.FollowListViewModel", followList);
                Provider<FollowRecommendListViewModel> followRecommendList = followRecommendListViewModelProvider;
                if (followRecommendList == null) {
                    followRecommendList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 29);
                    followRecommendListViewModelProvider = followRecommendList;
                }
                builder.put("com.rennovik.app.follow.FollowRecommendListViewModel", followRecommendList);
                Provider<HomeListViewModel> homeList = homeListViewModelProvider;
                if (homeList == null) {
                    homeList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 30);
                    homeListViewModelProvider = homeList;
                }
                // Id 30 builds HomeListViewModel with no arguments.
                builder.put("com.rennovik.app.home.HomeListViewModel", homeList);
                Provider<HomeViewModel> home = homeViewModelProvider;
                if (home == null) {
                    home = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 31);
                    homeViewModelProvider = home;
                }
                // Id 31 pulls in four repositories: project, follow, user and aws.
                builder.put("com.rennovik.app.home.HomeViewModel", home);
                Provider<ImageUploadViewModel> imageUpload = imageUploadViewModelProvider;
                if (imageUpload == null) {
                    imageUpload = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 32);
                    imageUploadViewModelProvider = imageUpload;
                }
                // Id 32 is one of two branches, with id 60, that build their services inline
                // instead of through a static provide helper.
                builder.put("com.rennovik.app.core.ImageUploadViewModel", imageUpload);
                Provider<KeywordViewModel> keyword = keywordViewModelProvider;
                if (keyword == null) {
                    keyword = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 33);
                    keywordViewModelProvider = keyword;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordViewModel", keyword);
                Provider<LikeViewModel> like = likeViewModelProvider;
                if (like == null) {
                    like = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 34);
                    likeViewModelProvider = like;
                }
                builder.put("com.rennovik.app.home.favorite.LikeViewModel", like);
                Provider<MainViewModel> main = mainViewModelProvider;
                if (main == null) {
                    main = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 35);
                    mainViewModelProvider = main;
                }
                // Id 35 passes user, notification and aws repositories straight into the
                // constructor.
                builder.put("com.rennovik.app.home.MainViewModel", main);
                Provider<MarketingLandingViewModel> marketingLanding = marketingLandingViewModelProvider;
                if (marketingLanding == null) {
                    marketingLanding = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 36);
                    marketingLandingViewModelProvider = marketingLanding;
                }
                builder.put("com.rennovik.app.splash.MarketingLandingViewModel", marketingLanding);
                Provider<MarketingPushViewModel> marketingPush = marketingPushViewModelProvider;
                if (marketingPush == null) {
                    marketingPush = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 37);
                    marketingPushViewModelProvider = marketingPush;
                }
                builder.put("com.rennovik.app.dialog.MarketingPushViewModel", marketingPush);
                Provider<MessageListViewModel> messageList = messageListViewModelProvider;
                if (messageList == null) {
                    messageList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 38);
                    messageListViewModelProvider = messageList;
                }
                builder.put("com.rennovik.app.home.myinfo.message.MessageListViewModel", messageList);
                Provider<MessageViewModel> message = messageViewModelProvider;
                if (message == null) {
                    message = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 39);
                    messageViewModelProvider = message;
                }
                // Id 39 follows id 38; the list view model takes user and message repositories,
                // while this one takes message and project.
                builder.put("com.rennovik.app.message.MessageViewModel", message);
                Provider<MyInfoViewModel> myInfo = myInfoViewModelProvider;
                if (myInfo == null) {
                    myInfo = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 40);
                    myInfoViewModelProvider = myInfo;
                }
                builder.put("com.rennovik.app.home.myinfo.MyInfoViewModel", myInfo);
                Provider<MyProjectViewModel> myProject = myProjectViewModelProvider;
                if (myProject == null) {
                    myProject = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 41);
                    myProjectViewModelProvider = myProject;
                }
                builder.put("com.rennovik.app.home.myinfo.myproject.MyProjectViewModel", myProject);
                Provider<MyReviewCanWriteListViewModel> myReviewCanWriteList = myReviewCanWriteListViewModelProvider;
                if (myReviewCanWriteList == null) {
                    myReviewCanWriteList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 42);
                    myReviewCanWriteListViewModelProvider = myReviewCanWriteList;
                }
                builder.put("com.rennovik.app.home.myinfo.review.MyReviewCanWriteListViewModel", myReviewCanWriteList);
                Provider<MyWrittenReviewListViewModel> myWrittenReviewList = myWrittenReviewListViewModelProvider;
                if (myWrittenReviewList == null) {
                    myWrittenReviewList = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 43);
                    myWrittenReviewListViewModelProvider = myWrittenReviewList;
                }
                builder.put("com.rennovik.app.home.myinfo.review.MyWrittenReviewListViewModel", myWrittenReviewList);
                Provider<NotificationSettingViewModel> notificationSetting = notificationSettingViewModelProvider;
                if (notificationSetting == null) {
                    notificationSetting = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 44);
                    notificationSettingViewModelProvider = notificationSetting;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.notification.NotificationSettingViewModel", notificationSetting);
                Provider<NotificationViewModel> notification = notificationViewModelProvider;
                if (notification == null) {
                    notification = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 45);
                    notificationViewModelProvider = notification;
                }
                builder.put("com.rennovik.app.home.notification.NotificationViewModel", notification);
                Provider<OnBoardingViewModel> onBoarding = onBoardingViewModelProvider;
                if (onBoarding == null) {
                    onBoarding = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 46);
                    onBoardingViewModelProvider = onBoarding;
                }
                // Ids 44, 46, 63, 64, 66 and 68 are the branches that need the device repository
                // over the OnboardingApi proxy.
                builder.put("com.rennovik.app.splash.OnBoardingViewModel", onBoarding);
                Provider<OptionViewModel> option = optionViewModelProvider;
                if (option == null) {
                    option = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 47);
                    optionViewModelProvider = option;
                }
                builder.put("com.rennovik.app.project.option.OptionViewModel", option);
                Provider<OverAllViewModel> overAll = overAllViewModelProvider;
                if (overAll == null) {
                    overAll = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 48);
                    overAllViewModelProvider = overAll;
                }
                builder.put("com.rennovik.app.project.overall.OverAllViewModel", overAll);
                Provider<PaymentViewModel> payment = paymentViewModelProvider;
                if (payment == null) {
                    payment = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 49);
                    paymentViewModelProvider = payment;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.payment.PaymentViewModel", payment);
                Provider<PledgeNotificationViewModel> pledgeNotification = pledgeNotificationViewModelProvider;
                if (pledgeNotification == null) {
                    pledgeNotification = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 50);
                    pledgeNotificationViewModelProvider = pledgeNotification;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationViewModel", pledgeNotification);
                Provider<ProfileProjectViewModel> profileProject = profileProjectViewModelProvider;
                if (profileProject == null) {
                    profileProject = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 51);
                    profileProjectViewModelProvider = profileProject;
                }
                builder.put("com.rennovik.app.profile.ProfileProjectViewModel", profileProject);
                Provider<ProfileSettingViewModel> profileSetting = profileSettingViewModelProvider;
                if (profileSetting == null) {
                    profileSetting = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 52);
                    profileSettingViewModelProvider = profileSetting;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.profile.ProfileSettingViewModel", profileSetting);
                Provider<ProfileViewModel> profile = profileViewModelProvider;
                if (profile == null) {
                    profile = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 53);
                    profileViewModelProvider = profile;
                }
                // Id 53 is the only branch besides id 8 that needs the badge repository.
                builder.put("com.rennovik.app.profile.ProfileViewModel", profile);
                Provider<ProjectDetailViewModel> projectDetail = projectDetailViewModelProvider;
                if (projectDetail == null) {
                    projectDetail = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 54);
                    projectDetailViewModelProvider = projectDetail;
                }
                // Id 54 pulls in four repositories, including coupon.
                builder.put("com.rennovik.app.project.ProjectDetailViewModel", projectDetail);
                Provider<ProjectReportViewModel> projectReport = projectReportViewModelProvider;
                if (projectReport == null) {
                    projectReport = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 55);
                    projectReportViewModelProvider = projectReport;
                }
                builder.put("com.rennovik.app.project.report.ProjectReportViewModel", projectReport);
                Provider<RecentProjectViewModel> recentProject = recentProjectViewModelProvider;
                if (recentProject == null) {
                    recentProject = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 56);
                    recentProjectViewModelProvider = recentProject;
                }
                builder.put("com.rennovik.app.project.recent.RecentProjectViewModel", recentProject);
                Provider<ResetPasswordViewModel> resetPassword = resetPasswordViewModelProvider;
                if (resetPassword == null) {
                    resetPassword = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 57);
                    resetPasswordViewModelProvider = resetPassword;
                }
                builder.put("com.rennovik.app.sign.ResetPasswordViewModel", resetPassword);
                Provider<ReviewViewModel> review = reviewViewModelProvider;
                if (review == null) {
                    review = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 58);
                    reviewViewModelProvider = review;
                }
                builder.put("com.rennovik.app.profile.ReviewViewModel", review);
                Provider<ReviewWriteViewModel> reviewWrite = reviewWriteViewModelProvider;
                if (reviewWrite == null) {
                    reviewWrite = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 59);
                    reviewWriteViewModelProvider = reviewWrite;
                }
                builder.put("com.rennovik.app.project.review.ReviewWriteViewModel", reviewWrite);
                Provider<SearchViewModel> search = searchViewModelProvider;
                if (search == null) {
                    search = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 60);
                    searchViewModelProvider = search;
                }
                // Worked example: this key maps to id 60, and the activity's array holds the same
                // name at others[54], which is copied to elements[60], matching position for
                // position.
                builder.put("com.rennovik.app.home.discover.SearchViewModel", search);
                Provider<SettingViewModel> setting = settingViewModelProvider;
                if (setting == null) {
                    setting = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 61);
                    settingViewModelProvider = setting;
                }
                builder.put("com.rennovik.app.home.myinfo.settings.SettingViewModel", setting);
                Provider<ShareViewModel> share = shareViewModelProvider;
                if (share == null) {
                    share = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 62);
                    shareViewModelProvider = share;
                }
                builder.put("com.rennovik.app.project.ShareViewModel", share);
                Provider<SignInViewModel> signIn = signInViewModelProvider;
                if (signIn == null) {
                    signIn = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 63);
                    signInViewModelProvider = signIn;
                }
                builder.put("com.rennovik.app.sign.SignInViewModel", signIn);
                Provider<SignUpInputViewModel> signUpInput = signUpInputViewModelProvider;
                if (signUpInput == null) {
                    signUpInput = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 64);
                    signUpInputViewModelProvider = signUpInput;
                }
                builder.put("com.rennovik.app.sign.SignUpInputViewModel", signUpInput);
                Provider<SimilarProjectViewModel> similarProject = similarProjectViewModelProvider;
                if (similarProject == null) {
                    similarProject = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 65);
                    similarProjectViewModelProvider = similarProject;
                }
                builder.put("com.rennovik.app.home.SimilarProjectViewModel", similarProject);
                Provider<SplashViewModel> splash = splashViewModelProvider;
                if (splash == null) {
                    splash = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 66);
                    splashViewModelProvider = splash;
                }
                builder.put("com.rennovik.app.splash.SplashViewModel", splash);
                Provider<StoryViewModel> story = storyViewModelProvider;
                if (story == null) {
                    story = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 67);
                    storyViewModelProvider = story;
                }
                builder.put("com.rennovik.app.project.StoryViewModel", story);
                // Ids 68 and 69 are two classes with the same simple name; only the package part
                // of their keys keeps them apart.
                Provider<UserInformationViewModel> userInformation = userInformationViewModelProvider;
                if (userInformation == null) {
                    userInformation = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 68);
                    userInformationViewModelProvider = userInformation;
                }
                builder.put("com.rennovik.app.core.UserInformationViewModel", userInformation);
                Provider<com.rennovik.app.splash.UserInformationViewModel> splashUserInformation = splashUserInformationViewModelProvider;
                if (splashUserInformation == null) {
                    splashUserInformation = new SwitchingProvider<>(component, activityRetainedComponentImpl, viewModelCImpl, 69);
                    splashUserInformationViewModelProvider = splashUserInformation;
                }
                // If this key ever equalled the one for id 68, build would throw
                // IllegalArgumentException for the duplicate.
                builder.put("com.rennovik.app.splash.UserInformationViewModel", splashUserInformation);
                // The returned map is immutable, so callers cannot add a view model that was not
                // registered above.
                return builder.build();
            }

            /**
             * One Provider class for all 70 view models. get() switches on the id fixed at
             * construction and calls the matching constructor with repositories obtained from the
             * root at that moment. Nothing is cached here, so every get() makes a new view model
             * with new repositories, while the services under those repositories are the root's
             * shared ones.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {
                public final ViewModelCImpl viewModelCImpl;
                public final int id;

                /**
                 * Keeps only the view-model component and the id; the root is reached later as
                 * viewModelCImpl.component.
                 */
                public SwitchingProvider(ApplicationComponent component,
                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
                        int id) {
                    this.viewModelCImpl = viewModelCImpl;
                    this.id = id;
                }

                /**
                 * Each new object is cast unchecked to T, so a provider must be used only for the
                 * type its id builds; otherwise the ClassCastException appears where the caller
                 * uses the result.
                 */
                @Override
                public T get() {
                    // Valid ids are 0 to 69, as assigned in getHiltViewModelMap; anything else
                    // falls through to default.
                    switch (id) {
                        // On the very first call for this root, this branch creates the UserApi
                        // proxy, opens the database and reads the favorite-category DAO, all on
                        // the calling thread.
                        case 0:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new AccountViewModel(userRepository);
                            }
                        // Ids 1 to 4 mirror id 0: each gets a new user repository that shares the
                        // cached UserApi and DAO.
                        case 1:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new AddAccountStepViewModel(userRepository);
                            }
                        case 2:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new AddCardViewModel(userRepository);
                            }
                        case 3:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new AddressPickViewModel(userRepository);
                            }
                        case 4:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new AddressViewModel(userRepository);
                            }
                        // Touches only couponService, so neither the user service nor the database
                        // is created for this view model.
                        case 5:
                            {
                                app.network.api.CouponApi couponRepository = ApplicationComponent.provideCouponRepository(viewModelCImpl.component);
                                return (T) new AvailableCouponViewModel(couponRepository);
                            }
                        // Repositories are fetched project, follow, user; on a first call this is
                        // also the order in which their services are created and cached.
                        case 6:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new BackingCompleteViewModel(projectRepository, followRepository, userRepository);
                            }
                        // Project repository only; the first such branch to run creates the
                        // project proxy.
                        case 7:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new BackingListViewModel(projectRepository);
                            }
                        // One of the two branches that reach the badge service.
                        case 8:
                            {
                                app.network.api.BadgeApi badgeRepository = ApplicationComponent.provideBadgeRepository(viewModelCImpl.component);
                                return (T) new BadgeViewModel(badgeRepository);
                            }
                        // No repository, so nothing in the root is touched.
                        case 9:
                            return (T) new BranchViewModel();
                        // Ids 10 to 17 have the same shape as id 0: one user repository and
                        // nothing else.
                        case 10:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeEmailAfterViewModel(userRepository);
                            }
                        case 11:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeEmailBeforeViewModel(userRepository);
                            }
                        case 12:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeIntroViewModel(userRepository);
                            }
                        case 13:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeNameViewModel(userRepository);
                            }
                        case 14:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangePasswordViewModel(userRepository);
                            }
                        case 15:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangePhoneViewModel(userRepository);
                            }
                        case 16:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeUrlViewModel(userRepository);
                            }
                        case 17:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ChangeWebsiteViewModel(userRepository);
                            }
                        // Ids 18 to 20 each take one project repository of their own over the
                        // shared proxy.
                        case 18:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new CollectionListViewModel(projectRepository);
                            }
                        case 19:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new CommunityDetailViewModel(projectRepository);
                            }
                        case 20:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new CommunityUploadViewModel(projectRepository);
                            }
                        // Constructor takes the project repository first, then the user
                        // repository.
                        case 21:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new CommunityViewModel(projectRepository, userRepository);
                            }
                        // Same repository kind as id 5, but a separate CouponRepositoryImpl
                        // object.
                        case 22:
                            {
                                app.network.api.CouponApi couponRepository = ApplicationComponent.provideCouponRepository(viewModelCImpl.component);
                                return (T) new CouponViewModel(couponRepository);
                            }
                        // User repository only.
                        case 23:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new BeldeLiaViewModel(userRepository);
                            }
                        // Argument order is project, user, aws; id 25 passes the same three kinds
                        // as project, aws, user, so the two constructors are not interchangeable.
                        case 24:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new DiscoverDetailViewModel(projectRepository, userRepository, awsRepository);
                            }
                        // Fetch order follows this constructor's order: project, aws, user.
                        case 25:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new DiscoverViewModel(projectRepository, awsRepository, userRepository);
                            }
                        // Both repositories go through getUserService; the second call finds the
                        // proxy already set and skips the lock.
                        case 26:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new FavoriteCategoryNotificationViewModel(userRepository, notificationRepository);
                            }
                        // User then aws; the aws object comes from app.base.NetworkModule rather
                        // than from Retrofit.create.
                        case 27:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new FavoriteCategoryViewModel(userRepository, awsRepository);
                            }
                        // The notification helper needs only UserApi, so this branch never opens
                        // the database.
                        case 28:
                            {
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new FollowListViewModel(followRepository, notificationRepository);
                            }
                        // Follow repository only; the user service is not touched.
                        case 29:
                            {
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                return (T) new FollowRecommendListViewModel(followRepository);
                            }
                        // Built with no arguments.
                        case 30:
                            return (T) new HomeListViewModel();
                        // Widest constructor here along with id 54: four repositories, fetched
                        // project, follow, user, aws.
                        case 31:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new HomeViewModel(projectRepository, followRepository, userRepository, awsRepository);
                            }
                        case 32:
                            {
                                // The root is copied into a local once because this branch reads
                                // and writes two of its fields.
                                ApplicationComponent component = viewModelCImpl.component;
                                // This service has no static helper, so its double-checked
                                // creation is written out here. It writes the root's field, so the
                                // service outlives this view model and is shared with later ones.
                                Object uploadLocal = component.fileUploadService;
                                if (uploadLocal instanceof MemoizedSentinel) {
                                    synchronized (uploadLocal) {
                                        uploadLocal = component.fileUploadService;
                                        if (uploadLocal instanceof MemoizedSentinel) {
                                            // Comes from ApiModule.provideTikXmlApi with the
                                            // root's NetworkModule rather than from
                                            // Retrofit.create.
                                            uploadLocal = ApiModule.provideTikXmlApi(component.networkModule);
                                            DoubleCheck.reentrantCheck(component.fileUploadService, uploadLocal);
                                            component.fileUploadService = uploadLocal;
                                        }
                                    }
                                }
                                api.AwsUploadApi fileUploadService = (api.AwsUploadApi) uploadLocal;
                                // Only the service is cached; the repository wrapper is new each
                                // time.
                                AwsUploadApiImpl fileUploadRepository = new AwsUploadApiImpl(fileUploadService);
                                // The upload lock has already been released here, so the two locks
                                // in this branch never nest.
                                Object preSignLocal = component.preSignService;
                                if (preSignLocal instanceof MemoizedSentinel) {
                                    synchronized (preSignLocal) {
                                        preSignLocal = component.preSignService;
                                        if (preSignLocal instanceof MemoizedSentinel) {
                                            // Presigned-URL proxy through provideRetrofit, checked
                                            // for null on the next step like the helper-built
                                            // services.
                                            preSignLocal = component.networkModule.provideRetrofit().create(PresignedUrlApi.class);
                                            Objects.requireNonNull(preSignLocal,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.preSignService, preSignLocal);
                                            component.preSignService = preSignLocal;
                                        }
                                    }
                                }
                                PresignedUrlApi preSignService = (PresignedUrlApi) preSignLocal;
                                PostUrlApiImpl preSignRepository = new PostUrlApiImpl(preSignService);
                                // Constructor order is the upload repository first, then the
                                // presigned-URL repository.
                                return (T) new ImageUploadViewModel(fileUploadRepository, preSignRepository);
                            }
                        // User and notification repositories; both share one UserApi.
                        case 33:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new KeywordViewModel(userRepository, notificationRepository);
                            }
                        // Project repository only.
                        case 34:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new LikeViewModel(projectRepository);
                            }
                        // The local alias only shortens the three inline calls; Java evaluates the
                        // arguments left to right, so the helpers run in the order user,
                        // notification, aws.
                        case 35:
                            {
                                ViewModelCImpl viewModel = viewModelCImpl;
                                return (T) new MainViewModel(ApplicationComponent.provideUserRepository(viewModel.component),
                                        ApplicationComponent.provideNotificationRepository(viewModel.component),
                                        ApplicationComponent.provideAwsRepository(viewModel.component));
                            }
                        // Project and coupon repositories, fetched in constructor order.
                        case 36:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                app.network.api.CouponApi couponRepository = ApplicationComponent.provideCouponRepository(viewModelCImpl.component);
                                return (T) new MarketingLandingViewModel(projectRepository, couponRepository);
                            }
                        // Notification only, so the database is not opened for this view model.
                        case 37:
                            {
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new MarketingPushViewModel(notificationRepository);
                            }
                        // User then message; the message proxy is created here if id 39 has not
                        // already created it.
                        case 38:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                app.network.api.MessageApi messageRepository = ApplicationComponent.provideMessageRepository(viewModelCImpl.component);
                                return (T) new MessageListViewModel(userRepository, messageRepository);
                            }
                        // Message repository first, then project.
                        case 39:
                            {
                                app.network.api.MessageApi messageRepository = ApplicationComponent.provideMessageRepository(viewModelCImpl.component);
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new MessageViewModel(messageRepository, projectRepository);
                            }
                        // User repository only.
                        case 40:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new MyInfoViewModel(userRepository);
                            }
                        // User then project.
                        case 41:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new MyProjectViewModel(userRepository, projectRepository);
                            }
                        // Project only, while id 43 below takes user and project.
                        case 42:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new MyReviewCanWriteListViewModel(projectRepository);
                            }
                        case 43:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new MyWrittenReviewListViewModel(userRepository, projectRepository);
                            }
                        // Notification then device; neither helper touches the database.
                        case 44:
                            {
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                return (T) new NotificationSettingViewModel(notificationRepository, deviceRepository);
                            }
                        // Notification repository only.
                        case 45:
                            {
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new NotificationViewModel(notificationRepository);
                            }
                        // Device first, then user, which may open the database on a first call.
                        case 46:
                            {
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new OnBoardingViewModel(deviceRepository, userRepository);
                            }
                        // Project repository only.
                        case 47:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new OptionViewModel(projectRepository);
                            }
                        // Project and aws repositories.
                        case 48:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new OverAllViewModel(projectRepository, awsRepository);
                            }
                        // User repository only.
                        case 49:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new PaymentViewModel(userRepository);
                            }
                        // Notification repository only.
                        case 50:
                            {
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new PledgeNotificationViewModel(notificationRepository);
                            }
                        // Project then user, the reverse of the order id 41 uses.
                        case 51:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ProfileProjectViewModel(projectRepository, userRepository);
                            }
                        // User repository only.
                        case 52:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ProfileSettingViewModel(userRepository);
                            }
                        // User, follow and badge; the badge helper is called here and in id 8
                        // only.
                        case 53:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                app.network.api.BadgeApi badgeRepository = ApplicationComponent.provideBadgeRepository(viewModelCImpl.component);
                                return (T) new ProfileViewModel(userRepository, followRepository, badgeRepository);
                            }
                        // Four repositories: project, follow, user, coupon. A first call may
                        // create four service proxies and open the database.
                        case 54:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                app.network.api.FollowApi followRepository = ApplicationComponent.provideFollowRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                app.network.api.CouponApi couponRepository = ApplicationComponent.provideCouponRepository(viewModelCImpl.component);
                                return (T) new ProjectDetailViewModel(projectRepository, followRepository, userRepository, couponRepository);
                            }
                        // Project repository only.
                        case 55:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new ProjectReportViewModel(projectRepository);
                            }
                        // Project repository only.
                        case 56:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new RecentProjectViewModel(projectRepository);
                            }
                        // User repository only.
                        case 57:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new ResetPasswordViewModel(userRepository);
                            }
                        // User then project.
                        case 58:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new ReviewViewModel(userRepository, projectRepository);
                            }
                        // Project repository only.
                        case 59:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new ReviewWriteViewModel(projectRepository);
                            }
                        // The second branch that builds a service inline; it then pairs the search
                        // repository with a project repository.
                        case 60:
                            {
                                // SearchApi has no static helper; this double-checked creation
                                // writes the root's searchService field, so later search view
                                // models reuse the same proxy.
                                ApplicationComponent component = viewModelCImpl.component;
                                Object local = component.searchService;
                                if (local instanceof MemoizedSentinel) {
                                    synchronized (local) {
                                        local = component.searchService;
                                        if (local instanceof MemoizedSentinel) {
                                            // Created through provideRetrofit, like the
                                            // helper-built services.
                                            local = component.networkModule.provideRetrofit().create(SearchApi.class);
                                            Objects.requireNonNull(local,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.searchService, local);
                                            component.searchService = local;
                                        }
                                    }
                                }
                                SearchApi searchService = (SearchApi) local;
                                // A new SearchKeywordClient per view model, over the shared proxy.
                                SearchKeywordClient searchRepository = new SearchKeywordClient(searchService);
                                // Fetched after the search lock has been released, so no two lazy
                                // locks nest in this branch.
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new SearchViewModel(searchRepository, projectRepository);
                            }
                        // User repository only.
                        case 61:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new SettingViewModel(userRepository);
                            }
                        // Project repository only.
                        case 62:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new ShareViewModel(projectRepository);
                            }
                        // Device, user and notification, in constructor order.
                        case 63:
                            {
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new SignInViewModel(deviceRepository, userRepository, notificationRepository);
                            }
                        // Same three repositories in the same order as id 63.
                        case 64:
                            {
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                NotificationService notificationRepository = ApplicationComponent.provideNotificationRepository(viewModelCImpl.component);
                                return (T) new SignUpInputViewModel(deviceRepository, userRepository, notificationRepository);
                            }
                        // Project repository only.
                        case 65:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                return (T) new SimilarProjectViewModel(projectRepository);
                            }
                        // Device, user and aws, in constructor order.
                        case 66:
                            {
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new SplashViewModel(deviceRepository, userRepository, awsRepository);
                            }
                        // Project and aws repositories.
                        case 67:
                            {
                                ProjectApi projectRepository = ApplicationComponent.provideProjectRepository(viewModelCImpl.component);
                                HomeApi awsRepository = ApplicationComponent.provideAwsRepository(viewModelCImpl.component);
                                return (T) new StoryViewModel(projectRepository, awsRepository);
                            }
                        // The core UserInformationViewModel: user then device.
                        case 68:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                AppSetupApi deviceRepository = ApplicationComponent.provideDeviceRepository(viewModelCImpl.component);
                                return (T) new UserInformationViewModel(userRepository, deviceRepository);
                            }
                        // The splash UserInformationViewModel, written with its full name; it
                        // takes only the user repository.
                        case 69:
                            {
                                MainApi userRepository = ApplicationComponent.provideUserRepository(viewModelCImpl.component);
                                return (T) new com.rennovik.app.splash.UserInformationViewModel(userRepository);
                            }
                        // Reached only by a provider whose id is outside 0 to 69; the
                        // AssertionError carries that id.
                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Builder for ViewModelCImpl. Each build makes a new view-model component with empty
         * provider fields, tied to the root and retained component given at construction.
         */
        public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;
            public final ApplicationComponent component;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            public ViewModelCBuilder(ApplicationComponent component,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl) {
                this.component = component;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            }

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                // A null handle throws NullPointerException at once, so the check in build covers
                // only the never-set case.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelCImpl build() {
                // Throws IllegalStateException naming SavedStateHandle if savedStateHandle(...)
                // was not called.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelCImpl(component, activityRetainedComponentImpl, savedStateHandle);
            }
        }

        /**
         * Activity-level component. It keeps the root and the retained component but not the
         * Activity; it supplies the view-model factory component and hands out view and fragment
         * builders. Every activity inject method here has an empty body.
         */
        public static final class ActivityCImpl extends ComponentBase {
            public final ActivityCImpl activityCImpl = this;
            public final ApplicationComponent component;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            public ActivityCImpl(ApplicationComponent component,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
                this.component = component;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            }

            /**
             * On every call, rebuilds the Application, a set of the 70 view-model class names and
             * a new ViewModelCBuilder bound to this activity's retained component, and bundles
             * them into a ViewModelFactoryComponent. Nothing is cached, so each call allocates a
             * fresh array, set and builder.
             */
            @Override
            public HiltViewModelFactories.ViewModelFactoryComponent getFactoryComponent() {
                // Casts the module context's application context to Application; an application
                // context of any other type throws ClassCastException here.
                Application applicationContext =
                        (Application) ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).getApplicationContext();
                // A null application context throws NullPointerException with this message before
                // the key set is built.
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                // Exactly 70 slots: six names written directly, then 64 copied from the array
                // below.
                Object[] elements = new Object[70];
                // Names for ids 6 to 69, in the same order as the puts in getHiltViewModelMap;
                // others[k] lands at elements[k + 6], so for example others[0],
                // BackingCompleteViewModel, becomes elements[6], which is id 6.
                String[] others = {"com.rennovik.app.home.backing.BackingCompleteViewModel",
                        "com.rennovik.app.home.backing.BackingListViewModel",
                        "com.rennovik.app.home.myinfo.badge.BadgeViewModel",
                        "com.rennovik.app.core.network.BranchViewModel",
                        "com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterViewModel",
                        "com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameViewModel",
                        "com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordViewModel",
                        "com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteViewModel",
                        "com.rennovik.app.home.projects.collections.CollectionListViewModel",
                        "com.rennovik.app.project.community.CommunityDetailViewModel",
                        "com.rennovik.app.project.community.CommunityUploadViewModel",
                        "com.rennovik.app.project.community.CommunityViewModel",
                        "com.rennovik.app.home.myinfo.coupon.CouponViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaViewModel",
                        "com.rennovik.app.home.discover.DiscoverDetailViewModel",
                        "com.rennovik.app.home.discover.DiscoverViewModel",
                        "com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationViewModel",
                        "com.rennovik.app.splash.FavoriteCategoryViewModel",
                        "com.rennovik.app.follow.FollowListViewModel",
                        "com.rennovik.app.follow.FollowRecommendListViewModel",
                        "com.rennovik.app.home.HomeListViewModel", "com.rennovik.app.home.HomeViewModel",
                        "com.rennovik.app.core.ImageUploadViewModel",
                        "com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordViewModel",
                        "com.rennovik.app.home.favorite.LikeViewModel", "com.rennovik.app.home.MainViewModel",
                        "com.rennovik.app.splash.MarketingLandingViewModel",
                        "com.rennovik.app.dialog.MarketingPushViewModel",
                        "com.rennovik.app.home.myinfo.message.MessageListViewModel",
                        "com.rennovik.app.message.MessageViewModel", "com.rennovik.app.home.myinfo.MyInfoViewModel",
                        "com.rennovik.app.home.myinfo.myproject.MyProjectViewModel",
                        "com.rennovik.app.home.myinfo.review.MyReviewCanWriteListViewModel",
                        "com.rennovik.app.home.myinfo.review.MyWrittenReviewListViewModel",
                        "com.rennovik.app.home.myinfo.settings.notification.NotificationSettingViewModel",
                        "com.rennovik.app.home.notification.NotificationViewModel",
                        "com.rennovik.app.splash.OnBoardingViewModel",
                        "com.rennovik.app.project.option.OptionViewModel",
                        "com.rennovik.app.project.overall.OverAllViewModel",
                        "com.rennovik.app.home.myinfo.settings.payment.PaymentViewModel",
                        "com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationViewModel",
                        "com.rennovik.app.profile.ProfileProjectViewModel",
                        "com.rennovik.app.home.myinfo.settings.profile.ProfileSettingViewModel",
                        "com.rennovik.app.profile.ProfileViewModel", "com.rennovik.app.project.ProjectDetailViewModel",
                        "com.rennovik.app.project.report.ProjectReportViewModel",
                        "com.rennovik.app.project.recent.RecentProjectViewModel",
                        "com.rennovik.app.sign.ResetPasswordViewModel", "com.rennovik.app.profile.ReviewViewModel",
                        "com.rennovik.app.project.review.ReviewWriteViewModel",
                        "com.rennovik.app.home.discover.SearchViewModel",
                        "com.rennovik.app.home.myinfo.settings.SettingViewModel",
                        "com.rennovik.app.project.ShareViewModel", "com.rennovik.app.sign.SignInViewModel",
                        "com.rennovik.app.sign.SignUpInputViewModel", "com.rennovik.app.home.SimilarProjectViewModel",
                        "com.rennovik.app.splash.SplashViewModel", "com.rennovik.app.project.StoryViewModel",
                        "com.rennovik.app.core.UserInformationViewModel",
                        "com.rennovik.app.splash.UserInformationViewModel"};
                Preconditions.checkNotNull(elements, "the total number of elements must fit in an int");
                // Key set of all view models: the first six names followed by the remaining 64.
                elements[0] = "com.rennovik.app.home.myinfo.settings.account.AccountViewModel";
                elements[1] = "com.rennovik.app.home.myinfo.settings.payment.AddAccountStepViewModel";
                elements[2] = "com.rennovik.app.home.myinfo.settings.payment.AddCardViewModel";
                elements[3] = "com.rennovik.app.home.myinfo.settings.address.AddressPickViewModel";
                elements[4] = "com.rennovik.app.home.myinfo.settings.address.AddressViewModel";
                // elements[5] holds id 5, the last name written by hand.
                elements[5] = "com.rennovik.app.project.available_coupon.AvailableCouponViewModel";
                // Copies exactly 64 names: a shorter array would throw IndexOutOfBoundsException
                // here, and any names past the 64th would be left out of the set.
                System.arraycopy(others, 0, elements, 6, 64);
                // copyOf keeps the array order and drops duplicates without error, so 70 distinct
                // names give a set of 70, while a repeated name would quietly shrink it.
                ImmutableSet<String> keySet = (ImmutableSet) ImmutableSet.copyOf(elements);
                // New builder per call, bound to this activity's retained component, so every
                // view-model component built from it shares that retained component.
                ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(component, activityRetainedComponentImpl);
                // The Application, the key set and the builder are the three parts handed to the
                // factory component.
                return new HiltViewModelFactories.ViewModelFactoryComponent(applicationContext, keySet, viewModelCBuilder);
            }

            /**
             * New builder per call, carrying this activity component; the view is set later.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewComponentBuilderImpl(component, activityRetainedComponentImpl, activityCImpl);
            }

            /**
             * New fragment builder per call; every fragment component built from it points back to
             * this activity component.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilderImpl(component, activityRetainedComponentImpl, activityCImpl);
            }

            /**
             * Empty: FollowActivity gets no fields from this component, and the same holds for
             * every activity entry point down to injectNotificationActivity.
             */
            @Override
            public void injectFollowActivity(FollowActivity activity) {}

            /**
             * Takes the project-package PaymentActivity; the settings-package PaymentActivity has
             * its own method further down.
             */
            @Override
            public void inject(PaymentActivity activity) {}

            @Override
            public void injectBackingCancelActivity(BackingCancelActivity activity) {}

            @Override
            public void inject(ProfileProjectActivity activity) {}

            @Override
            public void injectActivity(ChangePhoneActivity activity) {}

            @Override
            public void inject(FavoriteCategoryNotificationActivity activity) {}

            @Override
            public void injectChangeEmailActivity(ChangeEmailActivity activity) {}

            @Override
            public void injectBackingCompleteActivity(BackingCompleteActivity activity) {}

            @Override
            public void injectRecentProjectActivity(RecentProjectActivity activity) {}

            @Override
            public void injectResetPasswordActivity(ResetPasswordActivity activity) {}

            public void injectOverAllActivity(OverAllActivity activity) {}

            @Override
            public void inject(ReviewListActivity activity) {}

            @Override
            public void injectPushPermission(PushPermissionActivity activity) {}

            @Override
            public void injectBackingActivity(BackingActivity activity) {}

            @Override
            public void inject(ProjectPostWriteActivity activity) {}

            /**
             * MainActivity receives nothing here either, since the body assigns no fields.
             */
            @Override
            public void injectMain(MainActivity activity) {}

            @Override
            public void injectPledgeNotificationActivity(PledgeNotificationActivity activity) {}

            @Override
            public void inject(ImageViewActivity activity) {}

            @Override
            public void injectDiscoverDetailActivity(DiscoverDetailActivity activity) {}

            @Override
            public void inject(AlbumListActivity activity) {}

            @Override
            public void injectSplash(SplashActivity activity) {}

            @Override
            public void injectMarketingLanding(MarketingLandingActivity activity) {}

            @Override
            public void injectActivity(ChangeIntroActivity activity) {}

            @Override
            public void injectNotificationSettingActivity(NotificationSettingActivity activity) {}

            @Override
            public void inject(ProfileWrapperActivity activity) {}

            @Override
            public void injectAddressActivity(AddressActivity activity) {}

            @Override
            public void injectWebView(WebViewActivity activity) {}

            public void injectChangeNameActivity(ChangeNameActivity activity) {}

            @Override
            public void injectPaymentAddAccountActivity(PaymentAddAccountActivity activity) {}

            @Override
            public void injectPaymentCardAddActivity(PaymentCardAddActivity activity) {}

            @Override
            public void inject(BeldeLiaActivity activity) {}

            @Override
            public void injectSignUpInputActivity(SignUpInputActivity activity) {}

            public void injectMyProjectActivity(MyProjectActivity activity) {}

            @Override
            public void inject(CollectionsActivity activity) {}

            @Override
            public void injectActivity(ChangePasswordActivity activity) {}

            @Override
            public void injectReviewTab(MyReviewTabActivity activity) {}

            @Override
            public void injectFollowRecommendListActivity(FollowRecommendListActivity activity) {}

            @Override
            public void injectAddressPickActivity(AddressPickActivity activity) {}

            @Override
            public void injectPaymentPickActivity(PaymentPickActivity activity) {}

            @Override
            public void injectBackingTabWrapperActivity(BackingTabWrapperActivity activity) {}

            @Override
            public void injectCouponList(CouponListActivity activity) {}

            @Override
            public void injectActivity(ChangeWebsiteActivity activity) {}

            @Override
            public void injectOnBoarding(OnBoardingActivity activity) {}

            public void injectServiceManualActivity(ServiceManualActivity activity) {}

            @Override
            public void inject(ImagePickerActivity activity) {}

            public void injectReviewWriteActivity(ReviewWriteActivity activity) {}

            public void injectMessageActivity(MessageActivity activity) {}

            @Override
            public void injectPrivacyInformationSettingActivity(PrivacyInformationSettingActivity activity) {}

            public void injectSettingsActivity(SettingsActivity activity) {}

            @Override
            public void injectAdultVerification(AdultVerificationWebViewActivity activity) {}

            @Override
            public void injectActivity(KeywordNotificationActivity activity) {}

            @Override
            public void injectLegacyProfileSettingActivity(LegacyProfileSettingActivity activity) {}

            public void injectLegacyAccountSettingActivity(LegacyAccountSettingActivity activity) {}

            @Override
            public void injectBackingTabActivity(BackingTabActivity activity) {}

            @Override
            public void injectActivity(ProjectReportActivity activity) {}

            /**
             * The parameter is written with its full name because the simple name PaymentActivity
             * in this file means the project-package class used by inject(PaymentActivity).
             */
            @Override
            public void injectPaymentActivity(com.rennovik.app.home.myinfo.settings.payment.PaymentActivity activity) {}

            @Override
            public void injectActivity(CommunityDetailActivity activity) {}

            public void injectChangeUrlActivity(ChangeUrlActivity activity) {}

            /**
             * ProjectDetailActivity's entry point is named configure instead of inject; its body
             * is empty like the rest.
             */
            @Override
            public void configure(ProjectDetailActivity activity) {}

            public void injectDropOutActivity(DropOutActivity activity) {}

            @Override
            public void injectCardScanActivity(CardScanActivity activity) {}

            @Override
            public void injectSignInActivity(SignInActivity activity) {}

            @Override
            public void injectBadgeList(BadgeListActivity activity) {}

            @Override
            public void injectActivity(MessageWrapperActivity activity) {}

            /**
             * Last activity entry point; empty like the others.
             */
            public void injectNotificationActivity(NotificationActivity activity) {}

            /**
             * View-level component. Its constructor keeps none of its arguments, and its one entry
             * point, onSwitchUpdated, has an empty body, so NotificationSwitchView gets nothing
             * from it.
             */
            public static final class ViewCImpl extends AbstractHiltMarker {
                public ViewCImpl(ApplicationComponent component,
                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
                        View view) {}

                @Override
                public void onSwitchUpdated(NotificationSwitchView view) {}
            }

            /**
             * Builder for ViewCImpl; the view must be set before build.
             */
            public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
                public View view;
                public final ApplicationComponent component;
                public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
                public final ActivityCImpl activityCImpl;

                public ViewComponentBuilderImpl(ApplicationComponent component,
                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
                    this.component = component;
                    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public ViewComponentBuilderImpl view(View view) {
                    // A null view throws NullPointerException immediately.
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ViewCImpl build() {
                    // Throws IllegalStateException naming View when view(...) was never called.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCImpl(component, activityRetainedComponentImpl, activityCImpl, view);
                }
            }

            /**
             * Fragment-level component. It keeps the root, retained and activity components but
             * not the Fragment, and every fragment entry point below has an empty body. Its
             * view-model factory is the host activity's, so a fragment and its activity resolve
             * view models against the same key set and retained component.
             */
            public static final class FragmentComponentImpl extends AbstractAppBase {
                public final FragmentComponentImpl fragmentCImpl = this;
                public final ApplicationComponent component;
                public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
                public final ActivityCImpl activityCImpl;

                public FragmentComponentImpl(ApplicationComponent component,
                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
                        Fragment fragment) {
                    this.component = component;
                    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public HiltViewModelFactories.ViewModelFactoryComponent getFactoryComponent() {
                    // Delegates on each call, so every call repeats the activity's full rebuild of
                    // the key set and builder.
                    return activityCImpl.getFactoryComponent();
                }

                /**
                 * Empty: SearchFragment gets no fields here, and the same holds for each fragment
                 * entry point through onCategoryTutorialReady.
                 */
                @Override
                public void inject(SearchFragment fragment) {}

                @Override
                public void inject(CommunityFragment fragment) {}

                @Override
                public void injectEmailSignInFragment(EmailSignInFragment fragment) {}

                @Override
                public void injectReportFragment(ProjectReportFragment fragment) {}

                public void injectChangeUrlFragment(ChangeUrlFragment fragment) {}

                @Override
                public void inject(HomeListFragment fragment) {}

                @Override
                public void inject(BeldeLiaFragment fragment) {}

                @Override
                public void injectFollowListFragment(FollowListFragment fragment) {}

                @Override
                public void injectBackingCompleteShareManagerFragment(BackingCompleteShareManagerFragment fragment) {}

                public void injectAccountFragment(AccountFragment fragment) {}

                @Override
                public void injectSignUpFragment(SignUpFragment fragment) {}

                @Override
                public void injectProfileSettingFragment(ProfileSettingFragment fragment) {}

                @Override
                public void injectWrittenFragment(MyWrittenReviewsFragment fragment) {}

                @Override
                public void injectAddAccountStep1Fragment(AddAccountStep1Fragment fragment) {}

                @Override
                public void inject(ProjectStoryFragment fragment) {}

                @Override
                public void injectInfringementFragment(ProjectReportInfringementFragment fragment) {}

                @Override
                public void injectPaymentFragment(PaymentFragment fragment) {}

                @Override
                public void injectListFragment(MessageListFragment fragment) {}

                @Override
                public void injectCanWriteFragment(MyReviewsCanWriteFragment fragment) {}

                @Override
                public void injectFragment(ChangePhoneFragment fragment) {}

                @Override
                public void injectBackingListFragment(BackingListFragment fragment) {}

                @Override
                public void injectBackingTabFragment(BackingTabFragment fragment) {}

                @Override
                public void injectFollowFragment(FollowFragment fragment) {}

                @Override
                public void injectRecentProjectFragment(RecentProjectFragment fragment) {}

                @Override
                public void inject(BucketFragment fragment) {}

                @Override
                public void injectFragment(ChangeWebsiteFragment fragment) {}

                @Override
                public void injectMarketingPush(MarketingPushFragment fragment) {}

                @Override
                public void injectFragment(MyInfoFragment fragment) {}

                @Override
                public void injectDiscoverDetailFragment(DiscoverDetailFragment fragment) {}

                @Override
                public void inject(ProfileFragment fragment) {}

                @Override
                public void injectRewardCartFragment(RewardCartFragment fragment) {}

                @Override
                public void injectFragment(KeywordListFragment fragment) {}

                @Override
                public void injectChangeEmailAfterSendFragment(ChangeEmailAfterSendFragment fragment) {}

                public void injectNotificationFragment(NotificationFragment fragment) {}

                @Override
                public void injectSignInFragment(SignInFragment fragment) {}

                @Override
                public void injectFragment(ChangePasswordFragment fragment) {}

                @Override
                public void inject(MainFragment fragment) {}

                @Override
                public void injectChangeEmailBeforeSendFragment(ChangeEmailBeforeSendFragment fragment) {}

                @Override
                public void injectSelectFragment(ProjectReportSelectFragment fragment) {}

                @Override
                public void injectFavoriteCategory(FavoriteCategoryFragment fragment) {}

                @Override
                public void inject(ShareBottomSheetFragment fragment) {}

                @Override
                public void injectFragment(ChangeIntroFragment fragment) {}

                @Override
                public void injectAddAccountStep2Fragment(AddAccountStep2Fragment fragment) {}

                @Override
                public void inject(HomeFragment fragment) {}

                @Override
                public void inject(CollectionListFragment fragment) {}

                public void injectChangeNameFragment(ChangeNameFragment fragment) {}

                @Override
                public void injectUserInformation(UserInformationFragment fragment) {}

                public void injectOverAllFragment(OverAllFragment fragment) {}

                @Override
                public void injectLikeFragment(LikeFragment fragment) {}

                @Override
                public void injectDiscoverFragment(DiscoverFragment fragment) {}

                @Override
                public void injectFragment(MessageFragment fragment) {}

                @Override
                public void injectSearchResultFragment(SearchResultFragment fragment) {}

                @Override
                public void inject(CreatorUpdateCommunityFragment fragment) {}

                @Override
                public void injectFavoriteFragment(FavoriteFragment fragment) {}
                /**
                 * PromotionBannerFragment comes from app.fragments rather than the feature
                 * packages most other fragments come from; the body is still empty.
                 */
                @Override
                public void inject(PromotionBannerFragment target) {}

                /**
                 * Takes a CardInfo from app.callback, not a fragment type; the body is empty.
                 */
                @Override
                public void injectCardInfo(CardInfo target) {}

                @Override
                public void injectFilterSheet(ProjectFilterBottomSheet target) {}

                /**
                 * Declared as an override like the inject methods, with an empty body, so
                 * CategoryTutorialDialog gets nothing from this component.
                 */
                @Override
                public void onCategoryTutorialReady(CategoryTutorialDialog target) {}

            }

            /**
             * Builder for FragmentComponentImpl; the fragment must be set before build.
             */
            public static final class FragmentBuilderImpl implements FragmentComponentBuilder {
                public Fragment fragment;
                public final ApplicationComponent component;
                public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
                public final ActivityCImpl activityCImpl;

                public FragmentBuilderImpl(ApplicationComponent component,
                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
                    this.component = component;
                    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public FragmentBuilderImpl fragment(Fragment fragment) {
                    // A null fragment throws NullPointerException immediately.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    // Throws IllegalStateException naming Fragment when fragment(...) was never
                    // called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(component, activityRetainedComponentImpl, activityCImpl, fragment);
                }
            }
        }

        /**
         * Builder for ActivityCImpl, carrying the root and the retained component; the activity
         * must be set before build.
         */
        public static final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;
            public final ApplicationComponent component;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            public ActivityCBuilder(ApplicationComponent component,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl) {
                this.component = component;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            }

            @Override
            public ActivityCBuilder activity(Activity activity) {
                // A null activity throws NullPointerException immediately.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityCImpl build() {
                // Throws IllegalStateException naming Activity when activity(...) was never
                // called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(component, activityRetainedComponentImpl, activity);
            }
        }
    }

    /**
     * Builds retained components for the root. It needs no inputs, so build can be called at once,
     * and each build gives a separate retained component with its own lifecycle field.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent component;

        public ActivityRetainedCBuilder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(component);
        }
    }
}
