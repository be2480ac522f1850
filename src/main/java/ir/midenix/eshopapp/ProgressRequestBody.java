/*
 * Streams a file into an OkHttp request in 2048-byte chunks. writeTo runs on the caller's thread,
 * but every callback is posted to the main looper, so listeners may touch views. After each chunk
 * the cumulative percent is posted. An IOException posts onError and is rethrown so the call
 * fails. onFinish is posted only after the whole file has been copied.
 */
package ir.midenix.eshopapp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body that streams a file and reports the percent sent on the main thread.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private final File mFile;
    private final String mContentType;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(final File file, String contentType, final UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType + "/*");
    }

    @Override
    public long contentLength() throws IOException {
        // The length is read from the file here and read again in writeTo, so the file must not
        // change between the two.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        // One Handler per upload targets the main thread; posted runnables run later, in order,
        // after the write has moved on.
        Handler handler = new Handler(Looper.getMainLooper());
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // The arithmetic is in long because uploaded is long, and it truncates; for a
                // 5000-byte file the first chunk gives 100*2048/5000 = 40. Math.max keeps the
                // divisor at least 1.
                final int percent = (int) (100 * uploaded / Math.max(fileLength, 1));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onProgressUpdate(percent);
                    }
                });
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onError();
                }
            });
            // Rethrowing after posting onError lets OkHttp see the failure as well as the
            // listener.
            throw e;
        }
        // Reached only when the loop ends at end of file, so onFinish and onError are never both
        // posted for one write.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onFinish();
            }
        });
    }
}
