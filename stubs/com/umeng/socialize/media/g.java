// Stand-in for Umeng Social's obfuscated UMWeb (com.umeng.socialize.media.g); b(d) is setThumb.
package com.umeng.socialize.media;

public class g extends UMWeb {
    public g(String url) {
        super(url);
    }

    public void b(d thumb) {
        setThumb(thumb);
    }
}
