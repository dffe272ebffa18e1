/*
 * Abstract base for the activity-scoped component. It declares each listed activity injector and
 * entry-point interface, so one generated subclass can inject each of those activities and hand
 * out fragment, view and view-model factory builders. Its only concrete method is
 * getHiltInternalFactoryFactory; the rest come abstract from the interfaces and are left to that
 * subclass. Callers that cast the activity component to one of these interfaces, as
 * ImageViewInjector does with ImageViewComponent, rely on that interface being in this list.
 */
package app.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import backing.BackingActivityComponent;
import backing.BackingCancelActivityComponent;
import backing.BackingCompleteActivityComponent;
import backing.BackingTabActivityComponent;
import backing.BackingTabWrapperActivityInjector;
import badge.BadgeListInjector;
import app.callback.CardScanCallback;
import app.callback.PaymentActivityComponent;
import app.callback.PaymentAddAccountActivityCallback;
import app.callback.PaymentCardAddCallback;
import app.callback.PaymentPickCallback;
import app.changepassword.ChangePasswordActivityInjector;
import app.collections.listener.CollectionsActivityInjector;
import app.community.CommunityDetailActivityInjector;
import app.coupon.CouponListInjector;
import app.beldelia.BeldeLiaActivityInjector;
import app.dependency.MessageActivityInjector;
import discover.DiscoverDetailActivityInjector;
import app.email.injection.ChangeEmailActivityInjector;
import app.favoritecategory.FavoriteCategoryNotificationInjector;
import app.follow.FollowActivityInjector;
import app.follow.FollowRecommendActivityInjector;
import app.image2.AlbumListInjector;
import app.image2.ImagePickerActivityInjector;
import app.inject.changeintro.ChangeIntroActivityInjector;
import app.injection.MarketingLandingInjector;
import app.injection.OnBoardingInjector;
import app.injection.PushPermissionInjector;
import app.injection.SplashInjector;
import app.keyword.inject.ActivityInjector;
import app.listeners.AdultVerificationInjector;
import app.listeners.MainInjector;
import app.listeners.WebViewInjector;
import app.phoneauth.ChangePhoneActivityComponent;
import app.profile.inject.ProfileProjectActivityInjector;
import app.profile.inject.ProfileWrapperActivityInjector;
import app.profile.inject.ReviewListActivityInjector;
import app.profile.settings.LegacyProfileSettingActivityInjector;
import app.profile.settings.PrivacyInformationSettingActivityInjector;
import app.project.PaymentEntryPoint;
import app.project.ProjectDetailConfigurer;
import app.project.ProjectPostWriteEntryPoint;
import recentproject.RecentProjectComponent;
import oj.ReportActivityInjector;
import app.review.hilt.ReviewTabInjector;
import app.signin.di.ResetPasswordActivityInjector;
import app.signin.di.SignInActivityInjector;
import app.signin.di.SignUpInputActivityInjector;
import app.ui.wiring.AddressActivityInjector;
import app.ui.wiring.AddressPickActivityInjector;
import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.talsatro.ChangeWebsiteActivityInjector;
import generated.GeneratedComponent;
import notification.NotificationSettingComponent;
import notification.PledgeNotificationComponent;

/**
 * Activity-level component base that implements all activity injector interfaces.
 */
public abstract class ComponentBase implements AdultVerificationInjector,
        MainInjector,
        WebViewInjector,
        ImageViewComponent,
        FollowActivityInjector,
        FollowRecommendActivityInjector,
        BackingActivityComponent,
        BackingCancelActivityComponent,
        BackingCompleteActivityComponent,
        BackingTabActivityComponent,
        BackingTabWrapperActivityInjector,
        DiscoverDetailActivityInjector,
        FavoriteCategoryNotificationInjector,
        BadgeListInjector,
        CouponListInjector,
        MessageActivityInjector,
        ReviewTabInjector,
        ChangeEmailActivityInjector,
        ChangePasswordActivityInjector,
        ChangePhoneActivityComponent,
        AddressActivityInjector,
        AddressPickActivityInjector,
        NotificationSettingComponent,
        PledgeNotificationComponent,
        ActivityInjector,
        CardScanCallback,
        PaymentActivityComponent,
        PaymentAddAccountActivityCallback,
        PaymentCardAddCallback,
        PaymentPickCallback,
        LegacyProfileSettingActivityInjector,
        PrivacyInformationSettingActivityInjector,
        BeldeLiaActivityInjector,
        ChangeIntroActivityInjector,
        ChangeWebsiteActivityInjector,
        CollectionsActivityInjector,
        AlbumListInjector,
        ImagePickerActivityInjector,
        ProfileProjectActivityInjector,
        ProfileWrapperActivityInjector,
        ReviewListActivityInjector,
        PaymentEntryPoint,
        ProjectDetailConfigurer,
        ProjectPostWriteEntryPoint,
        CommunityDetailActivityInjector,
        RecentProjectComponent,
        ReportActivityInjector,
        ResetPasswordActivityInjector,
        SignInActivityInjector,
        SignUpInputActivityInjector,
        MarketingLandingInjector,
        OnBoardingInjector,
        PushPermissionInjector,
        SplashInjector,
        app.account.LegacyAccountSettingInjector,
        HiltViewModelFactories.ActivityComponentProvider,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent
{
    // Builds the factory that DefaultViewModelFactories.ActivityEntryPoint asks for. It calls
    // getFactoryComponent, which is declared elsewhere in the type hierarchy, and converts the
    // result with toInternalFactoryFactory.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getFactoryComponent().toInternalFactoryFactory();
    }

}
