/*
 * Serves the signed-in user's account settings from the shared Store: password, e-mail and phone
 * changes, the leave check, agreement flags, payment methods and shipping addresses. Every handler
 * starts from q.user() and reads or changes the Store's payments and addresses maps, filtering
 * them by owner id. Payments and addresses each keep at most one default: adding or marking one
 * clears the flag on the rest, and deleting the default promotes the first one left. Bad input is
 * thrown as an ApiError naming the field, and results are wrapped by Json.ok.
 */
package com.rennovik.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/** api.UserApi, account settings: e-mail, phone, password, agreements, payment methods, shipping addresses. */
final class AccountArea extends Area {
    /**
     * Both the read and the update of agreements go through this list, so a key not listed here is
     * never stored or reported.
     */
    private static final String[] AGREEMENTS = {"acceptPrivacyServiceAgreementForThirdParty", "marketing", "privacy", "termsOfUse",
            "thirdPartyPrivacy", "adultAuthPrivacy", "adsTermsOfUse", "adsMarketing", "collectPhoneNumber", "collectAddress"};

    AccountArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/user/account", q -> Json.ok(account(q.user())));
        r.put("/api/v2/user/account/password", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            // A user whose password is null skips the old-password check, so a first password can
            // be set without one.
            if (u.password != null && !u.password.equals(q.str(body, "oldPassword"))) {
                throw ApiError.field("oldPassword", null, "현재 비밀번호가 일치하지 않습니다.");
            }
            String password = q.required(body, "password");
            // The checks run in order: old password, then length (UTF-16 chars, so "1234567" fails
            // and "12345678" passes), then confirmation; the first failure wins.
            if (password.length() < 8) throw ApiError.field("password", null, "비밀번호는 8자 이상이어야 합니다.");
            if (!password.equals(q.str(body, "confirmPassword"))) throw ApiError.field("confirmPassword", null, "비밀번호가 일치하지 않습니다.");
            u.password = password;
            // This time is what account() reports as lastPasswdChangedAt.
            u.passwordChangedAt = s.now();
            return Json.ok(null);
        });
        r.post("/api/v2/user/account/verify/email", q -> {
            Model.User u = q.user();
            String email = q.required(q.json(), "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.field("email", email, "올바른 이메일 주소를 입력해주세요.");
            Model.User other = s.findUser(email);
            // The user's own address is allowed again; the match is by reference, not by equals.
            if (other != null && other != u) throw ApiError.field("email", email, "이미 사용 중인 이메일입니다.");
            // Only the request is recorded: email and emailVerified stay as they were, and
            // account() reports requested as true.
            u.requestedEmail = email;
            return Json.ok(Json.o("requested", "true", "requestedEmail", email));
        });
        r.post("/api/v2/user/account/verify/phone", q -> verifyPhone(q));
        r.post("/api/v3/user/account/verify/phone", q -> verifyPhone(q));
        r.post("/api/v2/user/verifications", q -> {
            String login = q.required(q.json(), "login");
            // Only the account's existence is checked; nothing is sent and the body is null.
            if (s.findUser(login) == null) throw ApiError.field("login", login, "가입되지 않은 이메일입니다.");
            return Json.ok(null);
        });
        r.get("/api/v2/user/leave-validate", q -> {
            Model.User u = q.user();
            // The leave check is blocked by any of the user's warranties whose state is PLEDGED.
            boolean open = s.warrantiesOf(u).stream().anyMatch(w -> s.warrantyState(w).equals("PLEDGED"));
            // A leave request already made is answered first, whatever the pledges.
            if (u.leaveRequested) return Json.ok(Json.o("state", "REQUESTED", "resultMessage", "탈퇴 요청을 확인하고 있습니다."));
            // Store.leaving is one shared slot: it is set to this user when leavable and cleared
            // otherwise, so the last caller's check decides it.
            s.leaving = open ? null : u;
            return Json.ok(Json.o("state", open ? "HAS_ONGOING_PLEDGES" : "LEAVABLE",
                    "resultMessage", open ? "진행 중인 후원이 있어 탈퇴할 수 없습니다." : ""));
        });
        r.get("/api/v2/user/service-agreements", q -> Json.ok(agreements(q.user())));
        r.get("/api/v3/user/service-agreements", q -> Json.ok(agreements(q.user())));
        r.put("/api/v2/user/service-agreements", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            // Keys for which bool gives null are left as they were, so a body may change one flag
            // at a time.
            for (String key : AGREEMENTS) if (bool(body, key) != null) u.agreements.put(key, bool(body, key));
            return Json.ok(agreements(u));
        });

        r.get("/api/v2/user/payment", q -> Json.ok(Json.a(paymentsOf(q.user()).stream().map(v::payment).collect(Collectors.toList()))));
        r.post("/api/v2/user/payment/card", q -> {
            JsonObject body = q.json();
            // Non-digits are stripped, so "4111-1111-1111-1111" becomes 16 digits.
            String number = q.required(body, "cardNo").replaceAll("\\D", "");
            // This is checked before addPayment, so a rejected number adds nothing to the store.
            if (number.length() < 14) throw ApiError.field("cardNo", null, "카드 번호를 확인해주세요.");
            Model.Payment p = addPayment(q.user(), "CARD", Boolean.TRUE.equals(bool(body, "default")));
            p.lastFourDigits = number.substring(number.length() - 4);
            p.cardNumber = number.substring(0, 4) + "-****-****-" + p.lastFourDigits;
            // For "4111111111111111" the first digit 4 gives VISA and cardNumber
            // "4111-****-****-1111"; 5 gives MASTER and anything else gives LOCAL.
            p.corpName = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTER" : "LOCAL";
            p.expiredMonth = q.str(body, "expMonth");
            p.expiredYear = q.str(body, "expYear");
            return Json.ok(v.payment(p));
        });
        r.post("/api/v2/user/payment/accountpayment/validate", q -> {
            JsonObject body = q.json();
            q.required(body, "bankcode");
            String no = q.required(body, "accountNo");
            // Spaces and hyphens are dropped before 8 to 16 digits are required ("123-456-78"
            // passes); nothing is stored, and the error echoes the raw input.
            if (!no.replaceAll("[\\s-]", "").matches("\\d{8,16}")) throw ApiError.field("accountNo", no, "유효하지 않은 계좌 번호입니다.");
            return Json.ok(Json.o("status", true, "requestType", "VALIDATE", "userId", q.user().id));
        });
        r.post("/api/v2/user/payment/accountpayment/agreements", q -> {
            q.required(q.json(), "phoneNumber");
            // The two newId calls give separate values for id and the agreementAgentId suffix.
            return Json.ok(Json.o("id", s.newId(), "agreementAgentId", "ars-" + s.newId(), "requestType", "ARS",
                    "status", "REQUESTED", "userId", q.user().id));
        });
        r.post("/api/v2/user/payment/accountpayment", q -> {
            JsonObject body = q.json();
            // Only the presence of agreementAgentId is required here.
            q.required(body, "agreementAgentId");
            String no = q.required(body, "accountNo").replaceAll("\\D", "");
            Model.Payment p = addPayment(q.user(), "ACCOUNT", Boolean.TRUE.equals(bool(body, "default")));
            p.corpName = q.str(body, "bankcode");
            // Math.max keeps short numbers whole: "123" stays "123", and an empty number gives "".
            p.lastFourDigits = no.substring(Math.max(0, no.length() - 4));
            return Json.ok(v.payment(p));
        });
        r.delete("/api/v2/user/payment/{paymenttype}/{paymenttypeId}", q -> {
            Model.User u = q.user();
            // The paymenttype path part is not read; lookup is by id and owner only.
            Model.Payment p = payment(u, q.var("paymenttypeId"));
            s.payments.remove(p.id);
            // The default is removed first, so promotion picks the first remaining payment in map
            // order; with none left, the user has no default.
            if (p.isDefault) paymentsOf(u).stream().findFirst().ifPresent(x -> x.isDefault = true);
            return Json.ok(Json.a(paymentsOf(u).stream().map(v::payment).collect(Collectors.toList())));
        });
        r.put("/api/v2/user/payment/{paymenttype}/{paymenttypeId}", q -> {
            Model.User u = q.user();
            Model.Payment p = payment(u, q.var("paymenttypeId"));
            // The reference comparison leaves exactly p marked as default.
            for (Model.Payment x : paymentsOf(u)) x.isDefault = x == p;
            return Json.ok(Json.a(paymentsOf(u).stream().map(v::payment).collect(Collectors.toList())));
        });

        r.get("/api/v2/user/shipping-address", q -> addressPage(q, q.user()));
        r.post("/api/v3/user/shipping-address", q -> {
            Model.User u = q.user();
            Model.Address a = new Model.Address();
            a.id = s.newId();
            a.user = u.id;
            fill(q, a, q.json());
            // The check runs before the put, so a user's first address becomes default even when
            // not flagged.
            if (a.isDefault || addressesOf(u).isEmpty()) makeDefault(u, a);
            s.addresses.put(a.id, a);
            return Json.ok(v.address(a));
        });
        r.put("/api/v3/user/shipping-address/{id}", q -> {
            Model.User u = q.user();
            Model.Address a = address(u, q.var("id"));
            fill(q, a, q.json());
            // fill has already copied isDefault onto a; only true triggers makeDefault, which
            // clears the flag on the user's other addresses.
            if (a.isDefault) makeDefault(u, a);
            return Json.ok(v.address(a));
        });
        r.delete("/api/v2/user/shipping-address/{id}", q -> {
            Model.User u = q.user();
            Model.Address a = address(u, q.var("id"));
            s.addresses.remove(a.id);
            // Defaults sort first in addressesOf, but the default is already removed, so the first
            // remaining address in map order is promoted.
            if (a.isDefault) addressesOf(u).stream().findFirst().ifPresent(x -> x.isDefault = true);
            return addressPage(q, u);
        });
        r.put("/api/v2/user/shipping-address/default/{id}", q -> {
            Model.User u = q.user();
            makeDefault(u, address(u, q.var("id")));
            return addressPage(q, u);
        });
    }

    /** AccountItem. */
    private JsonObject account(Model.User u) {
        // phoneVerified is true once a phone is stored, even if phoneVerifiedAt was never set.
        return Json.o("email", u.email, "emailVerified", u.emailVerified, "requestedEmail", u.requestedEmail,
                "requested", u.requestedEmail != null, "phoneNum", u.phone, "phoneVerified", u.phoneVerifiedAt != null || u.phone != null,
                "hasKakaoAccount", has(u, "KAKAO"), "hasNaverAccount", has(u, "NAVER"), "hasFacebookAccount", has(u, "FACEBOOK"),
                "hasAppleAccount", has(u, "APPLE"), "lastPasswdChangedAt", Json.time(u.passwordChangedAt));
    }

    private static boolean has(Model.User u, String provider) {
        // Social accounts are matched by a "PROVIDER:" prefix, so "KAKAO:123" counts for KAKAO.
        return u.socialAccounts.stream().anyMatch(a -> a.startsWith(provider + ":"));
    }

    /** ChangePhoneRequest without a token sends a code; with the code ("token") the number that the code went to is confirmed. */
    private JsonObject verifyPhone(Req q) {
        Model.User u = q.user();
        JsonObject body = q.json();
        String token = q.str(body, "token");
        // A code sent with no phoneNum is checked against the number from the earlier send
        // request.
        boolean sentTo = token != null && q.str(body, "phoneNum") == null && u.requestedPhone != null; // the code alone: the number it went to
        String phone = (sentTo ? u.requestedPhone : q.required(body, "phoneNum")).replaceAll("\\D", "");
        // After stripping non-digits, "010-1234-5678" becomes "01012345678" ("01" plus nine
        // digits), which passes.
        if (!phone.matches("01\\d{8,9}")) throw ApiError.field("phoneNum", phone, "휴대폰 번호를 확인해주세요.");
        if (token != null) {
            // The expected code is the number's last six digits: "01012345678" takes "345678".
            if (!token.equals(phone.substring(phone.length() - 6))) throw ApiError.field("token", token, "인증번호가 일치하지 않습니다.");
            u.phone = phone;
            u.phoneVerifiedAt = s.now();
        } else u.requestedPhone = phone;
        // A confirm returns the verification time; a send returns now plus three minutes.
        return Json.ok(Json.o("phoneVerifyTime", Json.time(token != null ? u.phoneVerifiedAt : s.now().plusMinutes(3))));
    }

    private JsonObject agreements(Model.User u) {
        JsonObject o = new JsonObject();
        // Keys the user never set are reported as false.
        for (String key : AGREEMENTS) o.addProperty(key, u.agreements.getOrDefault(key, false));
        return o;
    }

    private List<Model.Payment> paymentsOf(Model.User u) {
        return s.payments.values().stream().filter(p -> p.user.equals(u.id)).collect(Collectors.toList());
    }

    private Model.Payment payment(Model.User u, String id) {
        Model.Payment p = s.payments.get(id);
        // An id owned by another user gets the same not-found error as a missing one.
        if (p == null || !p.user.equals(u.id)) throw ApiError.notFound("payment method " + id);
        return p;
    }

    private Model.Payment addPayment(Model.User u, String type, boolean makeDefault) {
        Model.Payment p = new Model.Payment();
        p.id = s.newId();
        p.user = u.id;
        p.paymentType = type;
        // A user's first payment method is always made default.
        p.isDefault = makeDefault || paymentsOf(u).isEmpty();
        // The flags are cleared before p is put into the store, so p keeps its own flag.
        if (p.isDefault) paymentsOf(u).forEach(x -> x.isDefault = false);
        s.payments.put(p.id, p);
        return p;
    }

    private List<Model.Address> addressesOf(Model.User u) {
        // The stable sort puts the default first and leaves the others in map order.
        return s.addresses.values().stream().filter(a -> a.user.equals(u.id))
                .sorted((a, b) -> Boolean.compare(b.isDefault, a.isDefault)).collect(Collectors.toList());
    }

    private Model.Address address(Model.User u, String id) {
        Model.Address a = s.addresses.get(id);
        if (a == null || !a.user.equals(u.id)) throw ApiError.notFound("address " + id);
        return a;
    }

    private void makeDefault(Model.User u, Model.Address a) {
        // An address already stored is cleared too and then set again on the next line.
        for (Model.Address x : addressesOf(u)) x.isDefault = false;
        a.isDefault = true;
    }

    /** AddressResponse: {"body": {"result": {contents, page, ...}}}. */
    private JsonObject addressPage(Req q, Model.User u) {
        // Pages hold 20 addresses, with the default first.
        return Json.ok(Json.page(addressesOf(u), q, 20, v::address));
    }

    private void fill(Req q, Model.Address a, JsonObject body) {
        a.recipientName = q.required(body, "recipientName");
        a.recipientPhoneNo = q.required(body, "recipientPhoneNo");
        a.zipcode = q.required(body, "zipcode");
        a.streetAddress = q.str(body, "streetAddress");
        a.areaCodeAddress = q.str(body, "areaCodeAddress");
        // With no commonAddress given, the street address stands in for it.
        a.commonAddress = q.str(body, "commonAddress") != null ? q.str(body, "commonAddress") : a.streetAddress;
        a.detailAddress = q.str(body, "detailAddress");
        // the app sends no detail of its own: it joins it to the street address ("<commonAddress> <detail>")
        if (a.detailAddress == null && a.commonAddress != null && a.streetAddress != null && a.streetAddress.startsWith(a.commonAddress + " ")) {
            // For commonAddress "Main St 1" and streetAddress "Main St 1 Apt 2", detailAddress
            // becomes "Apt 2".
            a.detailAddress = a.streetAddress.substring(a.commonAddress.length() + 1);
        }
        a.oldZipcode = q.str(body, "oldZipcode");
        // Flags missing from the body keep their stored values on an update.
        if (bool(body, "isDefault") != null) a.isDefault = bool(body, "isDefault");
        if (bool(body, "agreeCollectAddress") != null) a.agreeCollectAddress = bool(body, "agreeCollectAddress");
        if (Boolean.TRUE.equals(bool(body, "agreeCollectAddress"))) q.user().agreements.put("collectAddress", true); // the consent is the user's: asked once
    }
}
