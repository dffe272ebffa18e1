/*
 * Packs many one-line adapters into a single type that implements ten callback interfaces from
 * Annimon Stream, RxJava, ExoPlayer, an OkHttp-style authenticator and the plugin's store. Each
 * public constant is a shared instance with a fixed kind. A caller hands that instance to
 * whichever API expects the matching interface, and the method that API calls casts the argument
 * and forwards it to one helper or accessor. Methods with a single behaviour never read kind, and
 * every switch sends unlisted kinds to its default branch, so a constant behaves as named only
 * through the interface method meant for it.
 */
package app.click;

import android.content.Context;

import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder;
import com.dordavel.channel.plugin.android.activity.webview.WebViewAttachmentModule;
import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState;
import com.dordavel.channel.plugin.android.util.AssetUtils;
import com.dordavel.channel.plugin.android.util.ParseUtils;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.EventDispatcher;
import okhttp3.MediaType;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.tree.TerminalNode;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

import io.channel.okhttp3.Authenticator;
import io.channel.okhttp3.Request;
import io.channel.okhttp3.Response;
import io.channel.okhttp3.Route;

import java.util.HashMap;
import java.util.Map;

// Stateless callbacks of several kinds in one class; kind selects the behaviour.
public final class ActionFunctions implements Consumer, Function, Predicate, Func1, Func2, StateCallback, EventDispatcher.Event, ExtractorsFactory, com.google.android.exoplayer2.util.Predicate, Authenticator {
    /**
     * The argument becomes kind. For example, dayOfWeekName has kind 7, so apply returns the
     * DayOfWeekType's getString(), while calling test on it would take test's default branch and
     * cast the argument to Integer.
     */
    public static final ActionFunctions releaseMessageHolder = new ActionFunctions(0);
    public static final ActionFunctions webPageGetter = new ActionFunctions(1);
    public static final ActionFunctions webViewAttachmentCheck = new ActionFunctions(2);
    public static final ActionFunctions releaseSubscription = new ActionFunctions(3);
    public static final ActionFunctions chatRepoCall = new ActionFunctions(4);
    public static final ActionFunctions hashMapCopier = new ActionFunctions(5);
    public static final ActionFunctions dayOfWeekIndex = new ActionFunctions(6);
    public static final ActionFunctions dayOfWeekName = new ActionFunctions(7);
    public static final ActionFunctions mediaTypeParser = new ActionFunctions(8);
    public static final ActionFunctions jwtGetter = new ActionFunctions(9);
    public static final ActionFunctions loungeReposCall = new ActionFunctions(10);
    public static final ActionFunctions userUpdateCheck = new ActionFunctions(11);
    public static final ActionFunctions assetCheck = new ActionFunctions(12);
    public static final ActionFunctions parseCheck = new ActionFunctions(13);
    public static final ActionFunctions charStreamFactory = new ActionFunctions(14);
    public static final ActionFunctions tagNameGetter = new ActionFunctions(15);
    public static final ActionFunctions terminalText = new ActionFunctions(16);
    public static final ActionFunctions instagramMediaMapper = new ActionFunctions(17);
    public static final ActionFunctions fileAttachmentMapper = new ActionFunctions(18);
    public static final ActionFunctions playerPositionGetter = new ActionFunctions(19);
    public static final ActionFunctions drmKeysRestored = new ActionFunctions(20);
    public static final ActionFunctions drmSessionReleased = new ActionFunctions(21);
    public static final ActionFunctions mp3ExtractorFactory = new ActionFunctions(22);
    public static final ActionFunctions oggExtractorFactory = new ActionFunctions(23);
    public static final ActionFunctions tsExtractorFactory = new ActionFunctions(24);
    public static final ActionFunctions httpSourceCheck = new ActionFunctions(25);
    public static final ActionFunctions authenticatorAdapter = new ActionFunctions(26);
    /**
     * Read only by the switches in accept, apply, createExtractors, sendTo and test; authenticate,
     * both call methods, evaluate and updated ignore it.
     */
    public final int kind;

    public ActionFunctions(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 (releaseMessageHolder) passes a MessageContentView to BaseMessageHolder.b. Every
     * other kind, meant for releaseSubscription, casts the argument to Subscription, so a non-null
     * argument of another type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseMessageHolder.b((MessageContentView) obj);
                return;
            default:
                ExpirableEntityMapState.b((Subscription) obj);
                return;
        }
    }

    /**
     * Each case casts the argument to the type its kind expects and returns one value taken from
     * it. Case 5 returns a new HashMap with the same entries, so adding or removing keys in the
     * copy leaves the source map unchanged, though both maps share the value objects.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((Message) obj).getWebPage();
            case 5:
                return new HashMap((Map) obj);
            case 6:
                return ((DayOfWeekType) obj).getIndex();
            case 7:
                return ((DayOfWeekType) obj).getString();
            case 8:
                return MediaType.parse((String) obj);
            case 9:
                return PrefSupervisor.getJwt((Context) obj);
            case 14:
                return CharStreams.fromString((String) obj);
            case 15:
                return ((TextBlockParser.AttributeContext) obj).TAG_NAME();
            case 16:
                return ((TerminalNode) obj).getText();
            case 17:
                return InstagramView.j((InstagramMediaEntity) obj);
            case 18:
                return FileAttachmentView.g((String) obj);
            // Reached by kind 19 (playerPositionGetter) and by any kind without its own case;
            // SimpleExoPlayer.getCurrentPosition gives a long in milliseconds, which is returned
            // boxed as a Long.
            default:
                return ((SimpleExoPlayer) obj).getCurrentPosition();
        }
    }

    /**
     * Ignores kind and returns whatever Authenticator.a produces for the same route and response.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        return Authenticator.a(route, response);
    }

    /**
     * Serves chatRepoCall as an RxJava Func1, handing the repo to Api.c; kind is not consulted.
     */
    @Override
    public Object call(Object obj) {
        return Api.c((UserChatRepo) obj);
    }

    /**
     * Serves loungeReposCall as a Func2. The first argument must be the LoungeRepo and the second
     * the UserChatsRepo to match the casts, or a ClassCastException follows.
     */
    @Override
    public Object call(Object obj, Object obj2) {
        return Api.b((LoungeRepo) obj, (UserChatsRepo) obj2);
    }

    /**
     * Kind 22 returns Mp3Extractor.b() and kind 23 returns OggExtractor.a(); tsExtractorFactory
     * (24) and any other kind fall through to TsExtractor.a().
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 22:
                return Mp3Extractor.b();
            case 23:
                return OggExtractor.a();
            default:
                return TsExtractor.a();
        }
    }

    /**
     * Serves httpSourceCheck by passing the string to HttpDataSource.a; kind is not read.
     */
    @Override
    public boolean evaluate(Object obj) {
        return HttpDataSource.a((String) obj);
    }

    /**
     * Receives the DefaultDrmSessionEventListener to notify. Kind 20 reports restored keys, while
     * 21 and any other kind report a released session.
     */
    @Override
    public void sendTo(Object obj) {
        switch (this.kind) {
            case 20:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
                return;
            default:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
                return;
        }
    }

    /**
     * Kind 2 checks the string with WebViewAttachmentModule.a and kind 12 with AssetUtils.a.
     * parseCheck (13) and every unlisted kind cast the argument to Integer for ParseUtils.a.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                return WebViewAttachmentModule.a((String) obj);
            case 12:
                return AssetUtils.a((String) obj);
            default:
                return ParseUtils.a((Integer) obj);
        }
    }

    /**
     * Serves userUpdateCheck by passing both User values to UserStore.a in the order received;
     * kind is ignored.
     */
    @Override
    public boolean updated(Object obj, Object obj2) {
        return UserStore.a((User) obj, (User) obj2);
    }
}
