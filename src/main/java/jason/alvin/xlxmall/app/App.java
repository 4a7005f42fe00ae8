/*
 * onCreate stores the application context before building the location service, so getContext
 * returns null until the platform has run onCreate; there is one dataService for the process.
 */
package jason.alvin.xlxmall.app;

import android.app.Application;
import android.content.Context;

import jason.alvin.xlxmall.service.LocationService;

/**
 * The application: keeps its context for code without one at hand (App.getContext()) and owns the
 * location service the home screens register with.
 */
public class App extends Application {

    private static Context context;
    public LocationService dataService;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept rather than an activity, so this static field holds no
        // screen alive.
        context = getApplicationContext();
        dataService = new LocationService(context);
    }
}
