// Stand-in for EventBus 3's ThreadMode: where a subscriber is called.
package org.greenrobot.eventbus;

public enum ThreadMode {
    POSTING, MAIN, MAIN_ORDERED, BACKGROUND, ASYNC
}
