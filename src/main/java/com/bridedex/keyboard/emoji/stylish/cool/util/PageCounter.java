/*
 * Reads and writes the stored PageCount int through AppPreferences with the given context. It
 * keeps no count of its own, so every instance sees the same stored value.
 */
package com.bridedex.keyboard.emoji.stylish.cool.util;

import android.content.Context;

import app.util.AppPreferences;

/**
 * Counts MainActivity's page changes between two interstitials; the count is stored, so it carries
 * over to the next visit.
 */
public class PageCounter {

    public Context context;

    public PageCounter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return AppPreferences.getInt(context, "PageCount");
    }

    public void setCount(int count) {
        AppPreferences.putInt(context, "PageCount", count);
    }
}
