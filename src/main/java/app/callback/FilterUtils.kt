/*
 * Private accessors fall back across SearchFilter's alternative field names, so every public
 * method reads the same text, category and state. toQueryMap builds the request map, and toMap and
 * toFilterMap are aliases of it; toFilterMap turns a null filter into an empty map. applyUriParams
 * overwrites only the fields whose parameters appear in the URI, and the label methods turn sort,
 * state, category and percentage into display strings.
 */
package app.callback

import android.content.Context
import android.net.Uri
import app.deeplink.formatThousands
import com.rennovik.app.R
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter

/**
 * Turns a SearchFilter into the project-list query and into the labels the filter chips and the
 * analytics events show, and fills one from a deep link's query parameters.
 */
object FilterUtils {

    /**
     * The first non-null of keyword, keywords, searchTerm and query wins. With keyword null and
     * searchTerm "lamp", for example, the text is "lamp" even if query is set.
     */
    private fun SearchFilter.text() = keyword ?: keywords ?: searchTerm ?: query

    private fun SearchFilter.categoryKey() = category

    /**
     * status wins over projectState whenever both are set.
     */
    private fun SearchFilter.state() = status ?: projectState

    /**
     * Only what is set goes into the query; "all" means no category or state filter.
     */
    @JvmStatic
    fun toQueryMap(filter: SearchFilter): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        filter.text()?.let { map["query"] = it }
        filter.tag?.let { map["tag"] = it }
        // takeIf drops the literal "all", so category "all" adds no key, while "lamp" adds
        // category=lamp; status gets the same treatment below.
        filter.categoryKey()?.takeIf { it != "all" }?.let { map["category"] = it }
        filter.sort?.let { map["sort"] = it }
        filter.state()?.takeIf { it != "all" }?.let { map["status"] = it }
        // Either flag being true adds editorPick=true, while false or null adds nothing. The map
        // therefore never carries editorPick=false.
        if (filter.editorPick == true || filter.editPick == true) map["editorPick"] = true
        // Zero or negative bounds are left out. Min 50 with max 0, for example, sends only
        // minPercentage=50.
        if (filter.minPercentage > 0) map["minPercentage"] = filter.minPercentage
        if (filter.maxPercentage > 0) map["maxPercentage"] = filter.maxPercentage
        filter.eventPage?.let { map["eventPage"] = it }
        return map
    }

    @JvmStatic
    fun toMap(filter: SearchFilter): MutableMap<String, Any> = toQueryMap(filter)

    @JvmStatic
    fun toFilterMap(filter: SearchFilter?): MutableMap<String, Any> = filter?.let { toQueryMap(it) } ?: HashMap()

    @JvmStatic
    fun applyUriParams(filter: SearchFilter, uri: Uri) {
        // A parameter missing from the URI leaves its field unchanged, and one that is present
        // overwrites it.
        uri.getQueryParameter("keyword")?.let { filter.keyword = it }
        uri.getQueryParameter("query")?.let { filter.query = it }
        uri.getQueryParameter("tag")?.let { filter.tag = it }
        uri.getQueryParameter("category")?.let { filter.category = it }
        uri.getQueryParameter("sort")?.let { filter.sort = it }
        uri.getQueryParameter("status")?.let { filter.status = it }
        // toBoolean is true only for "true" in any letter case, so editorPick=1 sets false.
        uri.getQueryParameter("editorPick")?.let { filter.editorPick = it.toBoolean() }
        // Values that are not numbers are skipped by toIntOrNull. minPercentage=abc, for example,
        // leaves the old value in place.
        uri.getQueryParameter("minPercentage")?.toIntOrNull()?.let { filter.minPercentage = it }
        uri.getQueryParameter("maxPercentage")?.toIntOrNull()?.let { filter.maxPercentage = it }
        uri.getQueryParameter("source")?.let { filter.source = it }
    }

    @JvmStatic
    fun applyUri(filter: SearchFilter, uri: Uri) = applyUriParams(filter, uri)

    @JvmStatic
    fun getSortKey(filter: SearchFilter?): String? = filter?.sort

    /**
     * Returns the lower-cased enum name of the ProjectSort whose value equals the filter's sort,
     * or null when nothing matches.
     */
    @JvmStatic
    fun getSortLabel(filter: SearchFilter?): String? = ProjectSort.values().firstOrNull { it.value == filter?.sort }?.name?.lowercase()

    @JvmStatic
    fun getProjectStateKey(filter: SearchFilter?): String? = filter?.state()

    /**
     * Same lookup against ProjectStatus using the resolved state, returning the matching entry's
     * label.
     */
    @JvmStatic
    fun getProjectStateLabel(filter: SearchFilter?): String? = ProjectStatus.values().firstOrNull { it.value == filter?.state() }?.label

    @JvmStatic
    fun getCategoryLabel(filter: SearchFilter, context: Context): String {
        val key = filter.categoryKey()
        // A missing key or "all" shows the "all" string resource.
        if (key == null || key == "all") return context.getString(R.string.all)
        // Finds the category whose slug matches the key and shows its name. A null list or no
        // match shows the raw key.
        return filter.categories?.firstOrNull { it.slug == key }?.name
            ?: key
    }

    @JvmStatic
    fun getCategoryText(filter: SearchFilter, context: Context): String = getCategoryLabel(filter, context)

    @JvmStatic
    fun getFilterLabel(filter: SearchFilter, context: Context): String = getCategoryLabel(filter, context)

    /**
     * Falls back to the "all" rate string when no rate is set. Min 100 with max 0 gives the
     * more_than text with 100 formatted, and min 30 with max 80 gives "30~80%".
     */
    @JvmStatic
    fun getPercentageLabel(filter: SearchFilter?, context: Context): String =
        getAchieveRateText(filter, context) ?: context.getString(R.string.achieve_rate_all)

    /** The chosen rate's words, or null when no rate is chosen. */
    @JvmStatic
    fun getAchieveRateText(filter: SearchFilter?, context: Context): String? =
        if (filter == null || (filter.minPercentage == 0 && filter.maxPercentage == 0)) null
        else if (filter.maxPercentage == 0) context.getString(R.string.more_than, formatThousands(filter.minPercentage))
        else "${filter.minPercentage}~${filter.maxPercentage}%"
}
