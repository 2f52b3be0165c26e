/*
 * Acts on a result code in an Rx chain: on 0 it finds or builds the user's contact, marks it
 * starred, files it in friendsById and blacklist, saves it to the store and sends a ContactsLoaded
 * event; any other code passes through with no change.
 */
package app.chat2;

import com.yy.imm.bean.LocalRPC;

import app.chat.store.ChatConfig;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.contact.data2.ContactData;
import app.contact.data2.ContactEvent;
import app.db.dao.ChatStore;
import io.reactivex.functions.Function;

public class UserCacheLoader implements Function {
   public final long userId;

   public UserCacheLoader(long userId) {
      this.userId = userId;
   }

   @Override
   public Object apply(Object value) throws Exception {
      Integer result = (Integer)value;
      if (result == 0) {
         ContactManager manager = ContactManager.Holder.INSTANCE;
         long id = this.userId;
         Contact contact = manager.contactData.findContact(id);
         if (contact == null) {
            // A missing contact is built from the user cached in DistributionCenter, or carries
            // only the id when none is cached.
            contact = new Contact();
            contact.id = this.userId;
            LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(this.userId);
            if (user != null) {
               contact.name = user.name;
               contact.alias = user.alias;
               contact.signature = user.smallAvatarUrl;
            }
         }

         ContactData data = ContactManager.Holder.INSTANCE.contactData;

         contact.starred = true;
         if (data.friendsById.get(contact.id) != null) {
            data.friendsById.get(contact.id).copyFrom(contact);
         } else {
            data.friendsById.put(contact.id, contact);
            data.blacklist.add(contact);
         }

         ContactManager current = ContactManager.Holder.INSTANCE;
         long contactId = contact.id;
         // If removeContactById returns an entry, that entry is starred and put back in blacklist
         // and friendsById under the same id.
         Contact removed = current.contactData.removeContactById(contactId);
         if (removed != null) {
            removed.starred = true;
            current.contactData.blacklist.add(removed);
            current.contactData.friendsById.put(contactId, removed);
         }

         ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).saveUser(contact);
         // The contact saved just before this is the one found or built above, not the entry
         // already in friendsById that took its values through copyFrom.
         ContactEvent.send(ContactEvent.ContactEventType.ContactsLoaded);
      }

      return result;
   }
}
