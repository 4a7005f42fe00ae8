// Stand-in for Umeng Social's HintText: the hint texts its listeners log.
package com.umeng.socialize.utils;

public class HintText {
    public static final String AUTH_ERROR_HINT = "authorization failed";
    public static final String NOT_INSTALL_HINT = ", install the platform app to share";
    public static final String HELP_PREFIX = "help: ";
}
