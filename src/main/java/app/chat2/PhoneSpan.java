package app.chat2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import com.yy.imui.R;

import app.text.StringHelper;
import app.util.AppUtils;
import app.util.LongClickableSpan;
import app.ui.base.popup.MenuPopup;

import java.util.ArrayList;

/**
 * Span over a phone number in chat text; a tap opens a menu to dial, copy or add the number to
 * contacts.
 */
public class PhoneSpan extends LongClickableSpan {

    public String phoneNumber;
    public Context context;
    public int color;

    public PhoneSpan(Context context, String phoneNumber, int color) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.color = color;
    }

    /**
     * Menu items are matched by their label text, so each label must differ from the others or the
     * first matching branch wins.
     */
    @Override
    public void onClick(View view) {
        ArrayList<String> mlist = new ArrayList<>();
        mlist.add(AppUtils.getString2(R.string.call_up));
        mlist.add(AppUtils.getString2(R.string.copy_phone));
        mlist.add(AppUtils.getString2(R.string.add_to_mobile_book));
        MenuPopup phoneWindow = new MenuPopup(context, mlist);
        phoneWindow.itemClickListener = new MenuPopup.OnItemClickListener() {
            @Override
            public void onMenuItemClick(int postion, String mtxt) {
                if (mtxt.equals(AppUtils.getString2(R.string.call_up))) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call is
                    // never placed here.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(StringHelper.startBuilder("tel:").append(phoneNumber).toString()));
                    // NEW_TASK lets the activity start when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (mtxt.equals(AppUtils.getString2(R.string.copy_phone))) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("label", phoneNumber);
                    cmb.setPrimaryClip(mClipData);
                    Toast.makeText(context, AppUtils.getString2(R.string.AlreadyCopy), Toast.LENGTH_SHORT).show();
                } else if (mtxt.equals(AppUtils.getString2(R.string.add_to_mobile_book))) {
                    // Adding to contacts opens a second menu whose choices are handled by
                    // AddToContactsListener.
                    MenuPopup.OnItemClickListener onCreateContactListener = new AddToContactsListener(phoneNumber, context);
                    ArrayList<String> mlist = new ArrayList<>();
                    mlist.add(AppUtils.getString2(R.string.create_new_contact));
                    mlist.add(AppUtils.getString2(R.string.add_exist_contact));
                    MenuPopup phoneWindow = new MenuPopup(context, mlist);
                    phoneWindow.itemClickListener = onCreateContactListener;
                    phoneWindow.show();
                }
            }
        };
        phoneWindow.show();
    }

    @Override
    public void onLongClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
    }
}
