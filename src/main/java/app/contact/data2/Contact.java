/*
 * Contact record passed between components as a Parcelable and merged in place by copyFrom.
 * writeToParcel and the Parcel constructor must keep the same field order, since a parcel carries
 * no field names. Equality and hash depend on id alone, which lets ContactData's sets and maps
 * treat two objects with one id as the same contact. getDisplayName gives the pinyin form used for
 * index headings.
 */
package app.contact.data2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.PinyinUtils;

import java.util.ArrayList;

public class Contact implements Parcelable {

    public long id;

    public String name;
    public String remark;
    public String avatarUrl;

    public String signature;
    public String region;
    public String phone;

    public String email;
    public byte gender;
    public byte type;           //5：新好友
    //
    public String alias;
    public boolean starred;
    public boolean blocked;

    public String groupName;

    public String source;
    public boolean verified;
    public ArrayList<String> tags;
    public String labelText;

    public String company;
    public String passport;
    public String hometown;
    public String school;
    public String birthday;
    public String memo;
    public String motto;
    public String website;
    public Long externalId;
    public boolean visible;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * tags and labelText start non-null, so callers can test labelText with isEmpty and add to
     * tags without a null check.
     */
    public Contact(){
        tags=new ArrayList<>();
        labelText="";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.signature);
        dest.writeString(this.region);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeByte(this.gender);
        dest.writeByte(this.type);
        dest.writeString(this.alias);
        dest.writeByte(this.starred ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeByte(this.verified?(byte)1:(byte)0);
        dest.writeStringList(this.tags);
        dest.writeString(this.labelText);
        dest.writeString(this.company);
        dest.writeString(this.school);
        dest.writeString(this.hometown);
        dest.writeString(this.birthday);
        dest.writeString(this.website);
        dest.writeString(this.memo);
        dest.writeString(this.motto);
        dest.writeString(this.source);
        dest.writeByte(visible?(byte)1:(byte)0);
    }


    /**
     * Reads in writeToParcel's order; any non-zero byte reads as true.
     */
    public Contact(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.remark = in.readString();
        this.avatarUrl = in.readString();
        this.signature = in.readString();
        this.region = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.gender = in.readByte();
        this.type = in.readByte();
        this.alias = in.readString();
        this.starred = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.groupName = in.readString();
        this.verified= in.readByte()!=0;
        this.tags = in.createStringArrayList();
        this.labelText=in.readString();
        this.company = in.readString();
        this.school = in.readString();
        this.hometown = in.readString();
        this.birthday = in.readString();
        this.website = in.readString();
        this.memo = in.readString();
        this.motto = in.readString();
        this.source = in.readString();
        this.visible= in.readByte()!=0;
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Copies every field except tags and labelText, which keep the receiver's values. The copied
     * values are primitives or immutable String and Long, so sharing the references is enough.
     */
    public void copyFrom(Contact that){
        this.id=that.id;
        this.name=that.name;
        this.remark=that.remark;
        this.avatarUrl=that.avatarUrl;
        this.signature=that.signature;
        this.region=that.region;
        this.phone=that.phone;
        this.email=that.email;
        this.gender=that.gender;
        this.type=that.type;
        this.alias=that.alias;
        this.starred=that.starred;
        this.blocked=that.blocked;
        this.groupName=that.groupName;
        this.verified=that.verified;

        this.company=that.company;
        this.passport=that.passport;
        this.externalId=that.externalId;
        this.school=that.school;
        this.hometown=that.hometown;
        this.birthday=that.birthday;
        this.website=that.website;
        this.memo=that.memo;
        this.motto=that.motto;
        this.source=that.source;
        this.visible=that.visible;
    }

    /**
     * Uses the alias when it is non-empty, else the name, turned into pinyin. A null alias and a
     * null name give an empty name.
     */
    public String getDisplayName() {
        String name= TextUtils.isEmpty(this.alias)?this.name:this.alias;
        if(!TextUtils.isEmpty(name)){
            name= PinyinUtils.toPinyin(name);
        }
        return name==null?"":name.trim();
    }

    /**
     * Only id is compared, and hashCode is derived from id alone.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Contact && ((Contact)obj).id==this.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does; for
        // example, id (1L<<32)|1 hashes to 0.
        return (int) (id ^ (id >>> 32));
    }
}
