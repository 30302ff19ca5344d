package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * {@code ent_version}: the latest version {version, url}; its APK is served from the server's files.
 * Seeded from {@code stubs/data/version.json} (the app's own version, so no update by default).
 */
public class VersionApi {

    private final StubServer server;
    private final String file;
    private int version;

    VersionApi(StubServer server) {
        this.server = server;
        JsonObject seed = StubServer.seed("version.json", JsonObject.class);
        version = seed.get("version").getAsInt();
        file = seed.get("file").getAsString();
        server.on("ent_version", this::latest);
    }

    /** Test call: publish a newer version and its APK. */
    public synchronized void setLatest(int version, byte[] apk) throws IOException {
        this.version = version;
        Files.write(new File(server.files(), file).toPath(), apk);
    }

    private synchronized JsonObject latest(JsonObject request) {
        JsonObject latest = new JsonObject();
        latest.addProperty("version", version);
        latest.addProperty("url", server.url() + "/files/" + file);
        return StubServer.ok("", Collections.singletonList(latest));
    }
}
