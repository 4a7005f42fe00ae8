// Stand-in for Glide 4's RequestOptions under its obfuscated name g.f: the same options, with the
// chained calls returning f.
package com.bumptech.glide.g;

import com.bumptech.glide.request.RequestOptions;

public class f extends RequestOptions {
    @Override
    public f aN(int resourceId) {
        super.aN(resourceId);
        return this;
    }

    @Override
    public f aP(int resourceId) {
        super.aP(resourceId);
        return this;
    }

    @Override
    public f ha() {
        super.ha();
        return this;
    }

    @Override
    public f hi() {
        super.hi();
        return this;
    }
}
