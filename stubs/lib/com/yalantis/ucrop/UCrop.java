// Stand-in for com.yalantis:ucrop (not served here): the builder that starts the crop screen and reads its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    /**
     * This stub uses 2 as the request code, while the uCrop library's REQUEST_CROP is 69.
     */
    public static final int REQUEST_CROP = 2;
    static final String SOURCE = "source";
    static final String OUTPUT = "output";
    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";
    static final String MAX_WIDTH = "maxWidth";
    static final String MAX_HEIGHT = "maxHeight";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(SOURCE, source);
        intent.putExtra(OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(ASPECT_X, x);
        intent.putExtra(ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(MAX_WIDTH, width);
        intent.putExtra(MAX_HEIGHT, height);
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(OUTPUT);
    }
}
