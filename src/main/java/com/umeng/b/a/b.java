/*
 * Supplies the mark that applyMark in c draws, from the bitmap given to setMarkBitmap; applyMark
 * recycles that bitmap after composing.
 */
package com.umeng.b.a;

import android.graphics.Bitmap;

public class b extends c {
	private Bitmap markBitmap;
	
	public void setMarkBitmap(Bitmap markBitmap) {
		this.markBitmap = markBitmap;
	}
	
    @Override
    Bitmap getMarkBitmap(){
		return markBitmap;
	};

}
