// Stand-in for the harunkor gifviewplayer library (not served here): a View that plays a GIF resource with android.graphics.Movie.
package tr.com.harunkor.gifviewplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;

public class GifMovieView extends View {
    private Movie movie;
    private boolean paused;
    private long start;
    private int time;

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int resId) {
        movie = Movie.decodeStream(new BufferedInputStream(getResources().openRawResource(resId)));
        time = 0;
        start = SystemClock.uptimeMillis();
        requestLayout();
        invalidate();
    }

    public void setPaused(boolean paused) {
        if (this.paused && !paused) start = SystemClock.uptimeMillis() - time;
        this.paused = paused;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) return;
        if (!paused) {
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            time = (int) ((SystemClock.uptimeMillis() - start) % duration);
        }
        movie.setTime(time);
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (!paused) postInvalidateOnAnimation();
    }
}
