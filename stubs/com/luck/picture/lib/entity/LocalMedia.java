// Stand-in for PictureSelector 2.x's LocalMedia: one picked file with its crop and compress results.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only the compress fields can be set in this stub; PictureSelector's LocalMedia also has setters
 * for path, cut path, type and duration.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;
    private String pictureType;
    private int mimeType;
    private long duration;

    public String getPath() { return path; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public boolean isCut() { return isCut; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public String getPictureType() { return pictureType; }
    public int getMimeType() { return mimeType; }
    public long getDuration() { return duration; }
}
