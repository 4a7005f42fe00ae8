// Part of the server stand-in: the files the app downloads (the update APK), served from the download/
// folder beside the data file. The version answer itself is Account's /app/index/sversion.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

class Update {
    static void register(HttpServer http, final File dataFolder) {
        http.createContext("/download/", ex -> {
            File f = new File(dataFolder, ex.getRequestURI().getPath().substring(1));
            if (!f.isFile()) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, f.length());
            try (OutputStream os = ex.getResponseBody()) {
                Files.copy(f.toPath(), os);
            }
        });
    }
}
