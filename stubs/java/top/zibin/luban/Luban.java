/* Stand-in for Luban (top.zibin.luban), not served by any registry: only what this project calls. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images off the main thread: each loaded image larger than ignoreBy KB and passing
 * the filter is decoded, scaled down by powers of two until its longer side is at most
 * MAX_SIDE, and written as a JPEG into the cache; other images are handed back as they are.
 * Built by Luban.with(context).load(path)...setCompressListener(listener).launch().
 */
public class Luban {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreSizeKb = 100;
        private CompressionPredicate mFilter;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            mIgnoreSizeKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            mFilter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File targetDir = new File(mContext.getCacheDir(), "luban");
            for (final String path : mPaths) {
                main.post(() -> {
                    if (mListener != null) {
                        mListener.onStart();
                    }
                });
                // The stub starts a new thread for each path, while Luban runs them one after
                // another on a serial executor. Here, results for several paths can therefore
                // reach the listener in any order.
                new Thread(() -> {
                    try {
                        File result = compress(path, targetDir);
                        main.post(() -> {
                            if (mListener != null) {
                                mListener.onSuccess(result);
                            }
                        });
                    } catch (IOException e) {
                        main.post(() -> {
                            if (mListener != null) {
                                mListener.onError(e);
                            }
                        });
                    }
                }).start();
            }
        }

        private File compress(String path, File targetDir) throws IOException {
            File source = new File(path);
            if ((mFilter != null && !mFilter.apply(path)) || source.length() <= mIgnoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            // The stub picks its sample size by halving until the longer side is at most 1920,
            // which is not the size rule Luban itself uses. For example, a 5000-pixel side needs
            // sample size 4, giving 1250.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image " + path);
            }
            if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                throw new IOException("cannot create " + targetDir);
            }
            File target = new File(targetDir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
