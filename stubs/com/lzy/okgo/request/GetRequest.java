// Stand-in for OkGo 2's GetRequest: a GET, its params sent as the query.
package com.lzy.okgo.request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url, true);
    }
}
