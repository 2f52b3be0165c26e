/*
 * Parcelable bundle of extra contact fields. It is kept in ContactState.statuses under an avatar
 * URL and copied into a Contact by ContactManager.saveContact. Fields default to empty strings and
 * an empty list. writeToParcel and the Parcel constructor use the same order: kind, title, labels,
 * note.
 */
package app.contact.data2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContactExtra implements Parcelable {

    public int kind;

    public String title = "";

    public ArrayList<String> labels = new ArrayList<>();

    public String note = "";

    public ContactExtra() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeString(title);
        dest.writeStringList(labels);
        dest.writeString(note);
    }

    /**
     * The read order must match writeToParcel; values read here replace the field defaults, so a
     * null written earlier comes back as null.
     */
    public ContactExtra(Parcel in) {
        kind = in.readInt();
        title = in.readString();
        labels = in.createStringArrayList();
        note = in.readString();
    }

    public static final Parcelable.Creator<ContactExtra> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ContactExtra(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ContactExtra[size];
        }
    };
}
