// Stand-in for Umeng Social's ErrorCode: the one error this host gives, no platform app installed.
package com.umeng.socialize.model;

public enum ErrorCode {
    NotInstall("platform app not installed");

    private final String message;

    ErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
