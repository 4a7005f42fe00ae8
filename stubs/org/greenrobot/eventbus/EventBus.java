// Stand-in for EventBus 3's EventBus: register finds the public one-argument methods marked
// @Subscribe; post calls every registered one whose parameter accepts the
// event, on the main looper for MAIN (inline when already there), else on the posting thread.
// A subscriber that throws is logged and the others still get the event, as the default EventBus does.
// No sticky events are kept (the code posts none).
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method m : subscriber.getClass().getMethods()) {
            if (m.getParameterTypes().length == 1 && m.isAnnotationPresent(Subscribe.class)) {
                m.setAccessible(true);
                methods.add(m);
            }
        }
        if (methods.isEmpty()) {
            throw new IllegalStateException(subscriber.getClass() + " has no public @Subscribe methods");
        }
        if (subscribers.containsKey(subscriber)) {
            throw new IllegalStateException(subscriber.getClass() + " is already registered");
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        List<Object[]> calls = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method m : entry.getValue()) {
                    if (m.getParameterTypes()[0].isInstance(event)) {
                        calls.add(new Object[]{entry.getKey(), m});
                    }
                }
            }
        }
        for (Object[] call : calls) {
            deliver(call[0], (Method) call[1], event);
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        ThreadMode mode = subscribe.threadMode();
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if ((mode == ThreadMode.MAIN && !onMain) || mode == ThreadMode.MAIN_ORDERED) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(subscriber)) {
                        invoke(subscriber, method, event);
                    }
                }
            });
        } else {
            invoke(subscriber, method, event);
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            android.util.Log.e("EventBus", "Could not dispatch event " + event.getClass() + " to " + subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
