// Stand-in for Glide 4's DiskCacheStrategy: the RESOURCE constant (this stand-in keeps no disk cache).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy();
}
