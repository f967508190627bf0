package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/** Starts the back-end stand-in for each test and calls it over HTTP. */
public abstract class BackendCalls {

    protected BackendServer server;
    private final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(0).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The whole answer (envelope included). */
    protected JsonObject call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path));
        HttpRequest.BodyPublisher body = json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json);
        if (json != null) b.header("Content-Type", json.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        HttpResponse<String> r = http.send(b.method(method, body).build(), HttpResponse.BodyHandlers.ofString());
        if (r.statusCode() != 200) throw new AssertionError(method + " " + path + " -> " + r.statusCode() + " " + r.body());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /** A raw body (e.g. multipart) posted; the whole answer. */
    protected JsonObject post(String path, String contentType, byte[] body) throws Exception {
        HttpResponse<String> r = http.send(HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", contentType)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /** The bytes served at a URL of the stand-in. */
    protected byte[] bytes(String url) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
    }

    /** The payload of a stargate answer (resultCode 0 required). */
    protected JsonElement stargate(String method, String path, String json) throws Exception {
        JsonObject o = call(method, path, json);
        if (o.get("resultCode").getAsInt() != 0) throw new AssertionError(path + ": " + o);
        return o.get("data");
    }

    /** The payload of an imapi answer (ResultCode 0 required). */
    protected JsonElement imapi(String method, String path, String json) throws Exception {
        JsonObject o = call(method, path, json);
        if (o.get("ResultCode").getAsInt() != 0) throw new AssertionError(path + ": " + o);
        return o.get("Data");
    }

    /** One string field of every element of an array. */
    protected static List<String> field(JsonArray array, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject().get(key).getAsString());
        return out;
    }
}
