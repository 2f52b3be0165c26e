package app.comm.web.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.comm.web.imagepicker.bean.ImageItem;
import app.util.FileStorageManager;
import com.yy.comm.ui.imagepicker.view.CropImageView;

/**
 * Picks images (or videos) with the system's picker and hands them back as local files; with
 * crop on, a single picked image is cropped to a centred square first.
 */
public class ImagePicker {

    public interface ImagePickerResultListener {
        void onResult(List<ImageItem> items);

        default void onCancel() {
            onPickCancelled();
        }

        default void onPickCancelled() {
        }
    }

    public interface ImagePickerCropListener {
        void onCropped(String path);
    }

    private static final ImagePicker INSTANCE = new ImagePicker();

    public boolean multiMode;
    public boolean showCamera;
    public boolean showVideo;
    public boolean showOriginal;
    public boolean crop;
    public boolean outputRectangle;
    public boolean compressEnabled;
    public boolean preview;
    public int selectLimit = 9;
    /** Crop box and saved crop sizes in pixels. */
    public int cropWidth = 800;
    public int cropHeight = 800;
    public int outputWidth = 800;
    public int outputHeight = 800;
    public CropImageView.Shape cropShape = CropImageView.Shape.RECTANGLE;
    /** The listener of the pick under way. */
    public ImagePickerResultListener resultListener;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** Opens the picker over the screen of context; the answer goes to listener. */
    public void start(Context context, ImagePickerResultListener listener) {
        FragmentActivity activity = activityOf(context);
        resultListener = listener;
        PickFragment fragment = new PickFragment();
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ImagePicker").commitNowAllowingStateLoss();
    }

    /** Crops the image at path to a centred square, saved as a new file in the cache folder. */
    public void cropImage(Context context, String path, ImagePickerCropListener listener) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            return;
        }
        listener.onCropped(out.getAbsolutePath());
    }

    private static FragmentActivity activityOf(Context context) {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (FragmentActivity) c;
    }

    /** Runs one pick: starts the system picker and turns its answer into local files. */
    public static class PickFragment extends Fragment {
        static final int REQUEST_PICK = 0x4950;
        ImagePickerResultListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ImagePicker picker = getInstance();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(picker.showVideo ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.multiMode);
            if (savedInstanceState == null) {
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK) {
                return;
            }
            Context context = requireContext();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ImagePicker picker = getInstance();
            if (listener == null) {
                listener = picker.resultListener;
            }
            if (listener == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            List<ImageItem> items = new ArrayList<>();
            for (Uri uri : uris) {
                if (items.size() >= (picker.multiMode ? picker.selectLimit : 1)) {
                    break;
                }
                ImageItem item = copyToCache(context, uri);
                if (item != null) {
                    items.add(item);
                }
            }
            if (items.isEmpty()) {
                listener.onCancel();
            } else if (picker.crop && items.size() == 1) {
                boolean[] answered = {false};
                picker.cropImage(context, items.get(0).path, path -> {
                    answered[0] = true;
                    List<ImageItem> cropped = new ArrayList<>();
                    cropped.add(new ImageItem(path));
                    listener.onResult(cropped);
                });
                if (!answered[0]) {
                    listener.onResult(items);
                }
            } else {
                listener.onResult(items);
            }
        }

        /** The picked file's name as the picker shows it (its display name), else the address's last part. */
        private static String pickedName(Context context, Uri uri) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
            return uri.getLastPathSegment();
        }

        private static ImageItem copyToCache(Context context, Uri uri) {
            // The copy keeps the picked file's extension, which the chat's storage keys take: that of the name
            // the picker shows (a gallery's content address has none), else one from the content type.
            String type = context.getContentResolver().getType(uri);
            String extension = FileStorageManager.getInstance().getExtension(pickedName(context, uri));
            if (extension.isEmpty() && type != null) {
                extension = "." + type.substring(type.indexOf('/') + 1);
            }
            File out = new File(context.getCacheDir(), "pick_" + System.nanoTime() + extension);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            } catch (Exception e) {
                return null;
            }
            ImageItem item = new ImageItem(out.getAbsolutePath());
            item.mimeType = type;
            if (item.mimeType != null && item.mimeType.startsWith("video/")) {
                item.type = 2;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(item.path);
                    String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    item.duration = length == null ? 0 : Long.parseLong(length);
                } catch (RuntimeException ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, bounds);
            item.width = bounds.outWidth;
            item.height = bounds.outHeight;
            return item;
        }
    }
}
