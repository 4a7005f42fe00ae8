// Stand-in for OkGo 2's FileCallback: streams the body into the named file in the download folder of the
// external storage, reporting downloadProgress(current, total, fraction, bytes per second) on the way.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

public class FileCallback extends AbsCallback {
    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    public void onSuccess(File file, Call call, Response response) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    @Override
    public Object readBody(Response response, Handler main) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long start = System.currentTimeMillis(), last = start, current = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - last >= 100) {
                    last = now;
                    progress(main, current, total, now - start);
                }
            }
        }
        progress(main, current, current, System.currentTimeMillis() - start);
        return file;
    }

    private void progress(Handler main, final long current, final long total, long millis) {
        final long speed = current * 1000 / Math.max(1, millis);
        main.post(() -> downloadProgress(current, total, total > 0 ? (float) current / total : 0f, speed));
    }

    @Override
    public void deliver(Object data, Call call, Response response) {
        onSuccess((File) data, call, response);
    }
}
