// Stand-in for EventBus 3's @Subscribe under its obfuscated name l: IJ = threadMode, IK = sticky.
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface l {
    ThreadMode IJ() default ThreadMode.POSTING;

    boolean IK() default false;
}
