/*
 * Handles the GIF viewer's popup menu by matching the clicked item's text against localized
 * strings. For Save it copies the GIF to a newly named file on an IO thread and reports the
 * outcome on the main thread through a result consumer.
 */
package chat.image;

import com.yy.imui.R;
import com.yy.imui.image.ImageGifActivity;

import app.ui.base.popup.MenuPopup;
import app.util.AppUtils;
import app.util.FileCopier;
import app.util.FileStorageManager;
import app.util.SafeObserver;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GifSaveActionListener
    implements MenuPopup.OnItemClickListener {
    
    public final ImageGifActivity activity;
    
    public GifSaveActionListener(ImageGifActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onMenuItemClick(int position, String text) {
        if(text.equals(AppUtils.getString2(R.string.Forward))) {
            
        } else if(text.equals(AppUtils.getString2(R.string.SaveExpression))) {
            
        } else if(text.equals(AppUtils.getString2(R.string.Save))) {
            // Returns without saving while the activity has saving turned off.
            if(activity.saveDisabled) {
                return;
            }
            // A random UUID keeps each saved file name distinct within the type directory.
            String fileName = FileStorageManager.getInstance().getTypeDir(10) + UUID.randomUUID() + ".gif";
            FileStorageManager manager = FileStorageManager.InstanceHolder.instance;
            // The copier receives the source URL, the target file name and the activity's local
            // GIF path.
            Observable.create(new FileCopier(manager, activity.gifUrl, fileName, activity.gifPath, false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SafeObserver(new GifSaveResultConsumer(activity, fileName)));
        }
    }
}
