package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.yy.imui.R;

import app.ui.base.popup.MenuPopup;
import app.util.AppUtils;

/**
 * Adds a phone number from chat text to the system contacts, as a new contact or to an existing one.
 */
public class AddToContactsListener implements MenuPopup.OnItemClickListener {

    public String phoneNumber;
    public Context context;

    public AddToContactsListener(String phoneNumber, Context context) {
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public void onMenuItemClick(int position, String text) {
        Intent intent;
        if (text.equals(AppUtils.getString2(R.string.create_new_contact))) {
            intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        } else if (text.equals(AppUtils.getString2(R.string.add_exist_contact))) {
            intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        } else {
            return;
        }
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
