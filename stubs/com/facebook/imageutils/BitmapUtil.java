// Stands in for Fresco's BitmapUtil (com.facebook.imageutils); only its instance is read.
package com.facebook.imageutils;

public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
}
