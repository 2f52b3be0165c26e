/*
 * Stateless bitmap helpers: capturing a view, resampling and re-encoding images, reading bounds,
 * MIME subtype and EXIF rotation, rounding corners, scaling, and saving PNGs to the shared image
 * collection. getImageBounds and calculateInSampleSize are meant to be used together: the first
 * fills outWidth and outHeight without decoding pixels, and the second turns them into a sample
 * size. Most failures are caught and turned into null, 0, -1, the input bitmap or a skipped write,
 * not thrown.
 */
package app.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import app.push.net.ViewUtils;
import app.ui.base.RouterApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * A null view gives null. Otherwise the view is drawn at its current size, so it must already
     * be laid out with a non-zero width and height, or createBitmap throws.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null)
            return null;

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Writes a downsampled copy of source to target, where source is either a content: URI, read
     * through the application context's resolver, or a file path. Every exception is printed and
     * swallowed, so the caller gets no success signal.
     */
    public static void compressImageFile(String source, String target,
                                         float compression, int quality) {
        try {
            File oldName = new File(target);
            // An existing target is kept as it is and never overwritten.
            if (oldName.exists())
                return;
            Options options = new Options();
            // Bounds-only pass; it uses up a content stream, so a fresh stream is opened for the
            // full decode below.
            options.inJustDecodeBounds = true;
            if (source.startsWith("content:")) {
                InputStream stream = RouterApplication.appContext.getContentResolver()
                        .openInputStream(Uri.parse(source));
                android.graphics.BitmapFactory.decodeStream(stream, null,
                        options);
                stream.close();
            } else
                BitmapFactory.decodeFile(source, options);
            // compression is a scale factor: 0.5 gives inSampleSize 2. The cast truncates, so 0.3
            // gives 3, and values above 1 give 0, which the decoder treats as 1.
            options.inSampleSize = (int) (1 / compression);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            if (source.startsWith("content:")) {
                InputStream stream = RouterApplication.appContext.getContentResolver()
                        .openInputStream(Uri.parse(source));
                bitmap = android.graphics.BitmapFactory.decodeStream(stream,
                        null, options);
                stream.close();
            } else
                bitmap = BitmapFactory.decodeFile(source, options);
            BufferedOutputStream out = new BufferedOutputStream(
                    new FileOutputStream(oldName));
            try {
                // The format comes from the source's extension, not the target's: png stays PNG
                // and everything else becomes JPEG.
                String type = ViewUtils.getFileExtension(source);
                if ("png".equalsIgnoreCase(type)) {
                    bitmap.compress(CompressFormat.PNG, quality, out);
                } else {
                    bitmap.compress(CompressFormat.JPEG, quality, out);
                }
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tries the decode at most twice, calling System.gc after each OutOfMemoryError, and returns
     * null if both attempts fail. A null from decodeFile itself, such as for a missing file, is
     * returned at once without a retry.
     */
    public static Bitmap decodeFileWithRetry(String filePath) {
        final int DECODE_RETRIES = 2;
        int numRetries = 0;
        while (numRetries < DECODE_RETRIES) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, null);
                return bitmap;
            } catch (OutOfMemoryError e) {
                System.gc();
                numRetries++;
            }
        }
        return null;
    }

    /**
     * Draws the drawable at its intrinsic size. Opaque drawables get RGB_565, which uses 2 bytes
     * per pixel; all others get ARGB_8888 so alpha is kept. With isPlaceholder the canvas is
     * filled white first, so transparent areas come out white.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, boolean isPlaceholder) {
        Bitmap bitmap = Bitmap
                .createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (isPlaceholder) {
            canvas.drawColor(Color.WHITE);
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the MIME type from the file header without decoding pixels, so image/jpeg gives jpeg.
     * An unreadable or missing file gives an empty string.
     */
    public static String getImageExtension(String localPath) {
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, bfOptions);
        String mimeType = bfOptions.outMimeType;
        if (TextUtils.isEmpty(mimeType))
            return "";
        else {
            // skips the "image/" prefix
            return mimeType.substring(6, mimeType.length());
        }
    }

    /**
     * Only the out fields are filled; outWidth and outHeight are -1 when decoding fails.
     */
    public static Options getImageBounds(String localPath) {
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, bfOptions);
        return bfOptions;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Normal, missing and mirrored
     * orientations give 0, and so does an unreadable file.
     */
    public static int getExifRotation(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // We only recognize a subset of orientation tag values
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;

                default:
                    return 0;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns a copy with rounded corners and an optional border. cornerDips and borderDips are
     * applied directly as pixels. On any exception the original bitmap is returned.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, int cornerDips,
                                         int borderDips, int borderColor) {
        try {
            Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(roundedBitmap);
            Paint paintColor = new Paint();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paintColor.setShader((Shader) bitmapShader);
            paintColor.setAntiAlias(true);

            if (borderDips > 0) {
                // Insetting by half the stroke keeps the centred border inside the bitmap:
                // borderDips 4 on a 100x100 bitmap gives a rect from 2 to 98, and the stroke spans
                // 0 to 100.
                float inset = (float) borderDips / 2;
                RectF rectF = new RectF(inset, inset, bitmap.getWidth() - inset,
                        bitmap.getHeight() - inset);

                canvas.drawRoundRect(rectF, cornerDips, cornerDips, paintColor);
            } else {
                RectF rectF = new RectF(0, 0, bitmap.getWidth(),
                        bitmap.getHeight());
                canvas.drawRoundRect(rectF, cornerDips, cornerDips, paintColor);
            }

            // The border is drawn after the image, along the same inset rect, so it sits on top.
            if (borderDips > 0) {
                float inset = (float) borderDips / 2;
                Paint border = new Paint();
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderDips);
                border.setColor(borderColor);
                border.setStrokeCap(Paint.Cap.ROUND);
                border.setAntiAlias(true);
                border.setStrokeJoin(Paint.Join.ROUND);

                RectF rectF = new RectF(inset, inset, bitmap.getWidth() - inset,
                        bitmap.getHeight() - inset);
                canvas.drawRoundRect(rectF, cornerDips, cornerDips, border);

            }
            return roundedBitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Inserts the bitmap as a lossless PNG named J plus the current milliseconds. Returns 0 when
     * compress succeeds, and -1 when compress fails or any exception occurs.
     */
    public static int saveBitmapToGallery(Context context, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "J" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from Android 10; older versions use the provider's default
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (!TextUtils.isEmpty(uri.toString())) {
                OutputStream os = context.getContentResolver().openOutputStream(uri);
                boolean result;
                try {
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
                return result ? 0 : -1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Scales both sides by ratio without filtering, so 0.5 turns 200x100 into 100x50. When the
     * matrix is the identity, createBitmap may return origin itself.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        return newBM;
    }

    /**
     * Takes the smaller of the two rounded ratios. For 4000x3000 with 1000x1000 requested,
     * heightRatio is 3 and widthRatio is 4, so the result is 3. The decoder rounds this down to a
     * power of two, so 3 acts as 2. Images that already fit both limits keep 1.
     */
    public static int calculateInSampleSize(Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
