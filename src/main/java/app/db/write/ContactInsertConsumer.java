/*
 * Writes one contact as a row of the USER table when the RxJava stream emits. The contact and the
 * MessageDao are captured at construction, so each emission writes the same row again. The emitted
 * value must be a String, but only the captured contact's fields are stored. Each put below copies
 * one Contact field into the column named beside it, so a change to either side must keep the
 * pairs lined up.
 */
package app.db.write;

import android.content.ContentValues;

import com.tencent.wcdb.database.SQLiteDatabase;

import app.contact.data2.Contact;

import io.reactivex.functions.Consumer;

public class ContactInsertConsumer implements Consumer {

    public final MessageDao dbHelper;
    public final Contact contact;

    public ContactInsertConsumer(MessageDao dbHelper, Contact contact) {
        this.dbHelper = dbHelper;
        this.contact = contact;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast runs first, so an emitted value that is not a String throws ClassCastException
        // and nothing is written.
        String dbKey = (String) o;
        // With a null contact the consumer does nothing.
        if (contact != null) {
            SQLiteDatabase db = dbHelper.getDatabase();
            ContentValues values = new ContentValues();
            values.put("_id", contact.externalId);
            values.put("UIN", contact.id);
            values.put("NICK_NAME", contact.name);
            values.put("LANG_CODE", contact.remark);
            values.put("PHONE", contact.avatarUrl);
            values.put("SMALL_AVATAR_URL", contact.signature);
            values.put("ORIGINAL_AVATAR_URL", contact.region);
            values.put("EMAIL", contact.phone);
            values.put("QRCODE_STRING", contact.email);
            values.put("GENDER", contact.gender);
            values.put("CONTACT_STATUS", contact.type);
            values.put("ALIAS", contact.alias);
            values.put("IS_BLOCK", contact.starred);
            values.put("IS_MATCH", contact.blocked);
            values.put("NUMBER_IN_PHONE_BOOK", contact.groupName);
            values.put("IS_RECORD_ENCRYPT", contact.verified);
            values.put("XIANLIAO_ID", contact.company);
            values.put("ALIAS_MOBILE", contact.school);
            values.put("ALIAS_DESP", contact.hometown);
            values.put("SMALL_PHOTO_URL", contact.birthday);
            values.put("ORIGINAL_PHOTO_URL", contact.website);
            values.put("MOMENT_BG_IMAGE_URL", contact.motto);
            values.put("MOMENT_PROFILE", contact.source);
            values.put("FOLLOWING_FLAG", contact.visible);
            // Conflict mode 5 is CONFLICT_REPLACE, so a row that clashes on _id or another unique
            // key is deleted and replaced by this one.
            db.insertWithOnConflict("USER", null, values, 5);
        }
    }
}
