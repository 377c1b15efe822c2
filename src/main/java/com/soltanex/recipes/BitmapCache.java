/*
 * LRU cache of bitmaps keyed by string whose sizes are counted in kilobytes: sizeOf casts each
 * entry and hands it to sizeOfBitmap, so the capacity passed to the constructor is in kilobytes
 * too.
 */
package com.soltanex.recipes;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapCache extends LruCache
{
    final RecipeListAdapter adapter;

    BitmapCache(RecipeListAdapter adapter, int cacheSize)
    {
        super(cacheSize);
        this.adapter = adapter;
    }

    protected int sizeOfBitmap(String key, Bitmap bitmap)
    {
        // Integer division rounds down, so a 1500-byte bitmap counts as 1 KB and one under 1024
        // bytes counts as 0.
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object key, Object value)
    {
        return sizeOfBitmap((String)key, (Bitmap)value);
    }
}
