/*
 * Backs a sticky-header contact list. setContacts copies a set of Contact objects into a list
 * sorted by index heading, and the adapter methods read that list by position. getItemText gives
 * each row's index letter from the pinyin of the display name, or "#" otherwise. getView reuses or
 * creates a ContactItemCell, fills it with the alias or name, an optional label and the signature,
 * and passes this adapter as the cell's add listener. An add click therefore comes back to
 * onAddClick with a row position, which adds the friend asynchronously, runs the result through
 * ContactRefreshMapper and redraws the list on the main thread.
 */
package app.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imui.R;
import com.yy.imui.contact.widget.ContactItemCell;

import app.contact.data.ContactManager;
import app.contact.data.ContactRefreshMapper;
import app.contact.data2.Contact;
import app.contact.store.FriendRepository;
import app.index.IndexedAdapter;
import app.ui.base.BaseActivity;
import app.util.PinyinUtils;
import app.util.SafeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class ContactAdapter extends IndexedAdapter implements StickyListHeadersAdapter ,
ContactItemCell.OnAddClickListener {

    /**
     * Sorted list shown by the adapter; it is null until setContacts first runs, and the count,
     * item and id methods treat null as an empty list.
     */
    public List<Contact> contacts;

    /**
     * When true, getView builds a row label from labelText through the ContactsFriend string
     * resource.
     */
    public boolean showLabel;
    public BaseActivity activity;

    public ContactAdapter(BaseActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAddClick(int position) {
        // The position indexes the current sorted list. The mapper runs before observeOn, on
        // whatever thread addFriendAsync emits on; only the redraw is moved to the main thread.
        long id = contacts.get(position).id;
        // As the stranger banner adds: the contact is kept as a friend, then its row shows "added".
        FriendRepository.addFriendAsync(id).map(new ContactRefreshMapper(ContactManager.getInstance()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeObserver<Object>(contact -> notifyDataSetChanged()));
    }

    @Override
    public String getItemText(int position) {
        // getDisplayName already returns pinyin, and toPinyin is applied again to that result.
        String pinyin=PinyinUtils.toPinyin((contacts!=null ? contacts.get(position):null).getDisplayName());
        // The range test uses the upper-cased first letter, but the first character is returned as
        // it is. So a pinyin of "lilei" yields "l", while "2go" or an empty name yields "#".
        if(!TextUtils.isEmpty(pinyin)){
            char firstChar=Character.toUpperCase(pinyin.substring(0,1).charAt(0));
            if(firstChar<='Z'&&firstChar>='A'){
                return pinyin.substring(0,1);
            }
        }
        return "#";
    }

    /**
     * The same list object is kept and refilled rather than replaced. The input is a Set and
     * Contact equality is by id, so no id appears twice.
     */
    public void setContacts(Set<Contact> contacts) {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>() ;
        } else this.contacts.clear();
        this.contacts.addAll(contacts);
        Collections.sort(this.contacts,new Comparator(){

            @Override
            public int compare(Object o1, Object o2) {
                //按显示名的索引标题排序
                Contact c1 = (Contact) o1;
                Contact c2 = (Contact) o2;
                String name1 = c1.getDisplayName();
                String name2 = c2.getDisplayName();

                // Only the header titles are compared. Collections.sort is stable, so contacts
                // sharing a heading keep the set's iteration order.
                String header1 = normalizeHeaderTitle(name1);
                String header2 = normalizeHeaderTitle(name2);

                return header1.compareTo(header2);
             }

        });
        // Called after the sort so the list redraws in its final order.
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return contacts ==null ? 0 : contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts ==null ? null : contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return contacts ==null ? 0 : contacts.get(position).id;
    }

    /**
     * Passed unchanged to every cell through setData; the adapter itself never changes it.
     */
    public boolean ready=true;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactItemCell itemCell;
        if(convertView == null){
            itemCell= new ContactItemCell(this.activity);
            convertView = itemCell;
        }else itemCell = (ContactItemCell) convertView;
        Contact contact= contacts!=null? contacts.get(position):null;
        String label="";
        // A label appears only when showLabel is set and labelText is non-empty; Contact's
        // constructor starts labelText as an empty string.
        if(showLabel&&!TextUtils.isEmpty(contact.labelText)){
            if(contact.type==1){
                label=this.activity.getResources().getString(R.string.ContactsFriend,contact.labelText);
            } else {
                label=this.activity.getResources().getString(R.string.ContactsFriend,contact.labelText);
            }
        }
        // A non-empty alias wins, otherwise the raw name. No pinyin conversion happens here, so
        // the row shows the original text while its index letter comes from pinyin.
        String name= !TextUtils.isEmpty(contact.alias)? contact.alias:contact.name;
        itemCell.setData(position,name,label,contact.signature,contact.type,ready,this);
        return convertView;
    }
}
