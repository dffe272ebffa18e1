/*
 * Loads fixed JSON documents through an api.HomeApi delegate. Each override takes only the
 * caller's Continuation, builds an ApiUrl from a hard-coded address and passes both to the
 * matching fetch method, returning its result or suspension marker unchanged. Because callers
 * supply nothing, what each method loads can only be changed by editing its address here. The
 * final delegate is the only state.
 */
package app.network.api;

import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.FundingCodeResponse;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.PopularCreatorElement;
import com.rennovik.app.core.network.models.ShortcutElement;
import com.rennovik.app.core.network.models.SteadioClubElement;
import com.rennovik.app.core.network.models.SteadioListElement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import network.ApiUrl;
import retrofit2.Response;

public final class StaticContentRepository implements HomeApi {
    /**
     * Final, so the delegate is fixed for the lifetime of this instance. The other clients instead
     * expose a reassignable field.
     */
    public final api.HomeApi service;
    public StaticContentRepository(api.HomeApi service) {
        this.service = service;
    }

    @Override
    public Object getSteadioClubs(Continuation<? super Response<ArrayList<SteadioClubElement>>> continuation) {
        // getSteadioClubs and getSteadioList load from a different host than every other method in
        // this class.
        return this.service.fetchSteadioClubs(ApiUrl.of("https://club-files.example/external/external_clubs.json"), continuation);
    }

    @Override
    public Object getFundingCode(Continuation<? super Response<FundingCodeResponse>> continuation) {
        // getFundingCode and getFundingCodeAlt call the same fetchFundingCode and differ only in
        // which document address they pass.
        return this.service.fetchFundingCode(ApiUrl.of("https://static-files.example/codes/R1.json"), continuation);
    }

    @Override
    public Object getPopularCreators(Continuation<? super Response<ArrayList<PopularCreatorElement>>> continuation) {
        return this.service.fetchPopularCreators(ApiUrl.of("https://static-files.example/main/popular_creator_projects.json"), continuation);
    }

    @Override
    public Object getStringList(Continuation<? super Response<ArrayList<String>>> continuation) {
        // Returns a plain list of strings through fetchHomeStrings, rather than a list of typed
        // element objects.
        return this.service.fetchHomeStrings(ApiUrl.of("https://static-files.example/project/fancall_projects.json"), continuation);
    }

    @Override
    public Object getFundingCodeAlt(Continuation<? super Response<FundingCodeResponse>> continuation) {
        return this.service.fetchFundingCode(ApiUrl.of("https://static-files.example/codes/FC1.json"), continuation);
    }

    @Override
    public Object getShortcuts(Continuation<? super Response<ArrayList<ShortcutElement>>> continuation) {
        return this.service.fetchShortcuts(ApiUrl.of("https://static-files.example/main/shortcuts.json"), continuation);
    }

    @Override
    public Object getCategories(Continuation<? super Response<ArrayList<CategoryResponse>>> continuation) {
        return this.service.fetchCategories(ApiUrl.of("https://static-files.example/category/app-categories.json"), continuation);
    }

    @Override
    public Object getSteadioList(Continuation<? super Response<ArrayList<SteadioListElement>>> continuation) {
        return this.service.fetchSteadioList(ApiUrl.of("https://club-files.example/external/external_posts.json"), continuation);
    }

    @Override
    public Object getHomeList(Continuation<? super Response<ArrayList<HomeListElement>>> continuation) {
        // The ordering document is fetched whole in one request. Any paging or filtering would
        // have to happen after it arrives.
        return this.service.fetchHomeList(ApiUrl.of("https://static-files.example/main/content_display_orders.json"), continuation);
    }
}
