package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

/**
 * Bank cards (data.json "bankCards.cards": id, sfzmhm of the owner, bankName, bankAccount, depositBank):
 * each user binds one card. The app server lists, adds and deletes the card of the user whose ID
 * number the request carries (encrypted, as the account number); the Mine tab's page 我的银行卡 on
 * app.traffic.example shows the card (its number masked) of the user whose id the app signed into its URL.
 */
public class BankCardArea implements Area {
    private static final String PAGES = "app.traffic.example";

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/bankCard/getBankCardList", this::list);
        router.post(ICE, "/ice-app/v1/bankCard/addBankCard", this::add);
        router.post(ICE, "/ice-app/v1/bankCard/delBankCard", this::delete);
        router.get(PAGES, "/mobile-app/bankCardH5/myBankCard.do", this::page);
    }

    private static JsonArray cards(Call call) {
        return call.state().data().getAsJsonObject("bankCards").getAsJsonArray("cards");
    }

    private static JsonObject cardOf(Call call, String sfzmhm) {
        for (JsonElement e : cards(call)) {
            if (e.getAsJsonObject().get("sfzmhm").getAsString().equalsIgnoreCase(sfzmhm)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the ID number of a registered user, from the encrypted userName; null when no user has it */
    private static String owner(Call call) {
        String sfzmhm = Secret.decrypt(call.field("userName"));
        for (JsonElement e : call.state().data().getAsJsonObject("accounts").getAsJsonArray("users")) {
            JsonElement s = e.getAsJsonObject().get("sfzmhm");
            if (sfzmhm != null && s != null && s.getAsString().equalsIgnoreCase(sfzmhm)) {
                return sfzmhm;
            }
        }
        return null;
    }

    private static String masked(String account) {
        return "**** **** **** " + account.substring(account.length() - 4);
    }

    /** 16 to 19 digits, the last one the Luhn check digit */
    private static boolean valid(String account) {
        if (account == null || !account.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = account.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = account.charAt(i) - '0';
            if (j % 2 == 1) {
                k = k * 2 / 10 + k * 2 % 10;
            }
            sum += k;
        }
        return sum % 10 == 0;
    }

    private static JsonObject view(JsonObject card) {
        JsonObject v = card.deepCopy();
        v.remove("sfzmhm");
        return v;
    }

    private Answer list(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String sfzmhm = owner(call);
        if (sfzmhm == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject card = cardOf(call, sfzmhm);
        return Answer.success(card == null ? null : view(card));
    }

    private Answer add(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String sfzmhm = owner(call);
        if (sfzmhm == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String bankName = call.field("bankName");
        String account = Secret.decrypt(call.field("bankAccount"));
        if (bankName == null || bankName.trim().isEmpty() || account == null) {
            return Answer.failed("012", "参数为空");
        }
        if (!valid(account)) {
            return Answer.failed("012", "银行卡号不正确");
        }
        if (cardOf(call, sfzmhm) != null) {
            return Answer.failed("012", "已绑定银行卡，请先删除");
        }
        long id = 0;
        for (JsonElement e : cards(call)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", id + 1);
        card.addProperty("sfzmhm", sfzmhm);
        card.addProperty("bankName", bankName.trim());
        card.addProperty("bankAccount", account);
        card.addProperty("depositBank", call.field("depositBank") == null ? "" : call.field("depositBank").trim());
        cards(call).add(card);
        return Answer.envelope("SUCCESS", "0", "添加成功", null);
    }

    private Answer delete(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String sfzmhm = owner(call);
        JsonObject card = sfzmhm == null ? null : cardOf(call, sfzmhm);
        if (card == null || !card.get("id").getAsString().equals(call.field("id"))) {
            return Answer.failed("012", "银行卡不存在");
        }
        cards(call).remove(card);
        return Answer.envelope("SUCCESS", "0", "删除成功", null);
    }

    /** the page for the user that the app signed in (userId and timestamp encrypted) */
    private Answer page(Call call) {
        String userId = Secret.decrypt(call.param("userId"));
        JsonObject user = userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
        if (user == null || !Secret.signOk(call.param("sign"), Secret.decrypt(call.param("timestamp")))) {
            return Answer.text(403, "链接无效");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>我的银行卡</h3>");
        JsonObject card = user.has("sfzmhm") ? cardOf(call, user.get("sfzmhm").getAsString()) : null;
        if (card == null) {
            html.append("<p>暂无绑定的银行卡</p>");
        } else {
            html.append("<p>").append(card.get("bankName").getAsString()).append(' ').append(masked(card.get("bankAccount").getAsString()))
                    .append(' ').append(card.get("depositBank").getAsString()).append("</p>");
        }
        return Answer.bytes("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }
}
