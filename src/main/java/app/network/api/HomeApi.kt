/*
 * Fetches the home screen's data: shortcuts, categories, funding codes, popular creators, club and
 * list rows, home list cards and a list of strings. The HomeListElement results are what
 * HomeCardViewHolder binds, showing each element's title.
 */
package app.network.api

import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.FundingCodeResponse
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.PopularCreatorElement
import com.rennovik.app.core.network.models.ShortcutElement
import com.rennovik.app.core.network.models.SteadioClubElement
import com.rennovik.app.core.network.models.SteadioListElement
import java.util.ArrayList
import retrofit2.Response

/**
 * Each call takes no arguments; list calls return a Response-wrapped ArrayList, the
 * funding-code calls a single FundingCodeResponse.
 */
interface HomeApi {

    suspend fun getShortcuts(): Response<ArrayList<ShortcutElement>>

    suspend fun getCategories(): Response<ArrayList<CategoryResponse>>

    suspend fun getFundingCode(): Response<FundingCodeResponse>

    /**
     * Returns the same FundingCodeResponse type as getFundingCode, so both results can be handled
     * by the same code.
     */
    suspend fun getFundingCodeAlt(): Response<FundingCodeResponse>

    suspend fun getPopularCreators(): Response<ArrayList<PopularCreatorElement>>

    suspend fun getSteadioClubs(): Response<ArrayList<SteadioClubElement>>

    suspend fun getSteadioList(): Response<ArrayList<SteadioListElement>>

    suspend fun getHomeList(): Response<ArrayList<HomeListElement>>

    /**
     * The only call here whose list holds plain strings rather than model elements.
     */
    suspend fun getStringList(): Response<ArrayList<String>>
}
