package com.soltanex.recipes;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * LRU cache of row bitmaps keyed by drawable name. sizeOf casts the entries back and delegates to
 * sizeOfBitmap.
 */
class BitmapCache extends LruCache
{
    final RecipeListAdapter adapter;

    BitmapCache(RecipeListAdapter adapter, int cacheSize)
    {
        super(cacheSize);
        this.adapter = adapter;
    }

    protected int sizeOfBitmap(String s, Bitmap bitmap)
    {
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object obj, Object obj1)
    {
        return sizeOfBitmap((String)obj, (Bitmap)obj1);
    }
}
