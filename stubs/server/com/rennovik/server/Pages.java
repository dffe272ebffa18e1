package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.stream.Collectors;

/** The plain HTML pages the app's web views open. Pages call the app through its "RennovikApp" JavaScript bridge. */
final class Pages {
    private Pages() {
    }

    static String esc(Object value) {
        return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The payment page: the cart, the backer's payment methods and addresses, and a button that pledges. */
    static String pledgeForm(Store s, Req q, Model.Cart c) {
        Model.Project p = s.project(c.project);
        StringBuilder b = new StringBuilder("<p>" + esc(p.title) + "</p><ul>");
        for (JsonElement e : c.rewards) {
            JsonObject chosen = e.getAsJsonObject();
            for (Model.Reward r : p.rewards) {
                if (r.uuid.equals(chosen.get("uuid").getAsString())) {
                    b.append("<li>").append(esc(r.title)).append(" × ").append(chosen.has("count") ? chosen.get("count").getAsInt() : 1)
                            .append(" — ").append(r.money).append("원</li>");
                }
            }
        }
        b.append("</ul><p id=\"total\">").append(c.money + c.extraMoney).append("원</p>");
        b.append("<form method=\"post\" action=\"").append(s.base).append(esc(p.permalink)).append("/pledge\">")
                .append("<input type=\"hidden\" name=\"cartId\" value=\"").append(esc(c.id)).append("\">");
        b.append("<label>결제 수단 <select name=\"paymentMethod\">");
        for (Model.Payment m : s.payments.values()) {
            if (!m.user.equals(c.user)) continue;
            b.append("<option value=\"").append(esc(m.id)).append(m.isDefault ? "\" selected>" : "\">")
                    .append(esc(m.corpName)).append(" ").append(esc(m.lastFourDigits)).append("</option>");
        }
        b.append("</select></label><button type=\"button\" onclick=\"RennovikApp.startCardScan()\">카드 스캔</button>");
        b.append("<label>배송지 <select name=\"address\">");
        for (Model.Address a : s.addresses.values()) {
            if (!a.user.equals(c.user)) continue;
            b.append("<option value=\"").append(esc(a.id)).append(a.isDefault ? "\" selected>" : "\">")
                    .append(esc(a.recipientName)).append(" ").append(esc(a.commonAddress)).append("</option>");
        }
        b.append("</select></label><button id=\"pledge\" type=\"submit\">후원하기</button></form>");
        return page("결제하기", b.toString());
    }

    /** A pledge: what was backed, its state, and a cancel button while the project is funding. */
    static String pledge(Store s, Model.Warranty w) {
        Model.Project p = s.project(w.project);
        String state = s.warrantyState(w);
        StringBuilder b = new StringBuilder("<p>" + esc(p.title) + "</p><p id=\"state\">" + esc(state) + "</p>");
        b.append("<p>").append(esc(s.views.rewardSummary(w))).append("</p><p>").append(w.money + w.extraMoney).append("원</p>");
        if (state.equals("PLEDGED")) {
            b.append("<form method=\"post\" action=\"").append(s.base).append("pledges/").append(w.id)
                    .append("/cancel\"><button id=\"cancel\" type=\"submit\">후원 취소</button></form>");
        }
        b.append("<script>if (window.RennovikApp) RennovikApp.openApp('rennovik://rennovik.view/pledge?id=").append(w.id).append("');</script>");
        return page(state.equals("CANCELLED") ? "후원 취소 완료" : "후원 내역", b.toString());
    }

    /** The address search page: each result hands road address, old address and post code to the app. */
    static String addressSearch(Store s, String query) {
        StringBuilder b = new StringBuilder("<form><input name=\"q\" value=\"" + esc(query) + "\"><button>검색</button></form><ul>");
        if (query != null) {
            for (JsonElement e : s.seed.postalAddresses) {
                JsonObject a = e.getAsJsonObject();
                String road = a.get("road").getAsString();
                if (!road.contains(query)) continue;
                String old = a.get("old").getAsString();
                String code = a.get("postCode").getAsString();
                b.append("<li><a href=\"#\" onclick=\"RennovikApp.setAddress('").append(esc(road)).append("','").append(esc(old))
                        .append("','").append(esc(code)).append("');return false;\">").append(esc(road)).append(" (").append(esc(code)).append(")</a></li>");
            }
        }
        return page("주소 검색", b.append("</ul>").toString());
    }

    static String notices(Store s) {
        String items = java.util.stream.StreamSupport.stream(s.seed.notices.spliterator(), false)
                .map(e -> "<li><a href=\"" + s.base + "notices/" + esc(e.getAsJsonObject().get("id").getAsString()) + "\">"
                        + esc(e.getAsJsonObject().get("title").getAsString()) + "</a></li>")
                .collect(Collectors.joining());
        return page("공지사항", "<ul>" + items + "</ul>");
    }
}
