/*
 * Retrofit suspend GETs for home-screen data, each taking its address at call time through @Url
 * instead of a fixed path. A relative address is resolved against the Retrofit base URL, while an
 * absolute one replaces it. Each body is parsed into an ArrayList of elements, except
 * fetchFundingCode, which returns one FundingCodeResponse.
 */
package api;

import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.FundingCodeResponse;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.PopularCreatorElement;
import com.rennovik.app.core.network.models.ShortcutElement;
import com.rennovik.app.core.network.models.SteadioClubElement;
import com.rennovik.app.core.network.models.SteadioListElement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

import retrofit2.Response;

public interface HomeApi {

    @GET
    Object fetchShortcuts(@Url String url, Continuation<? super Response<ArrayList<ShortcutElement>>> continuation);

    @GET
    Object fetchSteadioList(@Url String url, Continuation<? super Response<ArrayList<SteadioListElement>>> continuation);

    @GET
    Object fetchFundingCode(@Url String url, Continuation<? super Response<FundingCodeResponse>> continuation);

    @GET
    Object fetchHomeList(@Url String url, Continuation<? super Response<ArrayList<HomeListElement>>> continuation);

    @GET
    Object fetchCategories(@Url String url, Continuation<? super Response<ArrayList<CategoryResponse>>> continuation);

    @GET
    Object fetchPopularCreators(@Url String url, Continuation<? super Response<ArrayList<PopularCreatorElement>>> continuation);

    @GET
    Object fetchSteadioClubs(@Url String url, Continuation<? super Response<ArrayList<SteadioClubElement>>> continuation);

    /**
     * The body is parsed as a list of plain strings rather than element objects.
     */
    @GET
    Object fetchHomeStrings(@Url String url, Continuation<? super Response<ArrayList<String>>> continuation);
}
