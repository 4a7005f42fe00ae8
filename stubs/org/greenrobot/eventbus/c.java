// Stand-in for EventBus 3's EventBus under its obfuscated name c: ID = getDefault.
package org.greenrobot.eventbus;

public class c {
    public static EventBus ID() {
        return EventBus.getDefault();
    }
}
