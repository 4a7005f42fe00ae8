// Stand-in for OkGo 2's PostRequest: a POST, sent as a form, as multipart when a file is put, or as JSON.
package com.lzy.okgo.request;

import org.json.JSONObject;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url, false);
    }

    public PostRequest upJson(JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }
}
