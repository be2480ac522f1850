// Stand-in for com.yalantis:ucrop (not served here): a screen without UI that crops centred, scales down and saves a JPEG.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike uCrop, which shows an editor to the user, this stub shows nothing and at once
        // cuts the largest centred area of the given ratio.
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.SOURCE);
        Uri output = in.getParcelableExtra(UCrop.OUTPUT);
        float ax = in.getFloatExtra(UCrop.ASPECT_X, 0), ay = in.getFloatExtra(UCrop.ASPECT_Y, 0);
        int maxW = in.getIntExtra(UCrop.MAX_WIDTH, 0), maxH = in.getIntExtra(UCrop.MAX_HEIGHT, 0);
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(is, null, opts);
            }
            int sample = 1;
            while (maxW > 0 && opts.outWidth / (sample * 2) >= maxW && opts.outHeight / (sample * 2) >= maxH) sample *= 2;
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(is, null, opts);
            }
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = w, ch = h;
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) cw = Math.round(h * ax / ay);
                else ch = Math.round(w * ay / ax);
            }
            float scale = 1f;
            if (maxW > 0 && maxH > 0) scale = Math.min(1f, Math.min((float) maxW / cw, (float) maxH / ch));
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            if (scale < 1f)
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
            try (OutputStream os = new FileOutputStream(output.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
        } catch (Exception e) {
            // Failures give RESULT_CANCELED here; uCrop returns UCrop.RESULT_ERROR with the error
            // in an extra.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
