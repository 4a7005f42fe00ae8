/*
 * Keeps a list of listeners and, on start, posts one task to the main thread that hands each
 * listener a fresh BDLocation. The started flag is checked for each listener when the task runs,
 * so a stop made before then, or from inside a callback, cuts delivery short. Each start posts its
 * own task, so two starts mean two results per listener.
 */
package jason.alvin.xlxmall.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one location client. Listeners registered here get each result; without a location
 * service on the device (as here) start() reports one result without a fix (type 62), as the SDK does.
 */
public class LocationService {

    /** Request settings: Baidu coordinates (bd09ll) with the address, one fix a second. */
    public static class Option {
        public String coorType = "bd09ll";
        public boolean needAddress = true;
        public int scanSpan = 1000;
    }

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private Option option;
    private boolean started;

    public LocationService(Context context) {
        this.context = context;
    }

    public Option getDefaultOption() {
        return new Option();
    }

    public void setLocationOption(Option option) {
        this.option = option;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // Null and already registered listeners are ignored, so registering twice still yields one
        // callback per result.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Looping over a copy lets a listener unregister itself during its callback
                // without disturbing the loop.
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) listener.onReceiveLocation(new BDLocation());
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
