package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.ali.fixHelper;

/**
 * LRU-style cache whose capacity is the byte budget passed from AppIconLoader.
 */
class IconMemoryCache extends LruCache {
    final AppIconLoader outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1080, 1081});
	}
    
	/**
	 * maxCacheSize is the total budget handed to the superclass; the outer loader is kept with it.
	 */
	IconMemoryCache(AppIconLoader appIconLoader, int maxCacheSize) {
		super(maxCacheSize);
		outer=appIconLoader;
	}

	/**
	 * An icon costs its bitmap's bytes.
	 */
	protected int iconSize(String key, Bitmap value) {
		return value.getByteCount();
	}

	@Override
	protected int sizeOf(Object key, Object value) {
		return iconSize((String) key, (Bitmap) value);
	}

}
