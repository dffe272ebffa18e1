package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Web pages the app opens in its web views: notices, help articles, policies, address search, adult verification, leaving, project pages. */
final class PageArea extends Area {
    PageArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/", q -> Router.Raw.html(Pages.page("Rennovik", "<p>crowdfunding</p>")));
        r.get("/address/search_address.html", q -> Router.Raw.html(Pages.addressSearch(s, q.param("q"))));
        r.get("/notices", q -> Router.Raw.html(Pages.notices(s)));
        r.get("/notices/{id}", q -> {
            for (JsonElement e : s.seed.notices) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("id").getAsString().equals(q.var("id"))) {
                    return Router.Raw.html(Pages.page(n.get("title").getAsString(), "<p>" + Pages.esc(n.get("body").getAsString()) + "</p>"));
                }
            }
            throw ApiError.notFound("notice " + q.var("id"));
        });
        r.get("/hc/ko", q -> Router.Raw.html(Pages.page("고객센터", "<p><a href=\"" + s.base + "hc/ko/requests/new\">문의하기</a></p>")));
        r.get("/hc/ko/articles/{id}", q -> Router.Raw.html(Pages.page("도움말 " + q.var("id"), "<p>help article " + Pages.esc(q.var("id")) + "</p>")));
        r.get("/hc/ko/requests/new", q -> Router.Raw.html(Pages.page("문의하기",
                "<form method=\"post\"><textarea name=\"body\"></textarea><button>보내기</button></form>")));
        r.post("/hc/ko/requests/new", q -> Router.Raw.html(Pages.page("문의 접수", "<p>" + Pages.esc(q.param("body")) + "</p>")));
        r.get("/payment_info_policy", q -> Router.Raw.html(Pages.page("결제 정보 처리 방침", "<p>payment information policy</p>")));
        r.get("/adult-verification", q -> Router.Raw.html(Pages.page("성인 인증",
                "<form method=\"post\"><button id=\"verify\">인증하기</button></form>")));
        r.post("/adult-verification", q -> {
            s.adultVerifying.adultVerified = true;
            return Router.Raw.html(Pages.page("성인 인증 완료", "<script>if (window.RennovikApp) RennovikApp.resultOfAdultVerification('true');</script>"));
        });
        r.get("/settings/leave", q -> Router.Raw.html(leavePage()));
        r.post("/settings/leave", q -> {
            if (s.leaving == null) throw ApiError.bad("leave-validate first");
            s.leaving.leaveRequested = true;
            return Router.Raw.html(leavePage());
        });
        r.get("/collections/{id}", q -> Router.Raw.html(Pages.page("기획전 " + q.var("id"), "<p>collection</p>")));
        r.get("/{permalink}", q -> {
            Model.Project p = s.project(q.var("permalink"));
            return Router.Raw.html(Pages.page(p.title, "<p>" + Pages.esc(p.summary) + "</p><p>" + s.amount(p) + "원</p>"));
        });
        r.get("/{permalink}/community/{id}", q -> {
            Model.Post post = s.post(q.var("id"));
            return Router.Raw.html(Pages.page(s.project(post.project).title, "<p>" + Pages.esc(post.body) + "</p>"));
        });
    }

    /** The leave page for the user whose leave-validate allowed it: a form that leaves, or that the leave was requested. */
    private String leavePage() {
        if (s.leaving == null) return Pages.page("회원 탈퇴", "<p>탈퇴할 수 없습니다.</p>");
        if (s.leaving.leaveRequested) return Pages.page("탈퇴 요청 완료", "<p>" + Pages.esc(s.leaving.email) + " 탈퇴 요청이 접수되었습니다.</p>");
        return Pages.page("회원 탈퇴", "<p>" + Pages.esc(s.leaving.email) + "</p><form method=\"post\"><button id=\"leave\">탈퇴하기</button></form>");
    }
}
