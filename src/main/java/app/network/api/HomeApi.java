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

import retrofit2.Response;

/**
 * Each call takes only a Continuation; list calls return a Response-wrapped ArrayList, the
 * funding-code calls a single FundingCodeResponse.
 */
public interface HomeApi {
    Object getShortcuts(Continuation<? super Response<ArrayList<ShortcutElement>>> continuation);

    Object getCategories(Continuation<? super Response<ArrayList<CategoryResponse>>> continuation);

    Object getFundingCode(Continuation<? super Response<FundingCodeResponse>> continuation);

    /**
     * Same signature as getFundingCode, so the compiler cannot catch one being called in place of
     * the other.
     */
    Object getFundingCodeAlt(Continuation<? super Response<FundingCodeResponse>> continuation);

    Object getPopularCreators(Continuation<? super Response<ArrayList<PopularCreatorElement>>> continuation);

    Object getSteadioClubs(Continuation<? super Response<ArrayList<SteadioClubElement>>> continuation);

    Object getSteadioList(Continuation<? super Response<ArrayList<SteadioListElement>>> continuation);

    Object getHomeList(Continuation<? super Response<ArrayList<HomeListElement>>> continuation);

    Object getStringList(Continuation<? super Response<ArrayList<String>>> continuation);

}
