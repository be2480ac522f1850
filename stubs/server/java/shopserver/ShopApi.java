// Stands in for the shop server's JSON API (api/Sync*, UploadFile/*): in-memory state seeded from shop-seed.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every table lives in JSON arrays, sets and maps held by this instance and filled from the seed
 * in the constructor. All orders, codes, uploads and edits are lost with the instance rather than
 * kept in storage.
 */
class ShopApi {
    static final int PAGE = 20;
    static final String NO_IMAGE = "images/no-image.png";
    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");

    final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonObject settings;
    final JsonArray states, cities, zones, categories, users, places, groups, items, sliders, deliveries, banks,
            subscribes, messages, factors, orders, addresses, ratings, violations;
    final Set<String> itemFav = new HashSet<>(), placeFav = new HashSet<>(), placeMark = new HashSet<>(), placeNotify = new HashSet<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeExpiry = new HashMap<>();
    final Random rnd = new Random();
    String base = "http://127.0.0.1/";
    long seq = 5000;

    ShopApi(JsonObject seed, byte[] placeholder) {
        settings = seed.has("Settings") ? seed.getAsJsonObject("Settings") : new JsonObject();
        states = arr(seed, "States"); cities = arr(seed, "Cities"); zones = arr(seed, "Zones");
        categories = arr(seed, "Categories"); users = arr(seed, "Users"); places = arr(seed, "Places");
        groups = arr(seed, "ItemGroups"); items = arr(seed, "Items"); sliders = arr(seed, "Sliders");
        deliveries = arr(seed, "Deliveries"); banks = arr(seed, "Banks"); subscribes = arr(seed, "Subscribes");
        messages = arr(seed, "Messages"); factors = arr(seed, "Factors"); addresses = arr(seed, "Addresses");
        ratings = arr(seed, "Ratings"); orders = new JsonArray(); violations = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonArray a : List.of(places, items, messages, factors, ratings))
            for (int n = 0; n < a.size(); n++) {
                JsonObject o = a.get(n).getAsJsonObject();
                // Creation times are invented here. Each seeded place, item, message, factor and
                // rating gets now minus its DaysAgo days, minus one more minute for each row from
                // it to the end of its array. So three rows at DaysAgo 0 sit 3, 2 and 1 minutes
                // before start-up. They are not the times the rows were made.
                o.addProperty("CreatedAt", now - (long) (d(o, "DaysAgo") * 86400000L) - 60000L * (a.size() - n));
            }
        for (JsonObject f : all(arr(seed, "ItemFavorites"))) itemFav.add(i(f, "UserID") + ":" + s(f, "ItemCode"));
        for (JsonObject f : all(arr(seed, "PlaceFavorites"))) placeFav.add(i(f, "UserID") + ":" + l(f, "PlaceID"));
        for (JsonObject f : all(arr(seed, "PlaceBookmarks"))) placeMark.add(i(f, "UserID") + ":" + l(f, "PlaceID"));
        routes();
        // Seed orders are not loaded as stored but replayed through the SaveOrder route. Their
        // totals are recomputed, their OrderNo comes from the running count and each reduces the
        // seeded items' Remain. CreatedAt is then overwritten from DaysAgo without the minute
        // offset. A seed order that SaveOrder refuses stops construction.
        for (JsonObject o : all(arr(seed, "Orders"))) {
            JsonObject r = routes.get("SaveOrder").apply(o);
            if (!b(r, "Result")) throw new IllegalStateException("seed order: " + s(r, "Message"));
            JsonObject saved = orders.get(orders.size() - 1).getAsJsonObject();
            saved.addProperty("CreatedAt", now - (long) (d(o, "DaysAgo") * 86400000L));
        }
        // Every picture path named anywhere in the seed, each slider image and NO_IMAGE all map to
        // the same placeholder bytes, so every image comes back identical whatever its path.
        pictures(seed, placeholder);
        for (JsonObject sl : all(sliders)) files.put("Images/advertize/" + s(sl, "SliderImage"), placeholder);
        files.put(NO_IMAGE, placeholder);
    }

    /** Registers the placeholder under every picture path (Images/...) the seed names. */
    void pictures(JsonElement e, byte[] placeholder) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) pictures(x, placeholder);
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) pictures(x.getValue(), placeholder);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("Images/")) files.put(e.getAsString(), placeholder);
    }

    // ---------------------------------------------------------------- JSON helpers
    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> all(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e.getAsJsonObject());
        return r;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) { return (long) d(o, k); }

    static int i(JsonObject o, String k) { return (int) d(o, k); }

    static boolean b(JsonObject o, String k) { return s(o, k).equalsIgnoreCase("true"); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    static JsonObject ok(String msg) { return obj("Result", true, "Message", msg); }

    static JsonObject fail(String msg) { return obj("Result", false, "Message", msg); }

    static JsonArray jarr(List<?> list) {
        JsonArray a = new JsonArray();
        for (Object o : list) a.add(o instanceof JsonElement ? (JsonElement) o : new JsonPrimitive(o.toString()));
        return a;
    }

    /** A list envelope holding page PageIndex (20 rows) of rows. */
    static JsonObject list(List<JsonObject> rows, JsonObject p) {
        int from = Math.max(0, i(p, "PageIndex")) * PAGE;
        return obj("Result", true, "Message", "", "Data", jarr(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size()))));
    }

    static JsonObject find(JsonArray a, String k, Object v) {
        for (JsonObject o : all(a))
            if (v instanceof Number ? d(o, k) == ((Number) v).doubleValue() : s(o, k).equals(v)) return o;
        return null;
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> f) {
        return all(a).stream().filter(f).collect(Collectors.toList());
    }

    static String uuid() { return UUID.randomUUID().toString(); }

    static String digits(String v) {
        StringBuilder sb = new StringBuilder();
        for (char c : v.trim().toCharArray())
            sb.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        return sb.toString();
    }

    static String norm(String v) { return digits(v).replace('ي', 'ی').replace('ك', 'ک').toLowerCase(); }

    static boolean has(JsonObject o, String word, String... keys) {
        for (String k : keys) if (norm(s(o, k)).contains(norm(word))) return true;
        return false;
    }

    static void strings(JsonObject o, String... keys) {
        for (String k : keys) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
    }

    static void numbers(JsonObject o, String... keys) {
        for (String k : keys) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, 0);
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    // ---------------------------------------------------------------- dates (Jalali for *Fa fields)
    static int[] jalali(LocalDateTime t) {
        int gy = t.getYear(), gm = t.getMonthValue(), gd = t.getDayOfMonth();
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) days / 31 : 7 + (int) (days - 186) / 30;
        int jd = days < 186 ? 1 + (int) days % 31 : 1 + (int) (days - 186) % 30;
        return new int[]{(int) jy, jm, jd};
    }

    static LocalDateTime at(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), TEHRAN); }

    static String fa(long ms) { return fa(jalali(at(ms))); }

    static String fa(int[] j) { return String.format("%04d/%02d/%02d", j[0], j[1], j[2]); }

    static String faPlusMonths(long ms, int months) {
        int[] j = jalali(at(ms));
        int m = j[1] - 1 + months;
        int y = j[0] + m / 12;
        m = m % 12 + 1;
        return fa(new int[]{y, m, Math.min(j[2], m <= 6 ? 31 : m <= 11 ? 30 : 29)});
    }

    static String time(long ms) { return String.format("%02d:%02d", at(ms).getHour(), at(ms).getMinute()); }

    static String en(long ms) { return at(ms).toString().replace('T', ' ').substring(0, 16); }

    // ---------------------------------------------------------------- look-ups
    JsonObject user(JsonObject p) { return find(users, "UserID", i(p, "UserID")); }

    JsonObject place(long id) { return find(places, "PlaceID", id); }

    JsonObject item(String code) { return code.isEmpty() ? null : find(items, "ItemCode", code); }

    JsonObject group(String code) { return code.isEmpty() ? null : find(groups, "ItemGroupCode", code); }

    String name(JsonArray a, String idKey, int id, String nameKey) {
        JsonObject o = find(a, idKey, id);
        return o == null ? "" : s(o, nameKey);
    }

    List<JsonObject> catChain(int leaf) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject c = find(categories, "CategoryID", leaf); c != null && chain.size() < 5; c = find(categories, "CategoryID", i(c, "ParentID")))
            chain.add(0, c);
        return chain;
    }

    boolean inCategory(JsonObject pl, int cat) {
        return catChain(i(pl, "CategoryID")).stream().anyMatch(c -> i(c, "CategoryID") == cat);
    }

    List<JsonObject> ratingsOf(String itemCode) {
        return where(ratings, r -> s(r, "ItemCode").equals(itemCode) && i(r, "Rate") > 0);
    }

    double meanRate(List<JsonObject> rs) {
        return rs.isEmpty() ? 0 : Math.round(rs.stream().mapToInt(r -> i(r, "Rate")).average().orElse(0));
    }

    double remain(int userId) {
        JsonObject u = find(users, "UserID", userId);
        double r = d(u, "Prestige");
        double pct = d(settings, "PrestigePercent");
        for (JsonObject o : where(orders, o -> i(o, "UserID") == userId)) {
            r -= d(o, "SumPrestige");
            if (b(o, "IsPay")) r += (d(o, "SumOrderItem") - d(o, "SumDiscount")) * pct / 100;
        }
        return money(Math.max(0, r));
    }

    String next() { return String.valueOf(++seq); }

    /** Clears the account's zone when it lies outside the account's city. */
    void zoneOfCity(JsonObject u) {
        if (i(find(zones, "ZoneID", i(u, "ZoneID")), "CityID") != i(u, "CityID")) u.remove("ZoneID");
    }

    // ---------------------------------------------------------------- views
    JsonObject account(JsonObject u) {
        JsonObject a = new JsonObject();
        copy(u, a, "UserID", "RecordID", "Onvan", "NationalCode", "CityCode", "Phone", "Mobile", "Email", "Address",
                "Postcode", "StateID", "CityID", "TownshipID", "Location");
        strings(a, "Onvan", "NationalCode", "CityCode", "Phone", "Mobile", "Email", "Address", "Postcode", "Location");
        numbers(a, "StateID", "CityID", "TownshipID");
        a.addProperty("StateName", name(states, "StateID", i(u, "StateID"), "StateName"));
        a.addProperty("CityName", name(cities, "CityID", i(u, "CityID"), "CityName"));
        a.addProperty("ZoneName", name(zones, "ZoneID", i(u, "ZoneID"), "ZoneName"));
        return a;
    }

    JsonObject configuration(JsonObject u) {
        JsonObject c = settings.has("Configuration") ? settings.getAsJsonObject("Configuration").deepCopy() : new JsonObject();
        strings(c, "CrispChatID", "Currency", "TimeWork", "OnlinePay");
        if (!c.has("SocialLinks")) c.add("SocialLinks", new JsonArray());
        c.add("AccountDetail", account(u));
        c.addProperty("HasOwnerPlace", find(places, "UserID", i(u, "UserID")) != null);
        return c;
    }

    JsonObject placeView(JsonObject pl, int uid) {
        JsonObject v = pl.deepCopy();
        strings(v, "RecordID", "Title", "Manager", "AgentCode", "Email", "WebSite", "Address", "Description", "ImagePathName",
                "ImageLogoPathName", "ImageLogoPathNCard", "ImageLogoPathLicence", "Mobile1", "Mobile2", "Mobile3", "Mobile4",
                "Mobile5", "Phone1", "Phone2", "Phone3", "Phone4", "Phone5");
        numbers(v, "Lat", "Lng", "IndexShow", "UserView", "StateID", "CityID", "UserID");
        for (String k : new String[]{"ImagePathNames", "ImageTempPathNames"}) if (!v.has(k)) v.add(k, new JsonArray());
        List<JsonObject> chain = catChain(i(pl, "CategoryID"));
        for (int n = 0; n < 5; n++) {
            String sfx = n == 0 ? "" : String.valueOf(n + 1);
            v.addProperty("SubCategoryID" + sfx, n < chain.size() ? i(chain.get(n), "CategoryID") : 0);
            v.addProperty("SubCategoryName" + sfx, n < chain.size() ? s(chain.get(n), "CategoryName") : "");
        }
        v.addProperty("StateName", name(states, "StateID", i(pl, "StateID"), "StateName"));
        v.addProperty("CityName", name(cities, "CityID", i(pl, "CityID"), "CityName"));
        String key = uid + ":" + l(pl, "PlaceID");
        v.addProperty("UserBookmark", placeMark.contains(key));
        v.addProperty("UserFavorite", placeFav.contains(key));
        v.addProperty("PlaceNotification", placeNotify.contains(key));
        List<JsonObject> rs = new ArrayList<>();
        for (JsonObject it : where(items, it -> l(it, "PlaceID") == l(pl, "PlaceID"))) rs.addAll(ratingsOf(s(it, "ItemCode")));
        v.addProperty("UserRate", meanRate(rs));
        if (s(v, "ImagePathName").isEmpty())
            v.addProperty("ImagePathName", v.getAsJsonArray("ImagePathNames").size() > 0 ? v.getAsJsonArray("ImagePathNames").get(0).getAsString()
                    : !s(v, "ImageLogoPathName").isEmpty() ? s(v, "ImageLogoPathName") : NO_IMAGE);
        v.add("ListItemGroup", new JsonArray());
        v.remove("CategoryID");
        return v;
    }

    List<JsonObject> placeViews(List<JsonObject> list, JsonObject p) {
        return list.stream().map(pl -> placeView(pl, i(p, "UserID"))).collect(Collectors.toList());
    }

    Comparator<JsonObject> topOrder() {
        return Comparator.<JsonObject>comparingDouble(v -> -d(v, "IndexShow")).thenComparingDouble(v -> -d(v, "UserRate"))
                .thenComparingDouble(v -> -d(v, "UserView"));
    }

    List<JsonObject> topPlaces(JsonObject p) {
        List<JsonObject> r = placeViews(all(places), p);
        r.sort(topOrder());
        return r;
    }

    List<JsonObject> newestPlaces(JsonObject p, String word) {
        List<JsonObject> r = where(places, pl -> word.isEmpty() || has(pl, word, "Title", "Address", "Description", "Manager"));
        r.sort(Comparator.comparingDouble(pl -> -d(pl, "CreatedAt")));
        return placeViews(r, p);
    }

    static double priceOf(JsonObject it, int type) {
        String[] k = {"Price1", "Price1", "Price2", "Price3", "Price4", "ConsumerPrice", "ConsumerPrice1", "ConsumerPrice2"};
        double v = d(it, k[type >= 1 && type <= 7 ? type : 1]);
        return v > 0 ? v : d(it, "Price1");
    }

    JsonObject itemView(JsonObject it, int uid) {
        JsonObject v = it.deepCopy();
        strings(v, "ItemName", "UnitName", "CodeFani", "Description", "DecriptionFull", "DecriptionSmall", "ItemGroupCode",
                "NamePrice1", "NamePrice2", "NamePrice3", "NamePrice4", "SearchWord");
        numbers(v, "Price1", "Price2", "Price3", "Price4", "ConsumerPrice", "ConsumerPrice1", "ConsumerPrice2", "DiscountPercent",
                "TaxPercent", "DuesPercent", "Remain");
        int type = i(it, "TypePrice") == 0 ? 1 : i(it, "TypePrice");
        v.addProperty("TypePrice", type);
        double price = priceOf(it, type), pct = d(it, "DiscountPercent");
        v.addProperty("HasDiscount", pct > 0);
        v.addProperty("Discount", money(price * pct / 100));
        v.addProperty("PriceDiscount", money(price - price * pct / 100));
        int allow = i(it, "SettingAllowBuyItem") == 0 ? 1 : i(it, "SettingAllowBuyItem");
        int show = i(it, "SettingShowItemRemain") == 0 ? 1 : i(it, "SettingShowItemRemain");
        v.addProperty("SettingAllowBuyItem", allow);
        v.addProperty("SettingShowItemRemain", show);
        v.addProperty("AllowBuy", allow != 3);
        v.addProperty("AllowBuyItemByZero", allow == 2);
        v.addProperty("ShowItemRemain", show);
        v.addProperty("AllowMultiPrice", b(it, "AllowMultiPrice"));
        v.addProperty("NotSaleAlone", b(it, "NotSaleAlone"));
        v.addProperty("IsShow", true);
        List<JsonObject> rs = ratingsOf(s(it, "ItemCode"));
        v.addProperty("Rate", meanRate(rs));
        v.addProperty("TotalRate", rs.size());
        v.addProperty("IsFavorite", itemFav.contains(uid + ":" + s(it, "ItemCode")));
        JsonObject pl = place(l(it, "PlaceID"));
        v.addProperty("PlaceName", s(pl, "Title"));
        v.addProperty("NameStore", s(pl, "Title"));
        v.addProperty("ItemGroupName", s(group(s(it, "ItemGroupCode")), "ItemGroupName"));
        for (String k : new String[]{"ImagePathNames", "ImageTempPathNames", "ItemFloats"}) if (!v.has(k)) v.add(k, new JsonArray());
        JsonArray shown = v.getAsJsonArray("ImagePathNames").size() > 0 ? v.getAsJsonArray("ImagePathNames") : v.getAsJsonArray("ImageTempPathNames");
        String first = shown.size() > 0 ? shown.get(0).getAsString() : NO_IMAGE;
        v.addProperty("ImagePathName", first);
        v.addProperty("ImageTumbPathName", first);
        v.add("ImageTumbPathNames", shown.size() > 0 ? shown.deepCopy() : jarr(List.of(NO_IMAGE)));
        v.remove("CreatedAt");
        return v;
    }

    List<JsonObject> itemViews(List<JsonObject> list, JsonObject p) {
        return list.stream().map(it -> itemView(it, i(p, "UserID"))).collect(Collectors.toList());
    }

    boolean hasChildren(String code) { return find(groups, "ParentCode", code) != null; }

    JsonObject groupView(JsonObject g) {
        JsonObject v = obj("RecordID", s(g, "RecordID"), "ItemGroupCode", s(g, "ItemGroupCode"), "ItemGroupName", s(g, "ItemGroupName"),
                "Parent_Code", (int) d(g, "ParentCode"), "HasChild", hasChildren(s(g, "ItemGroupCode")),
                "ImagePathName", s(g, "ImagePathName").isEmpty() ? NO_IMAGE : s(g, "ImagePathName"),
                "ImageLargePathName", s(g, "ImageLargePathName").isEmpty() ? NO_IMAGE : s(g, "ImageLargePathName"));
        v.addProperty("TypeLevel", b(v, "HasChild") ? 0 : 1);
        return v;
    }

    static String parent(JsonObject p) {
        String c = s(p, "ItemGroupCode");
        return c.isEmpty() ? "0" : c;
    }

    List<String> ancestors(String code) {
        List<String> r = new ArrayList<>();
        for (JsonObject g = group(code); g != null && r.size() < 20; g = group(s(g, "ParentCode"))) r.add(0, s(g, "ItemGroupName"));
        return r;
    }

    Set<String> subtree(String code) {
        Set<String> r = new HashSet<>(List.of(code));
        for (JsonObject g : where(groups, g -> s(g, "ParentCode").equals(code))) r.addAll(subtree(s(g, "ItemGroupCode")));
        return r;
    }

    JsonObject groupList(List<JsonObject> gs, List<String> parents) {
        JsonObject r = obj("Result", true, "Message", "", "Data", jarr(gs.stream().map(this::groupView).collect(Collectors.toList())));
        r.add("ListParent", jarr(parents));
        return r;
    }

    List<JsonObject> filterItems(JsonObject p, Predicate<JsonObject> extra) {
        long pid = l(p, "PlaceID");
        String gc = s(p, "ItemGroupCode"), word = s(p, "SearchWord").trim();
        Set<String> codes = gc.isEmpty() || gc.equals("0") ? null : subtree(gc);
        boolean fav = b(p, "IsFavorite");
        int uid = i(p, "UserID");
        return where(items, it -> (pid == 0 || l(it, "PlaceID") == pid) && (codes == null || codes.contains(s(it, "ItemGroupCode")))
                && (word.isEmpty() || has(it, word, "ItemName", "ItemCode", "CodeFani", "Description"))
                && (!fav || itemFav.contains(uid + ":" + s(it, "ItemCode"))) && extra.test(it));
    }

    JsonObject orderLine(JsonObject line, boolean current) {
        JsonObject v = line.deepCopy();
        JsonObject it = item(s(line, "ItemCode"));
        if (current && it != null) {
            JsonObject iv = itemView(it, 0);
            copy(iv, v, "AllowBuy", "AllowBuyItemByZero", "Remain", "AllowMultiPrice");
        }
        return v;
    }

    static String status(JsonObject o) { return b(o, "IsPay") ? "پرداخت شده" : "ثبت شده، در انتظار پرداخت"; }

    static String payType(int t) {
        return t == 1 ? "پرداخت آنلاین" : t == 2 ? "پرداخت در محل" : t == 3 ? "کارت به کارت" : t == 4 ? "واریز به حساب" : "نامشخص";
    }

    JsonObject lastOrderView(JsonObject o, List<JsonObject> lines) {
        JsonObject v = new JsonObject();
        copy(o, v, "OrderID", "OrderNo", "FullName", "Mobile", "Address", "Description", "IsPay", "HasRateByUser", "SumOrderItem",
                "SumTaxDues", "SumCost", "SumDiscount", "SumPrestige", "SumOrder", "RateComment", "RateOrder", "RateDelivery");
        v.addProperty("Status", status(o));
        v.addProperty("OrderDate", fa(l(o, "CreatedAt")));
        v.addProperty("OrderTime", time(l(o, "CreatedAt")));
        v.addProperty("PayType", payType(i(o, "TypePay")));
        v.addProperty("AllowShowSaveRateOrder", b(o, "IsPay") || i(o, "TypePay") != 1);
        v.add("ListOrderItem", jarr(lines.stream().map(x -> orderLine(x, false)).collect(Collectors.toList())));
        return v;
    }

    JsonObject factorView(JsonObject f) {
        JsonObject v = f.deepCopy();
        JsonObject plan = find(subscribes, "SubscribeID", s(f, "SubscribeID"));
        v.addProperty("SubscribeTitle", s(plan, "SubscribeTitle"));
        v.addProperty("PlaceTitle", s(place(l(f, "PlaceID")), "Title"));
        v.addProperty("DateFactorFa", fa(l(f, "CreatedAt")));
        v.addProperty("PayDateFa", b(f, "IsPay") ? fa(l(f, "PayAt")) : "");
        v.addProperty("ExpireDateFa", faPlusMonths(b(f, "IsPay") ? l(f, "PayAt") : l(f, "CreatedAt"), i(plan, "Month")));
        strings(v, "Description", "PayMessage", "PaymentID", "ReferenceNumber");
        v.remove("CreatedAt");
        v.remove("PayAt");
        v.remove("DaysAgo");
        return v;
    }

    JsonObject messageView(JsonObject m) {
        JsonObject v = m.deepCopy();
        strings(v, "Description", "Answer", "PictureAttachment");
        v.addProperty("DateRegEn", en(l(m, "CreatedAt")));
        v.addProperty("DateRegFa", fa(l(m, "CreatedAt")));
        v.addProperty("DateSeenEn", m.has("SeenAt") ? en(l(m, "SeenAt")) : "");
        v.addProperty("DateSeenFa", m.has("SeenAt") ? fa(l(m, "SeenAt")) : "");
        v.addProperty("PlaceName", s(place(l(m, "PlaceID")), "Title"));
        for (String k : new String[]{"CreatedAt", "SeenAt", "DaysAgo"}) v.remove(k);
        return v;
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = new JsonObject();
        copy(a, v, "OtherUserAddressID", "UserID", "AddressTitle", "FullName", "CityCode", "Phone", "Mobile", "StateID", "CityID",
                "Postcode", "Address", "Location");
        strings(v, "AddressTitle", "FullName", "CityCode", "Phone", "Mobile", "Postcode", "Address", "Location");
        numbers(v, "OtherUserAddressID", "StateID", "CityID");
        v.addProperty("Action", "");
        v.addProperty("StateName", name(states, "StateID", i(a, "StateID"), "StateName"));
        v.addProperty("CityName", name(cities, "CityID", i(a, "CityID"), "CityName"));
        return v;
    }

    // ---------------------------------------------------------------- test hooks
    synchronized String codeFor(String mobile) { return codes.get(mobile); }

    /**
     * The bank page here never completes a payment. It only reports the order's SumOrder or the
     * factor's SumFactor as unpaid, so IsPay stays false until something like Payments.pay sets
     * it, as a bank's confirmation would.
     */
    synchronized String bankPage(String kind, String id) {
        JsonObject o = kind.equals("factor") ? find(factors, "FactorID", id) : find(orders, "OrderID", id);
        return o == null ? "سفارش یا فاکتور پیدا نشد." : "پرداخت انجام نشد. مبلغ " + (long) d(o, kind.equals("factor") ? "SumFactor" : "SumOrder")
                + " " + s(settings.getAsJsonObject("Configuration"), "Currency") + " پرداخت نشده باقی ماند.";
    }

    /**
     * A name with no route gives null here instead of a reply. GetZones is one: the app declares
     * ClassZones as its reply, but no route answers it.
     */
    synchronized JsonObject call(String name, JsonObject body) {
        Function<JsonObject, JsonObject> h = routes.get(name);
        return h == null ? null : h.apply(body);
    }

    void on(String name, Function<JsonObject, JsonObject> h) { routes.put(name, h); }

    // ---------------------------------------------------------------- endpoints
    void routes() {
        // ---- start-up, login, account
        on("Login", p -> {
            String mobile = digits(s(p, "Mobile"));
            if (!mobile.matches("09\\d{9}")) return fail("شماره موبایل وارد شده صحیح نیست.");
            JsonObject u = find(users, "Mobile", mobile);
            if (u == null) {
                int id = all(users).stream().mapToInt(x -> i(x, "UserID")).max().orElse(0) + 1;
                u = obj("UserID", id, "RecordID", uuid(), "Mobile", mobile, "Onvan", "", "IsActive", true, "Prestige", 0);
                users.add(u);
            } else if (!b(u, "IsActive")) return fail("کاربری شما غیر فعال است.");
            if (!s(p, "Onvan").isBlank()) u.addProperty("Onvan", s(p, "Onvan").trim());
            String code = String.valueOf(10000 + rnd.nextInt(90000));
            codes.put(mobile, code);
            codeExpiry.put(mobile, System.currentTimeMillis() + (long) (d(settings, "CodeSeconds") > 0 ? d(settings, "CodeSeconds") : 120) * 1000);
            // The code is only printed to standard output and kept in codes for codeFor. No SMS
            // reaches the mobile, although IClassLogin describes the server as sending the code
            // there.
            System.out.println("SMS to " + mobile + ": code " + code);
            return ok("کد تایید به شماره " + mobile + " پیامک شد.");
        });
        on("ConfirmMobile", p -> {
            String mobile = digits(s(p, "Mobile")), code = digits(s(p, "ConfirmCode"));
            JsonObject u = find(users, "Mobile", mobile);
            if (u == null || !codes.containsKey(mobile)) return fail("ابتدا شماره موبایل خود را وارد کنید.");
            if (System.currentTimeMillis() > codeExpiry.get(mobile)) return fail("زمان کد تایید به پایان رسیده است. دوباره درخواست کد کنید.");
            if (!codes.get(mobile).equals(code)) return fail("کد تایید وارد شده صحیح نیست.");
            if (!b(u, "IsActive")) return fail("کاربری شما غیر فعال است.");
            codes.remove(mobile);
            JsonObject r = ok("");
            r.add("Data", configuration(u));
            return r;
        });
        on("ControlUser", p -> {
            JsonObject u = user(p);
            if (u == null || !s(u, "RecordID").equals(s(p, "RecordID")) || !b(u, "IsActive")) return fail("کاربری شما غیر فعال است.");
            JsonObject r = ok("");
            r.add("Data", configuration(u));
            return r;
        });
        on("GetAccountDetail", p -> {
            JsonObject u = user(p);
            if (u == null) return fail("کاربر پیدا نشد.");
            JsonObject r = ok("");
            r.add("Data", account(u));
            return r;
        });
        on("EditProfile", p -> {
            JsonObject u = user(p);
            if (u == null) return fail("کاربر پیدا نشد.");
            if (s(p, "Onvan").isBlank()) return fail("نام و نام خانوادگی را وارد کنید.");
            if (find(cities, "CityID", i(p, "CityID")) == null && i(p, "CityID") != 0) return fail("شهر انتخاب شده معتبر نیست.");
            copy(p, u, "Onvan", "NationalCode", "CityCode", "Phone", "Email", "Address", "Postcode", "StateID", "CityID", "TownshipID", "Location");
            zoneOfCity(u);
            return ok("اطلاعات حساب کاربری ذخیره شد.");
        });
        on("GetStates", p -> list(all(states), obj()));
        on("GetCities", p -> list(where(cities, c -> i(c, "StateID") == i(p, "StateID")), obj()));

        // ---- main screen, categories, places
        on("GetFullMainInfo", p -> {
            JsonObject r = ok("");
            r.addProperty("RemainPrestige", remain(i(p, "UserID")));
            r.add("Sliders", sliders.deepCopy());
            r.add("TopPlace", list(topPlaces(p), obj()).get("Data"));
            r.add("NewPlace", list(newestPlaces(p, ""), obj()).get("Data"));
            r.add("ItemDiscounts", list(itemViews(filterItems(obj("UserID", i(p, "UserID")), it -> d(it, "DiscountPercent") > 0), p), obj()).get("Data"));
            return r;
        });
        on("GetCategory", p -> {
            int parent = i(p, "CategoryID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where(categories, c -> i(c, "ParentID") == parent)) {
                int id = i(c, "CategoryID");
                rows.add(obj("CategoryID", id, "SubCategoryID", id, "CategoryName", s(c, "CategoryName"),
                        "ImagePathName", s(c, "ImagePathName").isEmpty() ? NO_IMAGE : s(c, "ImagePathName"),
                        "HasChild", find(categories, "ParentID", id) != null,
                        "Total", where(places, pl -> inCategory(pl, id)).size()));
            }
            return obj("Result", true, "Message", "", "Data", jarr(rows));
        });
        on("GetPlace", p -> {
            int uid = i(p, "UserID"), cat = i(p, "CategoryID");
            List<JsonObject> r = placeViews(where(places, pl -> (cat == 0 || inCategory(pl, cat))
                    && (!b(p, "IsBookmark") || placeMark.contains(uid + ":" + l(pl, "PlaceID")))
                    && (!b(p, "IsFavorite") || placeFav.contains(uid + ":" + l(pl, "PlaceID")))), p);
            if (b(p, "IsNewest")) r.sort(Comparator.comparingDouble(v -> -d(find(places, "PlaceID", l(v, "PlaceID")), "CreatedAt")));
            else r.sort(topOrder());
            return list(r, p);
        });
        on("GetTopPlace", p -> list(topPlaces(p), p));
        on("GetExplorerPlace", p -> list(newestPlaces(p, s(p, "SearchWord").trim()), p));
        on("GetMyPlace", p -> list(placeViews(where(places, pl -> i(pl, "UserID") == i(p, "UserID") && i(p, "UserID") != 0), p), p));
        on("GetMyPlaceByID", p -> {
            JsonObject pl = find(places, "RecordID", s(p, "RecordID"));
            if (pl == null) return fail("کسب و کار پیدا نشد.");
            JsonObject r = ok("");
            r.add("Data", placeView(pl, i(p, "UserID")));
            return r;
        });
        on("GetPlaceInfo", p -> {
            JsonObject pl = place(l(p, "PlaceID"));
            if (pl == null) return fail("کسب و کار پیدا نشد.");
            JsonObject r = ok("");
            r.add("Data", placeView(pl, i(p, "UserID")));
            return r;
        });
        on("GetFullPlaceInfo", p -> {
            long pid = l(p, "PlaceID");
            JsonObject pl = place(pid);
            if (pl == null) return fail("کسب و کار پیدا نشد.");
            pl.addProperty("UserView", i(pl, "UserView") + 1);
            JsonObject r = ok("");
            r.addProperty("RemainPrestige", remain(i(p, "UserID")));
            r.add("PlaceInfo", placeView(pl, i(p, "UserID")));
            r.add("ItemGroups", groupList(where(groups, g -> l(g, "PlaceID") == pid && s(g, "ParentCode").equals("0")), List.of()).get("Data"));
            JsonObject q = obj("PlaceID", pid, "UserID", i(p, "UserID"));
            r.add("Items", list(itemViews(filterItems(q, it -> true), p), obj()).get("Data"));
            r.add("ItemDiscounts", list(itemViews(filterItems(q, it -> d(it, "DiscountPercent") > 0), p), obj()).get("Data"));
            return r;
        });
        on("DeleteImageByPath", p -> {
            String path = s(p, "SearchWord"), rec = s(p, "RecordID");
            boolean found = false;
            for (JsonObject o : where(places, pl -> rec.isEmpty() || s(pl, "RecordID").equals(rec)))
                found |= arr(o, "ImagePathNames").remove(new JsonPrimitive(path)) | arr(o, "ImageTempPathNames").remove(new JsonPrimitive(path));
            if (!found)
                for (JsonObject o : all(items))
                    found |= arr(o, "ImagePathNames").remove(new JsonPrimitive(path)) | arr(o, "ImageTempPathNames").remove(new JsonPrimitive(path));
            if (!found) return fail("تصویر پیدا نشد.");
            files.remove(path);
            return ok("تصویر حذف شد.");
        });
        on("SavePlace", p -> {
            JsonObject u = user(p);
            if (u == null) return fail("کاربر پیدا نشد.");
            String rec = s(p, "RecordID");
            JsonObject pl = rec.isEmpty() ? null : find(places, "RecordID", rec);
            if (!rec.isEmpty() && pl == null) return fail("کسب و کار پیدا نشد.");
            if (pl != null && i(pl, "UserID") != i(u, "UserID")) return fail("این کسب و کار متعلق به شما نیست.");
            if (s(p, "Title").trim().length() < 2) return fail("عنوان کسب و کار را وارد کنید.");
            if (find(categories, "CategoryID", i(p, "SubCategoryID")) == null) return fail("دسته بندی کسب و کار را انتخاب کنید.");
            if (find(cities, "CityID", i(p, "CityID")) == null) return fail("استان و شهر را انتخاب کنید.");
            boolean isNew = pl == null;
            if (isNew) {
                pl = obj("PlaceID", Long.parseLong(next()), "RecordID", uuid(), "UserID", i(u, "UserID"), "IndexShow", 0, "UserView", 0,
                        "ImagePathNames", new JsonArray(), "ImageTempPathNames", new JsonArray(), "CreatedAt", System.currentTimeMillis());
                places.add(pl);
            }
            pl.addProperty("CategoryID", i(p, "SubCategoryID"));
            copy(p, pl, "Title", "Manager", "AgentCode", "Email", "WebSite", "Mobile1", "Mobile2", "Mobile3", "Mobile4", "Mobile5",
                    "Phone1", "Phone2", "Phone3", "Phone4", "Phone5", "StateID", "CityID", "Address", "Description");
            if (d(p, "Lat") != 0 || d(p, "Lng") != 0) copy(p, pl, "Lat", "Lng");
            return ok(isNew ? "کسب و کار شما با موفقیت ثبت شد." : "اطلاعات کسب و کار با موفقیت ویرایش شد.");
        });
        on("SetPlaceNotification", p -> {
            if (user(p) == null || place(l(p, "PlaceID")) == null) return fail("کاربر یا کسب و کار پیدا نشد.");
            String key = i(p, "UserID") + ":" + l(p, "PlaceID");
            boolean flag = b(p, "Notification");
            if (flag) placeNotify.add(key); else placeNotify.remove(key);
            JsonObject r = ok(flag ? "اطلاع رسانی این کسب و کار فعال شد." : "اطلاع رسانی این کسب و کار غیر فعال شد.");
            r.addProperty("Flag", flag);
            return r;
        });
        on("AddUserPlaceFavorite", p -> togglePlace(p, placeFav, "علاقه مندی ها"));
        on("AddUserPlaceBookmark", p -> togglePlace(p, placeMark, "نشان شده ها"));

        // ---- items
        on("GetItems", p -> list(itemViews(filterItems(p, it -> true), p), p));
        on("GetItemDiscount", p -> list(itemViews(filterItems(p, it -> d(it, "DiscountPercent") > 0), p), p));
        on("GetItemsByPlace", p -> list(itemViews(filterItems(obj("PlaceID", l(p, "PlaceID"), "UserID", i(p, "UserID")), it -> true), p), p));
        on("GetItemByID", p -> {
            JsonObject it = s(p, "RecordID").isEmpty() ? null : find(items, "RecordID", s(p, "RecordID"));
            JsonObject r = it == null ? fail("کالا پیدا نشد.") : ok("");
            r.add("Data", it == null ? JsonNull.INSTANCE : itemView(it, i(p, "UserID")));
            return r;
        });
        on("SaveItemByPlace", p -> {
            String rec = s(p, "RecordID");
            JsonObject it = rec.isEmpty() ? null : find(items, "RecordID", rec);
            if (!rec.isEmpty() && it == null) return fail("کالا پیدا نشد.");
            JsonObject pl = place(l(p, "PlaceID"));
            if (pl == null) return fail("کسب و کار پیدا نشد.");
            JsonObject g = group(s(p, "ItemGroupCode"));
            if (g == null || l(g, "PlaceID") != l(pl, "PlaceID")) return fail("گروه کالا را انتخاب کنید.");
            if (s(p, "ItemName").trim().length() < 2) return fail("نام کالا را وارد کنید.");
            if (d(p, "Price1") < 0) return fail("قیمت کالا معتبر نیست.");
            if (d(p, "DiscountPercent") < 0 || d(p, "DiscountPercent") > 100) return fail("درصد تخفیف باید بین 0 تا 100 باشد.");
            boolean isNew = it == null;
            if (isNew) {
                it = obj("RecordID", uuid(), "ItemCode", next(), "TypePrice", 1, "TaxPercent", 0, "DuesPercent", 0, "Remain", 0,
                        "ImagePathNames", new JsonArray(), "ImageTempPathNames", new JsonArray(), "ItemFloats", new JsonArray(),
                        "CreatedAt", System.currentTimeMillis());
                items.add(it);
            }
            copy(p, it, "PlaceID", "ItemGroupCode", "ItemName", "UnitName", "CodeFani", "Description", "Price1", "DiscountPercent",
                    "SettingAllowBuyItem", "SettingShowItemRemain");
            return ok(isNew ? "کالا با موفقیت ثبت شد." : "کالا با موفقیت ویرایش شد.");
        });
        on("DeleteItemByPlace", p -> {
            JsonObject it = s(p, "RecordID").isEmpty() ? null : find(items, "RecordID", s(p, "RecordID"));
            if (it == null) return fail("کالا پیدا نشد.");
            items.remove(it);
            for (JsonElement e : arr(it, "ImagePathNames")) files.remove(e.getAsString());
            for (JsonElement e : arr(it, "ImageTempPathNames")) files.remove(e.getAsString());
            itemFav.removeIf(k -> k.endsWith(":" + s(it, "ItemCode")));
            return ok("کالا حذف شد.");
        });
        on("AddUserFavorite", p -> {
            if (user(p) == null) return fail("ابتدا وارد حساب کاربری خود شوید.");
            if (item(s(p, "ItemCode")) == null) return fail("کالا پیدا نشد.");
            String key = i(p, "UserID") + ":" + s(p, "ItemCode");
            boolean now = !itemFav.remove(key);
            if (now) itemFav.add(key);
            JsonObject r = ok(now ? "کالا به علاقه مندی ها اضافه شد." : "کالا از علاقه مندی ها حذف شد.");
            r.addProperty("Flag", now);
            return r;
        });
        on("AddUserRate", p -> {
            if (user(p) == null) return fail("ابتدا وارد حساب کاربری خود شوید.");
            if (item(s(p, "ItemCode")) == null) return fail("کالا پیدا نشد.");
            int rate = i(p, "Rate");
            if (rate < 0 || rate > 5) return fail("امتیاز باید بین 1 تا 5 باشد.");
            if (rate == 0 && s(p, "Comment").isBlank()) return fail("امتیاز یا نظر خود را وارد کنید.");
            JsonObject r = where(ratings, x -> i(x, "UserID") == i(p, "UserID") && s(x, "ItemCode").equals(s(p, "ItemCode")))
                    .stream().findFirst().orElse(null);
            if (r == null) ratings.add(r = obj("UserID", i(p, "UserID"), "ItemCode", s(p, "ItemCode")));
            if (rate > 0) r.addProperty("Rate", rate);
            r.addProperty("PlaceID", l(item(s(p, "ItemCode")), "PlaceID"));
            r.addProperty("Comment", s(p, "Comment").trim());
            r.addProperty("CreatedAt", System.currentTimeMillis());
            return ok("امتیاز و نظر شما ثبت شد.");
        });
        on("GetUserRate", p -> {
            List<JsonObject> rs = where(ratings, r -> s(r, "ItemCode").equals(s(p, "ItemCode")));
            rs.sort(Comparator.comparingDouble(r -> -d(r, "CreatedAt")));
            return list(rs.stream().map(r -> obj("UserID", i(r, "UserID"), "PlaceID", l(r, "PlaceID"), "ItemCode", s(r, "ItemCode"),
                    "Rate", i(r, "Rate"), "Comment", s(r, "Comment"), "DateRate", en(l(r, "CreatedAt")), "DateRateFa", fa(l(r, "CreatedAt"))))
                    .collect(Collectors.toList()), p);
        });

        // ---- item groups
        on("GetItemGroups", p -> groupList(where(groups, g -> (l(p, "PlaceID") == 0 || l(g, "PlaceID") == l(p, "PlaceID"))
                && s(g, "ParentCode").equals(parent(p))), ancestors(parent(p))));
        on("GetItemGroupsByPlace", p -> groupList(where(groups, g -> l(g, "PlaceID") == l(p, "PlaceID") && s(g, "ParentCode").equals(parent(p))),
                ancestors(parent(p))));
        on("GetLastItemGroupsByPlace", p -> {
            JsonObject r = groupList(where(groups, g -> l(g, "PlaceID") == l(p, "PlaceID") && !hasChildren(s(g, "ItemGroupCode"))), List.of());
            for (JsonObject g : all(r.getAsJsonArray("Data"))) g.addProperty("ItemGroupName", String.join(" / ", ancestors(s(g, "ItemGroupCode"))));
            return r;
        });
        on("SaveItemGroupsByPlace", p -> {
            String name = s(p, "ItemGroupName").trim();
            if (name.isEmpty()) return fail("نام گروه را وارد کنید.");
            if (!s(p, "RecordID").isEmpty()) {
                JsonObject g = find(groups, "RecordID", s(p, "RecordID"));
                if (g == null) return fail("گروه پیدا نشد.");
                g.addProperty("ItemGroupName", name);
                return ok("گروه با موفقیت ویرایش شد.");
            }
            JsonObject pl = place(l(p, "PlaceID"));
            if (pl == null) return fail("کسب و کار پیدا نشد.");
            if (i(p, "UserID") != 0 && i(pl, "UserID") != i(p, "UserID")) return fail("این کسب و کار متعلق به شما نیست.");
            JsonObject par = group(parent(p));
            if (!parent(p).equals("0") && (par == null || l(par, "PlaceID") != l(pl, "PlaceID"))) return fail("گروه بالاتر پیدا نشد.");
            groups.add(obj("RecordID", uuid(), "ItemGroupCode", next(), "PlaceID", l(pl, "PlaceID"), "ParentCode", parent(p), "ItemGroupName", name));
            return ok("گروه با موفقیت ثبت شد.");
        });
        on("DeleteItemGroupsByPlace", p -> {
            JsonObject g = s(p, "RecordID").isEmpty() ? null : find(groups, "RecordID", s(p, "RecordID"));
            if (g == null) return fail("گروه پیدا نشد.");
            if (hasChildren(s(g, "ItemGroupCode"))) return fail("این گروه زیرگروه دارد؛ ابتدا زیرگروه ها را حذف کنید.");
            if (find(items, "ItemGroupCode", s(g, "ItemGroupCode")) != null) return fail("این گروه کالا دارد؛ ابتدا کالاهای آن را حذف کنید.");
            groups.remove(g);
            files.remove(s(g, "ImagePathName"));
            return ok("گروه حذف شد.");
        });

        // ---- owner: subscriptions, factors, banks, messages, violations
        on("GetSubscribe", p -> list(all(subscribes), p));
        on("BuySubscribe", p -> {
            JsonObject plan = find(subscribes, "SubscribeID", s(p, "SubscribeID"));
            JsonObject pl = place(l(p, "PlaceID"));
            if (plan == null) return fail("اشتراک انتخاب شده پیدا نشد.");
            if (pl == null || i(pl, "UserID") != i(p, "UserID")) return fail("کسب و کار انتخاب شده متعلق به شما نیست.");
            double price = d(plan, "Price"), pct = d(plan, "DiscountPercent"), disc = money(price * pct / 100);
            String id = next();
            factors.add(obj("FactorID", id, "SubscribeID", s(plan, "SubscribeID"), "PlaceID", l(pl, "PlaceID"), "UserID", i(p, "UserID"),
                    "CreateUserID", i(p, "UserID"), "SumPrice", price, "SumDiscountPercent", pct, "SumDiscount", disc,
                    "SumFactor", money(price - disc), "Description", s(plan, "SubscribeTitle") + " برای " + s(pl, "Title"),
                    "Cancel", false, "IsPay", false, "CreatedAt", System.currentTimeMillis()));
            return ok("فاکتور شماره " + id + " برای " + s(plan, "SubscribeTitle") + " صادر شد. برای فعال شدن اشتراک، فاکتور را پرداخت کنید.");
        });
        on("GetFactorByUser", p -> {
            List<JsonObject> fs = where(factors, f -> i(f, "UserID") == i(p, "UserID"));
            fs.sort(Comparator.comparingDouble(f -> -d(f, "CreatedAt")));
            return list(fs.stream().map(this::factorView).collect(Collectors.toList()), p);
        });
        on("GetBank", p -> list(where(banks, x -> b(x, "IsEnabled")).stream().map(x -> obj("BankName", s(x, "BankName"), "BankTitle", s(x, "BankTitle")))
                .collect(Collectors.toList()), obj()));
        on("OnlinePayFactor", p -> {
            JsonObject f = find(factors, "FactorID", s(p, "RecordID"));
            if (f == null || i(f, "UserID") != i(p, "UserID")) return fail("فاکتور پیدا نشد.");
            if (b(f, "IsPay")) return fail("این فاکتور قبلا پرداخت شده است.");
            if (!bankOk(s(p, "BankName"))) return fail("درگاه بانک انتخاب شده فعال نیست.");
            JsonObject r = ok("");
            // On success the reply always carries a URL to this server's bank page with IsURL
            // true. The page-content form that ClassPayOnline also allows never comes from here.
            r.addProperty("Data", base + "bank/pay?factor=" + s(f, "FactorID"));
            r.addProperty("IsURL", true);
            return r;
        });
        on("GetMessage", p -> {
            List<JsonObject> ms = where(messages, m -> i(m, "UserID") == i(p, "UserID"));
            ms.sort(Comparator.comparingDouble(m -> d(m, "CreatedAt")));
            for (JsonObject m : ms) if (!m.has("SeenAt") && !s(m, "Description").isEmpty()) m.addProperty("SeenAt", System.currentTimeMillis());
            int to = Math.max(0, ms.size() - Math.max(0, i(p, "PageIndex")) * PAGE);
            return list(ms.subList(Math.max(0, to - PAGE), to).stream().map(this::messageView).collect(Collectors.toList()), obj());
        });
        on("SendMessage", p -> {
            if (user(p) == null) return fail("کاربر پیدا نشد.");
            if (s(p, "Answer").isBlank()) return fail("متن پیام را وارد کنید.");
            messages.add(obj("MessageID", next(), "UserID", i(p, "UserID"), "CreateUserID", i(p, "UserID"), "PlaceID", l(p, "PlaceID"),
                    "Answer", s(p, "Answer").trim(), "CreatedAt", System.currentTimeMillis()));
            return ok("پیام شما ارسال شد.");
        });
        on("SendViolation", p -> {
            if (s(p, "Description").isBlank()) return fail("متن گزارش تخلف را وارد کنید.");
            violations.add(obj("MessageID", next(), "CreateUserID", i(p, "CreateUserID"), "PlaceID", l(p, "PlaceID"),
                    "Description", s(p, "Description").trim(), "CreatedAt", System.currentTimeMillis()));
            return ok("گزارش تخلف شما ثبت شد.");
        });

        // ---- orders, basket, delivery, payment, club credit
        on("GetRemain", p -> {
            if (user(p) == null) return fail("کاربر پیدا نشد.");
            JsonObject r = ok("");
            r.addProperty("RemainPrestige", remain(i(p, "UserID")));
            return r;
        });
        on("GetDelivery", p -> list(all(deliveries), obj()));
        on("SaveOrder", this::saveOrder);
        on("GetOrders", p -> {
            int uid = i(p, "UserID");
            Set<Long> mine = where(places, pl -> i(pl, "UserID") == uid).stream().map(pl -> l(pl, "PlaceID")).collect(Collectors.toSet());
            List<JsonObject> os = where(orders, o -> b(p, "IsOrderMyPlace")
                    ? all(arr(o, "Lines")).stream().anyMatch(x -> mine.contains(l(x, "PlaceID"))) : i(o, "UserID") == uid);
            os.sort(Comparator.comparingDouble(o -> -d(o, "CreatedAt")));
            return list(os.stream().map(o -> obj("OrderID", s(o, "OrderID"), "OrderNo", l(o, "OrderNo"), "OrderDate", fa(l(o, "CreatedAt")) + " " + time(l(o, "CreatedAt")),
                    "TotalItem", arr(o, "Lines").size(), "OrderPrice", d(o, "SumOrder"), "Status", status(o), "IsPay", b(o, "IsPay"),
                    "FullName", s(o, "FullName"), "Address", s(o, "Address"), "Description", s(o, "Description"))).collect(Collectors.toList()), p);
        });
        on("GetOrderItems", p -> {
            JsonObject o = find(orders, "OrderID", s(p, "OrderID"));
            int uid = i(p, "UserID");
            if (o == null) return fail("سفارش پیدا نشد.");
            List<JsonObject> lines = all(arr(o, "Lines"));
            if (b(p, "IsOrderMyPlace")) lines = lines.stream().filter(x -> i(place(l(x, "PlaceID")), "UserID") == uid).collect(Collectors.toList());
            else if (i(o, "UserID") != uid) lines = List.of();
            if (lines.isEmpty()) return obj("Result", false, "Message", "سفارش پیدا نشد.", "Data", new JsonArray());
            return list(lines.stream().map(x -> orderLine(x, true)).collect(Collectors.toList()), p);
        });
        on("GetLastOrder", p -> {
            int uid = i(p, "UserID");
            long pid = l(p, "PlaceID");
            List<JsonObject> os = where(orders, o -> i(o, "UserID") == uid && (s(p, "OrderID").isEmpty() ? pid == 0
                    || all(arr(o, "Lines")).stream().anyMatch(x -> l(x, "PlaceID") == pid) : s(o, "OrderID").equals(s(p, "OrderID"))));
            JsonObject o = os.stream().max(Comparator.comparingDouble(x -> d(x, "CreatedAt"))).orElse(null);
            if (o == null) return fail("سفارشی پیدا نشد.");
            JsonObject r = ok("");
            r.add("Data", lastOrderView(o, all(arr(o, "Lines"))));
            return r;
        });
        on("SaveRateOrder", p -> {
            JsonObject o = find(orders, "OrderID", s(p, "OrderID"));
            if (o == null) return fail("سفارش پیدا نشد.");
            if (i(p, "RateOrder") < 1 || i(p, "RateOrder") > 5 || i(p, "RateDelivery") < 0 || i(p, "RateDelivery") > 5)
                return fail("امتیاز سفارش را از 1 تا 5 انتخاب کنید.");
            o.addProperty("RateOrder", i(p, "RateOrder"));
            o.addProperty("RateDelivery", i(p, "RateDelivery"));
            o.addProperty("RateComment", s(p, "RateComment").trim());
            o.addProperty("HasRateByUser", true);
            return ok("امتیاز شما برای این سفارش ثبت شد.");
        });
        on("PayOnline", p -> {
            JsonObject o = find(orders, "OrderID", s(p, "OrderID"));
            JsonObject r;
            if (o == null || i(o, "UserID") != i(p, "UserID")) r = fail("سفارش پیدا نشد.");
            else if (b(o, "IsPay")) r = fail("این سفارش قبلا پرداخت شده است.");
            else if (!bankOk(s(p, "BankName"))) r = fail("درگاه بانک انتخاب شده فعال نیست.");
            else {
                r = ok("");
                // As in OnlinePayFactor, success is always a URL to this server's bank page, and
                // that page never marks the order paid.
                r.addProperty("Data", base + "bank/pay?order=" + s(o, "OrderID"));
                r.addProperty("IsURL", true);
                return r;
            }
            r.addProperty("Data", "");
            r.addProperty("IsURL", false);
            return r;
        });
        on("GetOtherUserAddress", p -> {
            JsonObject u = user(p);
            if (u == null) return fail("کاربر پیدا نشد.");
            List<JsonObject> r = new ArrayList<>();
            if (!s(u, "Address").isBlank()) {
                JsonObject own = obj("OtherUserAddressID", 0, "UserID", i(u, "UserID"), "AddressTitle", "آدرس من", "FullName", s(u, "Onvan"));
                copy(u, own, "CityCode", "Phone", "Mobile", "StateID", "CityID", "Postcode", "Address", "Location");
                r.add(addressView(own));
            }
            for (JsonObject a : where(addresses, a -> i(a, "UserID") == i(u, "UserID"))) r.add(addressView(a));
            return list(r, obj());
        });
        on("SaveOtherUserAddress", p -> {
            JsonObject u = user(p);
            if (u == null) return fail("کاربر پیدا نشد.");
            int id = i(p, "OtherUserAddressID");
            JsonObject a = id == 0 ? null : where(addresses, x -> i(x, "OtherUserAddressID") == id && i(x, "UserID") == i(u, "UserID"))
                    .stream().findFirst().orElse(null);
            if (id != 0 && a == null) return fail("آدرس پیدا نشد.");
            if (s(p, "Action").equalsIgnoreCase("Delete")) {
                if (a == null) return fail("آدرس اصلی حساب را از ویرایش حساب کاربری تغییر دهید.");
                addresses.remove(a);
                return ok("آدرس حذف شد.");
            }
            if (s(p, "Address").trim().length() < 5) return fail("آدرس را کامل وارد کنید.");
            if (find(cities, "CityID", i(p, "CityID")) == null) return fail("استان و شهر را انتخاب کنید.");
            if (id == 0 && s(p, "Action").equalsIgnoreCase("Update")) {
                copy(p, u, "CityCode", "Phone", "StateID", "CityID", "Postcode", "Address", "Location");
                zoneOfCity(u);
                return ok("آدرس ذخیره شد.");
            }
            if (a == null) {
                int nid = all(addresses).stream().mapToInt(x -> i(x, "OtherUserAddressID")).max().orElse(0) + 1;
                addresses.add(a = obj("OtherUserAddressID", nid, "UserID", i(u, "UserID")));
            }
            copy(p, a, "AddressTitle", "FullName", "CityCode", "Phone", "Mobile", "StateID", "CityID", "Postcode", "Address", "Location");
            if (s(a, "FullName").isBlank()) a.addProperty("FullName", s(u, "Onvan"));
            return ok("آدرس ذخیره شد.");
        });
        on("GetCustomerVoucher", p -> {
            if (user(p) == null) return fail("کاربر پیدا نشد.");
            List<JsonObject[]> rows = new ArrayList<>();
            for (JsonObject o : where(orders, o -> i(o, "UserID") == i(p, "UserID"))) {
                rows.add(new JsonObject[]{o, obj("Date", fa(l(o, "CreatedAt")), "Description", "سفارش شماره " + l(o, "OrderNo"),
                        "Debtor", d(o, "SumOrder"), "Creditor", 0)});
                if (b(o, "IsPay")) rows.add(new JsonObject[]{obj("CreatedAt", l(o, "PayAt")), obj("Date", fa(l(o, "PayAt")),
                        "Description", "پرداخت سفارش شماره " + l(o, "OrderNo"), "Debtor", 0, "Creditor", d(o, "SumOrder"))});
            }
            rows.sort(Comparator.comparingDouble(x -> d(x[0], "CreatedAt")));
            List<JsonObject> data = rows.stream().map(x -> x[1]).collect(Collectors.toList());
            double deb = data.stream().mapToDouble(x -> d(x, "Debtor")).sum(), cred = data.stream().mapToDouble(x -> d(x, "Creditor")).sum();
            JsonObject r = list(data, p);
            r.addProperty("SumDebtor", money(deb));
            r.addProperty("SumCreditor", money(cred));
            r.addProperty("Remain", money(cred - deb));
            return r;
        });
    }

    boolean bankOk(String bank) {
        return bank.isEmpty() || where(banks, x -> b(x, "IsEnabled") && s(x, "BankName").equalsIgnoreCase(bank)).size() > 0;
    }

    JsonObject togglePlace(JsonObject p, Set<String> set, String listName) {
        if (user(p) == null) return fail("ابتدا وارد حساب کاربری خود شوید.");
        if (place(l(p, "PlaceID")) == null) return fail("کسب و کار پیدا نشد.");
        String key = i(p, "UserID") + ":" + l(p, "PlaceID");
        boolean now = !set.remove(key);
        if (now) set.add(key);
        JsonObject r = ok(now ? "به " + listName + " اضافه شد." : "از " + listName + " حذف شد.");
        r.addProperty("Flag", now);
        return r;
    }

    JsonObject saveOrder(JsonObject p) {
        JsonObject u = user(p);
        if (u == null || !b(u, "IsActive")) return fail("کاربر پیدا نشد.");
        List<JsonObject> basket = all(arr(p, "ListOrderItems"));
        if (basket.isEmpty()) return fail("سبد خرید شما خالی است.");
        Map<String, Double> qty = new HashMap<>();
        JsonArray lines = new JsonArray();
        double sumItems = 0, sumDisc = 0, sumTax = 0;
        for (JsonObject line : basket) {
            JsonObject it = item(s(line, "ItemCode"));
            if (it == null) return fail("کالای " + s(line, "ItemName") + " دیگر موجود نیست.");
            JsonObject iv = itemView(it, 0);
            double n = d(line, "Total");
            if (n <= 0) return fail("تعداد کالای " + s(iv, "ItemName") + " معتبر نیست.");
            if (!b(iv, "AllowBuy")) return fail("کالای " + s(iv, "ItemName") + " قابل فروش نیست.");
            double want = qty.merge(s(it, "ItemCode"), n, Double::sum);
            if (!b(iv, "AllowBuyItemByZero") && want > d(it, "Remain"))
                return fail("موجودی کالای " + s(iv, "ItemName") + " کافی نیست (موجودی: " + (long) d(it, "Remain") + ").");
            int type = i(line, "TypePrice") == 0 ? i(iv, "TypePrice") : i(line, "TypePrice");
            double price = priceOf(it, type), pct = d(it, "DiscountPercent");
            double disc = money(price * pct / 100), tax = money((price - disc) * d(it, "TaxPercent") / 100),
                    dues = money((price - disc) * d(it, "DuesPercent") / 100);
            sumItems += price * n;
            sumDisc += disc * n;
            sumTax += (tax + dues) * n;
            lines.add(obj("ItemCode", s(it, "ItemCode"), "ItemCode2", s(line, "ItemCode2"),
                    "ItemName", s(line, "ItemName").isBlank() ? s(iv, "ItemName") : s(line, "ItemName"), "PlaceID", l(it, "PlaceID"),
                    "PlaceName", s(iv, "PlaceName"), "ImagePathName", s(iv, "ImagePathName"), "Total", n, "Price", price, "TypePrice", type,
                    "Discount", disc, "DiscountPercent", pct, "Tax", tax, "Dues", dues, "TaxPercent", d(it, "TaxPercent"),
                    "DuesPercent", d(it, "DuesPercent"), "Price1", d(iv, "Price1"), "Price2", d(iv, "Price2"), "Price3", d(iv, "Price3"),
                    "Price4", d(iv, "Price4"), "ConsumerPrice", d(iv, "ConsumerPrice"), "ConsumerPrice1", d(iv, "ConsumerPrice1"),
                    "ConsumerPrice2", d(iv, "ConsumerPrice2"), "AllowBuy", true, "AllowBuyItemByZero", b(iv, "AllowBuyItemByZero"),
                    "Remain", d(it, "Remain"), "AllowMultiPrice", b(iv, "AllowMultiPrice"), "NotSaleAlone", b(iv, "NotSaleAlone")));
        }
        JsonObject addr = p.has("DeliveryOrderAddress") && p.get("DeliveryOrderAddress").isJsonObject() ? p.getAsJsonObject("DeliveryOrderAddress") : null;
        JsonObject delivery = addr == null ? null : find(deliveries, "DeliveryID", i(addr, "DeliveryID"));
        double cost = delivery != null ? d(delivery, "Cost") : Math.max(0, d(p, "SumCost"));
        double gross = money(sumItems - sumDisc + sumTax + cost);
        double prestige = money(Math.max(0, Math.min(d(p, "UsePrestige"), Math.min(remain(i(u, "UserID")), gross))));
        for (Map.Entry<String, Double> e : qty.entrySet()) {
            JsonObject it = item(e.getKey());
            it.addProperty("Remain", d(it, "Remain") - e.getValue());
        }
        long no = 1000 + orders.size() + 1;
        JsonObject o = obj("OrderID", uuid(), "OrderNo", no, "UserID", i(u, "UserID"),
                "TypePay", i(p, "TypePay") == 0 ? 2 : i(p, "TypePay"), "Description", s(p, "Description"),
                "SumOrderItem", money(sumItems), "SumDiscount", money(sumDisc), "SumTaxDues", money(sumTax), "SumCost", cost,
                "SumPrestige", prestige, "SumOrder", money(gross - prestige), "IsPay", false, "HasRateByUser", false,
                "RateOrder", 0, "RateDelivery", 0, "RateComment", "", "CreatedAt", System.currentTimeMillis(), "Lines", lines,
                "FullName", s(u, "Onvan"), "Mobile", s(u, "Mobile"), "Address", s(u, "Address"));
        if (addr != null) {
            copy(addr, o, "FullName", "Mobile", "Address");
            if (s(o, "Description").isEmpty()) o.addProperty("Description", s(addr, "DeliveryMessage"));
        }
        orders.add(o);
        return ok("سفارش شما با شماره " + no + " ثبت شد.");
    }

    // ---------------------------------------------------------------- uploads (multipart)
    synchronized JsonObject upload(String name, Map<String, String> fields, byte[] file, String fileName) {
        if (file == null) return fail("فایلی ارسال نشده است.");
        String rec = fields.getOrDefault("RecordID", "");
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path;
        JsonObject r;
        switch (name) {
            case "UploadImageItem": {
                JsonObject it = find(items, "RecordID", rec);
                if (it == null) return fail("کالا پیدا نشد.");
                path = "Images/Item/" + rec + "/" + uuid() + ext;
                if (!it.has("ImageTempPathNames")) it.add("ImageTempPathNames", new JsonArray());
                it.getAsJsonArray("ImageTempPathNames").add(path);
                r = ok("تصویر کالا ارسال شد.");
                r.add("ArrayResult", it.getAsJsonArray("ImageTempPathNames").deepCopy());
                break;
            }
            case "UploadImageItemGroup": {
                JsonObject g = find(groups, "RecordID", rec);
                if (g == null) return fail("گروه پیدا نشد.");
                path = "Images/ItemGroup/" + rec + "/" + uuid() + ext;
                files.remove(s(g, "ImagePathName"));
                g.addProperty("ImagePathName", path);
                g.addProperty("ImageLargePathName", path);
                r = ok("تصویر گروه ذخیره شد.");
                break;
            }
            case "UploadDocumentPlace": {
                JsonObject pl = find(places, "RecordID", rec);
                String folder = fields.getOrDefault("folder", "");
                if (pl == null) return fail("کسب و کار پیدا نشد.");
                String key = Map.of("Logo", "ImageLogoPathName", "NCard", "ImageLogoPathNCard", "Licence", "ImageLogoPathLicence",
                        "Slider", "ImageTempPathNames").get(folder);
                if (key == null) return fail("نوع مدرک معتبر نیست.");
                path = "Images/Place/" + rec + "/" + folder + "/" + uuid() + ext;
                r = ok("تصویر ارسال شد.");
                if (folder.equals("Slider")) {
                    if (!pl.has(key)) pl.add(key, new JsonArray());
                    pl.getAsJsonArray(key).add(path);
                    r.add("ArrayResult", pl.getAsJsonArray(key).deepCopy());
                } else {
                    files.remove(s(pl, key));
                    pl.addProperty(key, path);
                }
                break;
            }
            default:
                return null;
        }
        // Uploaded bytes are kept in memory under the new path and served back exactly as sent;
        // nothing is written to disk.
        files.put(path, file);
        return r;
    }
}
