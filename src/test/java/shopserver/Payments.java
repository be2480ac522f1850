// Test code only: what a bank's confirmation would do, which the server's gateway stand-in never does.
package shopserver;

import com.google.gson.JsonObject;

public class Payments {
    /** Sets one order (key OrderID or OrderNo) or invoice (key FactorID) of the running server paid. */
    public static void pay(ShopServer server, String key, Object id) {
        ShopApi api = server.api;
        synchronized (api) {
            JsonObject o = ShopApi.find(key.equals("FactorID") ? api.factors : api.orders, key, id);
            o.addProperty("IsPay", true);
            o.addProperty("PayAt", System.currentTimeMillis());
            o.addProperty("PaymentID", api.next());
            o.addProperty("ReferenceNumber", String.valueOf(100000000 + api.rnd.nextInt(900000000)));
            o.addProperty("PayMessage", "پرداخت موفق");
        }
    }
}
