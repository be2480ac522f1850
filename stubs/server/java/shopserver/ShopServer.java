// Stands in for the shop's web server at MainActivity.BaseURL: JSON API, uploads, images, apk/version.txt, pages, bank page.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final String seed;
    private final byte[] placeholder = placeholder();
    ShopApi api;
    private HttpServer http;
    private ServerSocket front;
    private ExecutorService pool;
    private String base;
    private int versionCode;

    /** A server seeded from shop-seed.json on the class path. */
    public ShopServer() throws IOException {
        this(readSeed(ShopServer.class.getResourceAsStream("/shop-seed.json")));
    }

    public ShopServer(String seedJson) {
        seed = seedJson;
        reset();
    }

    /** Back to the seeded state, as if just started. */
    public synchronized void reset() {
        api = new ShopApi(new JsonParser().parse(seed).getAsJsonObject(), placeholder);
        api.base = base;
        versionCode = (int) ShopApi.d(api.settings, "VersionCode");
    }

    private static String readSeed(InputStream in) throws IOException {
        if (in == null) throw new IOException("shop-seed.json is not on the class path");
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Binds 127.0.0.1 on port (0 = a free one) and returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        front = new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::accept);
        base = "http://127.0.0.1:" + front.getLocalPort() + "/";
        api.base = base;
        return base;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    /**
     * HttpServer reads "//About" as a host with an empty path and answers 404 itself, so each connection comes in here
     * first: its request line gets one leading slash, and it carries that one request to the HttpServer.
     */
    private void accept() {
        try {
            while (true) {
                Socket c = front.accept();
                pool.execute(() -> pass(c));
            }
        } catch (Exception closed) {
        }
    }

    private void pass(Socket c) {
        try (c; Socket b = new Socket(front.getInetAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) line.write(ch);
            b.getOutputStream().write((line.toString(StandardCharsets.ISO_8859_1).replaceFirst(" /+", " /") + "\nConnection: close\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(b.getOutputStream());
                } catch (IOException ignored) {
                }
            });
            b.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    public String baseUrl() { return base; }

    /** The confirmation code last "sent by SMS" to mobile, or null. */
    public String codeFor(String mobile) { return api.codeFor(mobile); }

    /** The violation reports stored so far, as JSON. */
    public String violations() { return api.violations.toString(); }

    /** Sets the version code that apk/version.txt announces. */
    public void setVersionCode(int code) { versionCode = code; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = args.length > 1 ? new ShopServer(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8))
                : ShopServer.class.getResource("/shop-seed.json") != null ? new ShopServer()
                : new ShopServer(new String(Files.readAllBytes(Paths.get("stubs/server/data/shop-seed.json")), StandardCharsets.UTF_8));
        System.out.println("Shop server at " + s.start(port));
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) {
        String path = "";
        try {
            path = ex.getRequestURI().getPath().replaceAll("^/", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (path.startsWith("api/Sync")) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                JsonObject r = api.call(path.substring(8), e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
                if (r != null) {
                    json(ex, r);
                    return;
                }
            } else if (path.startsWith("UploadFile/")) {
                Map<String, String> fields = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                multipart(ct == null ? "" : ct, body, fields, files);
                JsonObject r = api.upload(path.substring(11), fields, files.get("files"), fields.get("files.filename"));
                if (r != null) {
                    json(ex, r);
                    return;
                }
            } else if (path.equals("apk/version.txt")) {
                send(ex, "text/plain; charset=utf-8", (versionCode + "\n" + ShopApi.s(api.settings, "ApkName") + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("apk/")) {
                send(ex, "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4, 0, 0, 0, 0});
                return;
            } else if (path.equalsIgnoreCase("About") || path.equalsIgnoreCase("Home/AddPlace")) {
                html(ex, path.equalsIgnoreCase("About") ? "درباره ما" : "ثبت کسب و کار",
                        path.equalsIgnoreCase("About") ? "فروشگاه اینترنتی؛ خرید آسان از فروشگاه های محله شما."
                                : "برای ثبت کسب و کار خود از بخش «کسب و کار من» در برنامه استفاده کنید.");
                return;
            } else if (path.equals("bank/pay")) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String kind = q.containsKey("factor") ? "factor" : "order";
                html(ex, "پرداخت انجام نشد", api.bankPage(kind, q.getOrDefault(kind, "")));
                return;
            } else {
                byte[] file;
                synchronized (api) {
                    file = api.files.get(path);
                }
                if (file != null) {
                    send(ex, type(path), file);
                    return;
                }
            }
            System.out.println("Shop server: unknown path " + ex.getRequestMethod() + " /" + path);
            ex.sendResponseHeaders(404, -1);
        } catch (Exception e) {
            System.out.println("Shop server: error on /" + path + ": " + e);
            try {
                json(ex, ShopApi.fail("خطای سرور: " + e.getMessage()));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void json(HttpExchange ex, JsonObject r) throws IOException {
        send(ex, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String title, String text) throws IOException {
        send(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(200, head || data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            if (!head) o.write(data);
        }
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".gif") ? "image/gif"
                : p.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    /** The plain picture shown under the seed's picture paths (placeholder.png beside shop-seed.json). */
    private static byte[] placeholder() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/placeholder.png")) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/data/placeholder.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int n = kv.indexOf('=');
                if (n > 0) q.put(kv.substring(0, n), URLDecoder.decode(kv.substring(n + 1), StandardCharsets.UTF_8));
            }
        return q;
    }

    // ---------------------------------------------------------------- multipart/form-data
    private static final Pattern NAME = Pattern.compile("(?i)(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    static void multipart(String contentType, byte[] body, Map<String, String> fields, Map<String, byte[]> files) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int hdrEnd = indexOf(body, crlf2, start);
            int next = hdrEnd < 0 ? -1 : indexOf(body, delim, hdrEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher n = NAME.matcher(headers), f = FILENAME.matcher(headers);
            if (n.find()) {
                if (f.find()) {
                    files.put(n.group(1), content);
                    fields.put(n.group(1) + ".filename", f.group(1));
                } else fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
