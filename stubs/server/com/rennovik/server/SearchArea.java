package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** api.SearchApi: popular and suggested keywords (from what was searched), related keywords and tags for a query. */
final class SearchArea extends Area {
    SearchArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/search", q -> {
            String query = q.param("query");
            if (query != null) s.searches.merge(query.trim(), 1, Integer::sum);
            List<String> popular = popular().keySet().stream().limit(10).collect(Collectors.toList());
            return Json.ok(Json.o("popularKeywords", Json.o("keywords", popular, "updateTime", Json.time(s.now().withMinute(0).withSecond(0))),
                    "suggestedKeywords", query == null ? popular : matching(query)));
        });
        r.get("/api/v2/search/recommend", q -> {
            String query = q.param("query", "");
            List<Object> keywords = new ArrayList<>();
            for (String k : matching(query)) keywords.add(keyword(k));
            List<Object> tags = new ArrayList<>();
            for (Model.Category c : s.categories) {
                for (Model.Category t : c.tagItems) if (t.name.contains(query) || c.name.contains(query)) tags.add(keyword(t.name));
            }
            return Json.ok(Json.o("recommendKeywords", keywords, "recommendTags", tags, "relatedKeywords", matching(query)));
        });
    }

    /** Searched texts and the seed's keywords, most searched first. */
    private Map<String, Integer> popular() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : s.seed.searchKeywords) counts.put(e.getAsString(), 0);
        s.searches.forEach((k, n) -> counts.merge(k, n, Integer::sum));
        return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    /** Keywords of projects, categories and past searches that contain the query. */
    private List<String> matching(String query) {
        String t = query.toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        for (String k : popular().keySet()) if (k.toLowerCase(Locale.ROOT).contains(t)) out.add(k);
        for (Model.Project p : s.liveProjects()) for (String k : p.keywords) if (k.toLowerCase(Locale.ROOT).contains(t)) out.add(k);
        return out.stream().limit(10).collect(Collectors.toList());
    }

    /** KeywordElement: a keyword with how many projects it finds and how often it was searched. */
    private JsonObject keyword(String k) {
        String t = k.toLowerCase(Locale.ROOT);
        long found = s.liveProjects().stream().filter(p -> p.title.toLowerCase(Locale.ROOT).contains(t)
                || p.keywords.stream().anyMatch(x -> x.toLowerCase(Locale.ROOT).contains(t))
                || (s.category(p.category) != null && s.category(p.category).name.toLowerCase(Locale.ROOT).contains(t))).count();
        return Json.o("name", k, "queryText", k, "projectsCacheCount", found, "searchUniques", s.searches.getOrDefault(k, 0));
    }
}
