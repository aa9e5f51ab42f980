/*
 * Sets a drawable's bounds so that only a centered part matching the tile's aspect ratio is drawn.
 * When the two ratios are equal, the bounds are left unchanged.
 */
package com.meldenor.school.assignment.lib;

import android.graphics.drawable.Drawable;

public abstract class DrawableHelper {

    public static void centerCrop(Drawable iconDrawable, int tileWidth, int tileHeight) {
        // Trims the drawable's bounds on one axis when its ratio differs from the tile's.

        int iw = iconDrawable.getIntrinsicWidth();
        int ih = iconDrawable.getIntrinsicHeight();

        float icoRatio = (float) iw / (float) ih;
        float lldRatio = (float) tileWidth / (float) tileHeight;
        // A tile wider than the icon trims top and bottom. A 100 by 100 icon in a 200 by 100 tile
        // gets height 50 and skip 25, giving bounds 0, 25, 100, 75.
        if (lldRatio > icoRatio) {
            int wTgt = (int) ((float) ih * (tileWidth >= iw ? (float) iw / (float) tileWidth : lldRatio));
            int vSkip = (ih - wTgt) / 2;
            iconDrawable.setBounds(0, vSkip, iw, (ih - vSkip));
        } else if (lldRatio < icoRatio) {
            int wTgt = (int) ((float) iw * (tileHeight >= ih ? (float) ih / (float) tileHeight : 1.0F / lldRatio));
            int hSkip = (iw - wTgt) / 2;
            iconDrawable.setBounds(hSkip, 0, (iw - hSkip), ih);
        }
    }
}
