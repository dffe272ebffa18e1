/*
 * Gathers in one abstract type the injection interfaces of many fragments, sheets, callbacks and
 * entry points, plus the Hilt view-model entry points and the generated-component contract.
 * Because a concrete subclass implements every listed interface, one instance of it can be cast to
 * any of them. ChangePasswordHiltFragment makes such a cast: it casts the object returned by
 * generatedComponent() to ChangePasswordFragmentInjector, and that cast succeeds when the object
 * is a subclass of this type. The class body adds just one concrete method. Every other method
 * from the interfaces is left for a subclass to provide.
 */
package app.base;

import app.fragments.CategoryTutorialListener;
import app.fragments.FilterSheetInjector;
import app.fragments.MarketingPushInjector;
import app.follow.FollowFragmentInjector;
import app.follow.FollowListFragmentInjector;
import app.home2.HomeFragmentInjector;
import app.home2.HomeListFragmentInjector;
import app.home2.MainFragmentInjector;
import backing.BackingCompleteShareFragmentComponent;
import backing.BackingListFragmentComponent;
import backing.BackingTabFragmentInjector;
import discover.DiscoverDetailFragmentInjector;
import discover.DiscoverFragmentInjector;
import discover.SearchFragmentCallback;
import discover.SearchResultFragmentInjector;
import app.favorite.FavoriteFragmentInjector;
import app.favorite.LikeFragmentInjector;
import app.dependency.MessageFragmentInjector;
import app.dependency.MessageListFragmentInjector;
import app.review.hilt.CanWriteReviewsInjector;
import app.review.hilt.WrittenReviewsInjector;
import app.email.injection.AfterSendFragmentInjector;
import app.email.injection.BeforeSendFragmentInjector;
import app.changepassword.ChangePasswordFragmentInjector;
import app.phoneauth.ChangePhoneFragmentComponent;
import app.callback.AddAccountStep1Callback;
import app.callback.AddAccountStep2Callback;
import app.callback.OwnerCallback;
import app.callback.PaymentFragmentCallback;
import app.profile.settings.ProfileSettingFragmentInjector;
import app.beldelia.BeldeLiaFragmentInjector;
import app.inject.changeintro.ChangeIntroFragmentInjector;
import app.talsatro.ChangeWebsiteFragmentInjector;
import app.collections.listener.CollectionListFragmentInjector;
import app.image2.BucketFragmentInjector;
import app.profile.inject.ProfileFragmentInjector;
import app.project.ProjectStoryEntryPoint;
import app.project.ShareBottomSheetEntryPoint;
import app.community.CommunityFragmentInjector;
import app.community.CreatorUpdateCommunityFragmentInjector;
import app.ui.rewards.RewardCartInjector;
import recentproject.RecentProjectFragmentComponent;
import oj.ReportFragmentInjector;
import oj.ReportInfringementFragmentInjector;
import oj.ReportSelectFragmentInjector;
import app.signin.di.EmailSignInInjector;
import app.signin.di.SignInFragmentInjector;
import app.signin.di.SignUpFragmentInjector;
import app.injection.FavoriteCategoryInjector;
import app.injection.UserInformationInjector;
import app.viewmodel.hilt.HiltViewModelFactories;
import generated.GeneratedComponent;

//@formatter:off
public abstract class AbstractAppBase implements CategoryTutorialListener, FilterSheetInjector, MarketingPushInjector, app.fragments.FragmentInjector, FollowFragmentInjector, FollowListFragmentInjector, HomeFragmentInjector, HomeListFragmentInjector, MainFragmentInjector, BackingCompleteShareFragmentComponent, BackingListFragmentComponent, BackingTabFragmentInjector, DiscoverDetailFragmentInjector, DiscoverFragmentInjector, SearchFragmentCallback, SearchResultFragmentInjector, FavoriteFragmentInjector, LikeFragmentInjector, app.notice.FragmentInjector, MessageFragmentInjector, MessageListFragmentInjector, CanWriteReviewsInjector, WrittenReviewsInjector, AfterSendFragmentInjector, BeforeSendFragmentInjector, ChangePasswordFragmentInjector, ChangePhoneFragmentComponent, app.keyword.inject.FragmentInjector, AddAccountStep1Callback, AddAccountStep2Callback, OwnerCallback, PaymentFragmentCallback, ProfileSettingFragmentInjector, BeldeLiaFragmentInjector, ChangeIntroFragmentInjector, ChangeWebsiteFragmentInjector, CollectionListFragmentInjector, BucketFragmentInjector, ProfileFragmentInjector, ProjectStoryEntryPoint, ShareBottomSheetEntryPoint, CommunityFragmentInjector, CreatorUpdateCommunityFragmentInjector, RewardCartInjector, RecentProjectFragmentComponent, ReportFragmentInjector, ReportInfringementFragmentInjector, ReportSelectFragmentInjector, EmailSignInInjector, SignInFragmentInjector, SignUpFragmentInjector, FavoriteCategoryInjector, UserInformationInjector, app.account.AccountFragmentInjector, HiltViewModelFactories.FragmentComponentProvider, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // Satisfies Hilt's DefaultViewModelFactories.FragmentEntryPoint. Hilt calls it when it builds
    // the default view-model factory for a fragment, so fragment view-model lookups pass through
    // here.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the internal factory from the object that getFactoryComponent() returns, and
        // creates no state of its own. The result therefore depends entirely on what the
        // implementing subclass returns from getFactoryComponent().
        return getFactoryComponent().toInternalFactoryFactory();
    }
}
//@formatter:on
