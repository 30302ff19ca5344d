package com.obronex.easytowards.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The EasyTowards backend's small working replacement (test sources only).
 * <p>
 * {@code POST /api} takes the app's JSON body and hands it to the handler registered for its {@code type}; the reply
 * is always HTTP 200 {@code {result, message, data}} (a business failure is {@code result} 0 with a Chinese message).
 * {@code GET /files/NAME} serves a file from {@link #files()} (the update's APK, uploaded pictures).
 * <p>
 * Each area of the protocol is a class of its own holding its state in memory, seeded from {@code stubs/data/}
 * ({@link #seed}); it registers its types in its constructor with {@link #on}. Adding an area is one field line
 * below. Test-only calls are plain methods of the area objects.
 */
public class StubServer {

    /** One request type: the request body in, the reply out (see {@link #ok} and {@link #fail}). */
    public interface Handler {
        JsonObject handle(JsonObject request) throws Exception;
    }

    public static final Gson GSON = new Gson();
    /** Rows a page of the lists. */
    public static final int PAGE_SIZE = 20;

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final File files = tempFolder();
    private HttpServer http;
    private ExecutorService executor;

    // The areas, one line each.
    public final AccountApi accounts = new AccountApi(this);
    public final VersionApi versions = new VersionApi(this);
    public final Resumes resumes = new Resumes();
    public final ResumeApi resumeApi = new ResumeApi(this);
    public final HomeApi home = new HomeApi(this);
    public final CompanyApi companies = new CompanyApi(this);
    public final MessageApi messages = new MessageApi(this);
    public final MyApi my = new MyApi(this);
    public final ResumeListApi lists = new ResumeListApi(this);
    public final FairApi fairs = new FairApi(this);
    public final PositionApi positions = new PositionApi(this);

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer at " + server.url() + ", pid " + ProcessHandle.current().pid()
                + ", files in " + server.files());
    }

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/upload", this::upload);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The folder served at {@code url()/files/}. */
    public File files() {
        return files;
    }

    /** Registers the handler of a request type. */
    public void on(String type, Handler handler) {
        handlers.put(type, handler);
    }

    /** How many requests of this type came in. */
    public synchronized int count(String type) {
        return counts.getOrDefault(type, 0);
    }

    public static JsonObject ok(String message, Object data) {
        return reply(1, message, data);
    }

    public static JsonObject fail(String message) {
        return reply(0, message, null);
    }

    public static JsonObject reply(int result, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", GSON.toJsonTree(data));
        }
        return reply;
    }

    /** A request value as a string; null when missing or JSON null. */
    public static String str(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The rows of the request's {@code page}, {@code size} a page, or {@code result} 0 with {@code empty} past the last. */
    public static JsonObject page(JsonObject request, List<?> rows, int size, String empty) {
        int from = (Integer.parseInt(str(request, "page")) - 1) * size;
        List<?> page = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        return page.isEmpty() ? fail(empty) : ok("", new ArrayList<>(page));
    }

    /** Reads {@code stubs/data/NAME} (relative to the project root) as the given type. */
    public static <T> T seed(String name, Type type) {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "data", name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized JsonObject dispatch(JsonObject request) throws Exception {
        String type = str(request, "type");
        counts.merge(type, 1, Integer::sum);
        Handler handler = handlers.get(type);
        return handler == null ? fail("未知的请求类型：" + type) : handler.handle(request);
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            JsonObject request = new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            send(exchange, 200, "application/json; charset=utf-8", dispatch(request).toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", e.toString());
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(files, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    /** {@code POST /upload}, multipart: stores the file part in {@link #files()}; data is {"url": its address}. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        JsonObject reply = fail("文件上传失败");
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
            if (name.find() && part.length() > headEnd + 6) {
                File file = new File(files, System.nanoTime() + "-" + name.group(1));
                Files.write(file.toPath(), part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                reply = ok("上传成功", Collections.singletonMap("url", url() + "/files/" + file.getName()));
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static File tempFolder() {
        try {
            return Files.createTempDirectory("easytowards-stub").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
