// Stand-in for Glide 4's RequestBuilder: into shows the placeholder, then the
// drawable by id, or the bitmap decoded from a file or fetched with OkHttp off the main thread,
// falling back to the error drawable; apply takes the RequestOptions.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService DISK = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The model each view shows last; an older request that ends later is dropped. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public void into(final ImageView view) {
        CURRENT.put(view, model);
        if (options.placeholderId != 0) {
            view.setImageResource(options.placeholderId);
        }
        if (model instanceof Integer) {
            if (options.scaleType != null) view.setScaleType(options.scaleType);
            view.setImageResource((Integer) model);
            return;
        }
        final String path = model instanceof File ? ((File) model).getPath() : model == null ? "" : model.toString();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            try {
                CLIENT.newCall(new Request.Builder().url(path).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliver(view, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        byte[] bytes = response.isSuccessful() ? response.body().bytes() : null;
                        response.close();
                        deliver(view, bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }
                });
            } catch (IllegalArgumentException e) {
                deliver(view, null);
            }
        } else if (!path.isEmpty()) {
            DISK.execute(new Runnable() {
                @Override
                public void run() {
                    deliver(view, BitmapFactory.decodeFile(path));
                }
            });
        } else {
            deliver(view, null);
        }
    }

    private void deliver(final ImageView view, final Bitmap bitmap) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (CURRENT.get(view) != model) {
                    return;
                }
                if (bitmap == null) {
                    if (options.errorId != 0) {
                        view.setImageResource(options.errorId);
                    }
                } else if (options.circle) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                    drawable.setCircular(true);
                    view.setImageDrawable(drawable);
                } else {
                    if (options.scaleType != null) view.setScaleType(options.scaleType);
                    view.setImageBitmap(bitmap);
                }
            }
        });
    }
}
