/*
 * Builds the attachment panel of the chat screen. The constructor decides which entries (an icon
 * and a title each) a dialog gets. The panel fragment asks getRowsCount how many eight-slot pages
 * it needs, inflates them, and calls addDots and setTextValueAndClickListener to fill them. Each
 * filled slot carries its title as a tag, and MenuClickListener branches on that tag; the Photo
 * entry opens the shared image picker and turns every picked file into an image or video message
 * saved through MessageSender. PageDotListener keeps the page dots in step with the pager, and
 * PanelPagerAdapter supplies the inflated pages to it.
 */
package app.chat.listeners;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chat.send.MessageSender;
import app.chat.store.ChatConfig;
import app.chat.store.SessionCallback;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.image.ImageUtils;
import app.comm.web.picker.ImagePicker;
import app.comm.web.imagepicker.bean.ImageItem;
import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.FileStorageManager;
import app.util.TimeUtil;

import com.yy.comm.oss.OSSManger;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class AttachMenu {
    /**
     * Entries for one-to-one dialogs; icons[i] and titles[i] describe the same entry, so the two
     * arrays must always have the same length and order.
     */
    public Integer[] icons;

    public String[] titles;
    /**
     * Entries for group dialogs, parallel in the same way; the constructor fills them with the
     * Photo entry alone.
     */
    public Integer[] groupIcons;

    public String[] groupTitles;

    /**
     * View ids of the eight slots on one panel page, in fill order, so a page never shows more
     * than eight entries.
     */
    public int[] menuIds;

    public AttachMenu(long dialogId) {
        menuIds = new int[]{R.id.vp_btn_1, R.id.vp_btn_2, R.id.vp_btn_3, R.id.vp_btn_4, R.id.vp_btn_5,
                R.id.vp_btn_6, R.id.vp_btn_7, R.id.vp_btn_8};

        List<Integer> integers = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        integers.add(R.drawable.chat_pop_photo);
        titleList.add(AppUtils.getString2(R.string.Photo));

        // Dialog id 10000 gets only the Photo entry; any other id also gets Transfer and then
        // RedPacket, three entries in all.
        boolean systemUserFlag = dialogId == 10000L ? true : false;

        if (!systemUserFlag) {
            integers.add(R.drawable.chat_pop_transfer);
            titleList.add(AppUtils.getString2(R.string.Transfer2));
        }

        if (!systemUserFlag) {
            integers.add(R.drawable.chat_pop_red);
            titleList.add(AppUtils.getString2(R.string.RedPacket));
        }

        // Arrays let a slot index map straight to an entry index in setTextValueAndClickListener.
        icons = integers.toArray(new Integer[integers.size()]);
        titles = titleList.toArray(new String[titleList.size()]);


        List<Integer> groupIntegers = new ArrayList<>();
        List<String> groupTitleList = new ArrayList<>();

        groupIntegers.add(R.drawable.chat_pop_photo);
        groupTitleList.add(AppUtils.getString2(R.string.Photo));

        groupIcons = groupIntegers.toArray(new Integer[groupIntegers.size()]);
        groupTitles = groupTitleList.toArray(new String[groupTitleList.size()]);
    }

    /**
     * Adds one 5dp dot per page and highlights the dot at currentPager. Because of the count > 1
     * check inside the loop, a single page adds no dot at all.
     */
    void addDots(int count, int currentPager, LinearLayout dotsLayout, Activity activity) {

        for (int i = 0; i < count; i++) {
            if (count > 1) {
                final ImageView dot = new ImageView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(AppUtils.dpToPxInContext(activity, 5), 0, 0, 0);
                params.width = AppUtils.dpToPxInContext(activity, 5);
                params.height = AppUtils.dpToPxInContext(activity, 5);
                dot.setLayoutParams(params);
                if (i == currentPager) {
                    dot.setImageResource(R.drawable.dot_selected);
                } else {
                    dot.setImageResource(R.drawable.dot_normal);
                }
                // Each dot's view id is its page index.
                dot.setId(i);
                dotsLayout.addView(dot);
            }
        }
    }

     /**
      * Returns the number of eight-slot pages, which is the ceiling of length/8 with a minimum of
      * 1. For example, 8 gives 1; 9 gives 2 (9-8=1 is still positive, then -7 stops the loop); 16
      * gives 2; 17 gives 3; 0 gives 1.
      */
     int getRowsCount(int length) {
        int count = 1;
        if (length > 8) {
            int rest = length;
            while (true) {
                rest = rest - 8;
                if (rest > 0) {
                    count++;
                } else {
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Writes the title, tag and icon into each used slot and attaches a fresh MenuClickListener.
     * The entry count comes from groupFlag, but the arrays read come from isGroup, so both must
     * select the same list for the indexes to stay in bounds.
     */
    void setTextValueAndClickListener(ArrayList<View> views, Activity activity, long dialogId, boolean groupFlag) {
        int length = 0;
        if(groupFlag){
            length = groupIcons.length;
        }else{
            length = icons.length;
        }
        
        int rowCount= getRowsCount(length);
        
        // Ids above 10000000000 are read from groupTitles and groupIcons and are passed to the
        // click listener as group dialogs.
        boolean isGroup = dialogId > 10000000000L;
        if (rowCount > 1) {
            for (int i = 0; i < rowCount; i++) {
                // Slot j of page i shows entry i*8+j. The break leaves the remaining slots of a
                // partly filled page untouched and without a listener.
                for (int j = 0; j < 8; j++) {
                    View view = views.get(i).findViewById(menuIds[j]);
                    TextView tvItem = view.findViewById(R.id.tv_item_attach_menu);
                    ImageView item_image = view.findViewById(R.id.iv_item_attach_icon);
                    if(isGroup) {
                        if (i * 8 + j >= groupTitles.length) {
                            break;
                        }
                        tvItem.setText(groupTitles[i * 8 + j]);
                        view.setTag(groupTitles[i * 8 + j]);
                        item_image.setImageResource(groupIcons[i * 8 + j]);
                    } else {
                        if (i * 8 + j >= titles.length) {
                            break;
                        }
                        tvItem.setText(titles[i * 8 + j]);
                        view.setTag(titles[i * 8 + j]);
                        item_image.setImageResource(icons[i * 8 + j]);
                    }
                    view.setOnClickListener(new AttachMenu.MenuClickListener(activity, dialogId, isGroup));
                }

                // res is the number of entries on the last page. For 10 entries, rowCount is 2 and
                // res is 2, so slots 0 and 1 of page 1 show entries 8 and 9.
                int res = length % 8;
                if (res != 0) {
                    for (int j = 0; j < res; j++) {
                        View view = views.get(rowCount - 1).findViewById(menuIds[j]);
                        TextView tvItem = view.findViewById(R.id.tv_item_attach_menu);
                        ImageView item_image = view.findViewById(R.id.iv_item_attach_icon);
                        if(isGroup){
                            tvItem.setText(groupTitles[(rowCount - 1) * 8 + j]);
                            view.setTag(groupTitles[(rowCount - 1) * 8 + j]);
                            item_image.setImageResource(groupIcons[(rowCount - 1) * 8 + j]);
                        }else{
                            tvItem.setText(titles[(rowCount - 1) * 8 + j]);
                            view.setTag(titles[(rowCount - 1) * 8 + j]);
                            item_image.setImageResource(icons[(rowCount - 1) * 8 + j]);
                        }
                        
                        view.setOnClickListener(new AttachMenu.MenuClickListener(activity, dialogId, isGroup));
                    }
                }
            }
        } else {
            // With a single page every entry fits, so slot j shows entry j; slots past length keep
            // their inflated content.
            View group = views.get(0);
            for (int j = 0; j < length; j++) {
                View view = group.findViewById(menuIds[j]);
                TextView tvItem = view.findViewById(R.id.tv_item_attach_menu);
                ImageView item_image = view.findViewById(R.id.iv_item_attach_icon);
                if(isGroup){
                    tvItem.setText(groupTitles[j]);
                    view.setTag(groupTitles[j]);
                    item_image.setImageResource(groupIcons[j]);
                }else{
                    tvItem.setText(titles[j]);
                    view.setTag(titles[j]);
                    item_image.setImageResource(icons[j]);
                }
                
                
                view.setOnClickListener(new AttachMenu.MenuClickListener(activity, dialogId, isGroup));
            }
        }
    }

    /**
     * Handles a tap by comparing the slot's tag with each entry title, so the tag must equal the
     * localized title string exactly.
     */
    public static class MenuClickListener implements View.OnClickListener {
        public ChatActivity chatActivity;
        public long dialogId;

        public MenuClickListener(Activity activity, long dialogId, boolean groupFlag) {
            // The cast requires the panel to be hosted by ChatActivity; any other activity throws
            // ClassCastException when the listener is built.
            chatActivity = (ChatActivity) activity;
            this.dialogId = dialogId;
        }

        @Override
        public void onClick(View v) {
            // The tag is set together with the listener, so every slot that can reach this line
            // has one.
            String tag = v.getTag().toString();
            if (tag.equals(AppUtils.getString2(R.string.Camera))) {

            } else if (tag.equals(AppUtils.getString2(R.string.Photo))) {
                // The picker is a shared singleton, so these settings persist on the instance:
                // multi-select of up to nine files, no cropping and no camera tile.
                ImagePicker.getInstance().multiMode = true;
                ImagePicker.getInstance().selectLimit = 9;
                ImagePicker.getInstance().crop = false;
                ImagePicker.getInstance().showCamera = false;
                ImagePicker.getInstance().start(chatActivity, new ImagePicker.ImagePickerResultListener() {
                    @Override
                    public void onResult(List<ImageItem> list) {

                        // One message is built per picked item. They are all saved afterwards, in
                        // the order the picker returned them.
                        ArrayList<LMessage> messages = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ImageItem imageItem = list.get(i);

                            // media type 1 is an image, everything else is sent as a video
                            if (1 == imageItem.type) {
                                LMessage message = ViewUtils.createMessage(dialogId, "");
                                String imageFullPath = imageItem.path;

                                // Holds the extension reported for the path, which is normalised
                                // below to start with a dot. For example, "png" becomes ".png",
                                // ".png" stays as it is, and an empty result falls back to ".jpg".
                                String fileName = FileStorageManager.getInstance().getExtension(imageFullPath);
                                String defaultExtension = ".jpg";

                                String extension;
                                if (TextUtils.isEmpty(fileName)) {
                                    extension = defaultExtension;
                                } else if (fileName.startsWith(".")) {
                                    extension = fileName;
                                } else {
                                    extension = "." + fileName;
                                }

                                // The object key for the full image is a key generated for this
                                // sender and receiver, followed by the extension.
                                String originalOss = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId)
                                        + extension;

                                SGMediaObject.Image imageObject;

                                String thumbnailOss = "";
                                // Non-GIF images get a second generated key for the thumbnail.
                                // GIFs keep an empty thumbnail key, use GifImage and carry the
                                // ".gif" extension.
                                if (!ImageUtils.getImageExtension(imageFullPath).equals("gif")) {
                                    imageObject = new SGMediaObject.Image();
                                    thumbnailOss = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId)
                                            + extension;
                                } else {
                                    extension = ".gif";
                                    imageObject = new SGMediaObject.GifImage();
                                }

                                imageObject.thumbnailObjectKey = thumbnailOss;
                                imageObject.originalObjectKey = originalOss;
                                imageObject.extension = extension;


                                // inJustDecodeBounds reads only the image header, so outWidth and
                                // outHeight are filled without allocating pixels; BitmapFactory
                                // sets them to -1 when the file cannot be decoded.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;

                                BitmapFactory.decodeFile(imageFullPath, options);

                                imageObject.width = options.outWidth;
                                imageObject.height = options.outHeight;

                                message.mediaFlag = true;
                                message.uploadFlag = true;
                                // The constructor tag identifies the media type, and the JSON
                                // string holds the key, extension and size fields set above;
                                // filePath keeps the local file.
                                message.mediaConstructor = imageObject.getConstructor();
                                message.mediaAttribute = imageObject.toJSONString();
                                message.filePath = imageFullPath;
                                messages.add(message);

                            } else {

                                String path = imageItem.path;
                                String during = "";
                                // during stays empty if the file cannot be read, the duration key
                                // is missing, or the value is not positive. A non-numeric value
                                // makes Integer.valueOf throw, and the catch below handles it.
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever.setDataSource(path);
                                    String temp = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    if (!TextUtils.isEmpty(temp)) {

                                        // The duration is read in milliseconds but passed to
                                        // formatDuration unchanged.
                                        Integer time = Integer.valueOf(temp);
                                        if (time > 0) {
                                            during = TimeUtil.formatDuration(time);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // release() has its own try, so a failure there is only logged
                                    // and the video message is still built.
                                    try {
                                        mediaMetadataRetriever.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                LMessage message = ViewUtils.createMessage(dialogId, "");
                                String videoFullPath = imageItem.path;

                                // The video and thumbnail keys come from two separate
                                // generateObjectKey calls and always end in .mp4 and .jpg,
                                // whatever the picked file's own extension.
                                String videoFullPathOss = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId)
                                        + ".mp4";

                                String videoThumbPathOss = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId)
                                        + ".jpg";

                                SGMediaObject.Video videoObject;

                                videoObject = new SGMediaObject.Video();
                                videoObject.videoObjectKey = videoFullPathOss;
                                videoObject.thumbnailObjectKey = videoThumbPathOss;

                                videoObject.during = during;
                                String extension = ".mp4";
                                videoObject.extension = extension;

                                message.mediaFlag = true;
                                message.uploadFlag = true;
                                message.mediaConstructor = SGMediaObject.Video.constructor;
                                message.mediaAttribute = videoObject.toJSONString();
                                message.filePath = videoFullPath;
                                messages.add(message);

                            }
                        }

                        MessageSender messageSender = MessageSender.SingletonHolder.instance;
                        for (LMessage message : messages) {
                            messageSender.saveMessageToDialog(message);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }


                });

            } else if (tag.equals(AppUtils.getString2(R.string.RedPacket))) {
            } else if (tag.equals(AppUtils.getString2(R.string.Transfer2))) {
                // The contact lookup runs before the callback check; with no callback registered,
                // this branch throws NullPointerException.
                SessionCallback callback = ChatConfig.SingletonHolder.INSTANCE.callback;
                Contact contact = ContactManager.Holder.INSTANCE.contactData.findContact(this.dialogId);
                if (callback == null) {
                    throw new NullPointerException();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", contact);
                bundle.putInt("type", 3);
            }

        }
    }

    /**
     * Moves the highlight along the dot row when the pager settles on a page. currentPage starts
     * at 0, the dot that the fragment's addDots call selects first.
     */
    public static class PageDotListener implements ViewPager.OnPageChangeListener {
        public int pageCount;
        public int currentPage = 0;

        public Activity activity;

        public PageDotListener(int count, Activity activity) {
            pageCount = count;
            this.activity = activity;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


        @Override
        public void onPageSelected(int pos) {
            // With one page there are no dots, so nothing changes.
            if (pageCount > 1) {
                // Both dots are found by resolving the page number as a resource id name in the
                // app package; the new page's dot is set to selected and the previous one back to
                // normal.
                ImageView imageView = activity.findViewById(activity.getResources().getIdentifier("" + pos, "id", activity.getPackageName()));
                imageView.setImageResource(R.drawable.dot_selected);
                ImageView oldView = activity.findViewById(activity.getResources().getIdentifier("" + currentPage, "id", activity.getPackageName()));
                oldView.setImageResource(R.drawable.dot_normal);
                currentPage = pos;
            }
        }
    }

    /**
     * Serves the prebuilt panel pages, mapping each position to views.get(position % viewCount).
     * getCount returns viewCount, so positions stay below it.
     */
    public static class PanelPagerAdapter extends PagerAdapter {
        public int viewCount = 0;
        public ArrayList<View> views;

        public PanelPagerAdapter(ArrayList<View> views) {
            this.views = views;
            // A null list counts as zero pages.
            viewCount = views == null ? 0 : views.size();
        }


        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position % viewCount));
        }


        @Override
        public int getCount() {
            return viewCount;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The page is inserted at index 0 of the pager. If adding fails, the error is only
            // logged and the page is still returned as the key.
            try {
                ((ViewPager) container).addView(views.get(position % viewCount), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return views.get(position % viewCount);
        }

    }


}
