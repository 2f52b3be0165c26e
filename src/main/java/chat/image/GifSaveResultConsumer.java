/*
 * Shows the outcome of a GIF save on the main thread: a true result records the saved file with
 * the activity and shows a success toast, and a false one shows a failure toast.
 */
package chat.image;

import android.widget.Toast;

import com.yy.imui.R;
import com.yy.imui.image.ImageGifActivity;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;

public class GifSaveResultConsumer
    implements Consumer {
    
    public final ImageGifActivity activity;
    public final String fileName;
    
    public GifSaveResultConsumer(ImageGifActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }
    @Override
    public void accept(Object result)
        throws Exception {
        // A null result would fail here when it is unboxed.
        if((Boolean) result) {
            ImageGifActivity.onGifSaved(activity, fileName);
            Toast.makeText(activity, AppUtils.getString2(R.string.SaveSuccess), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, AppUtils.getString2(R.string.SaveFail), Toast.LENGTH_SHORT).show();
        }
    }
}
