/*
 * Turns the selected ids into member ids for a dialog, expanding the all-members marker through
 * the group detail cached in DistributionCenter.
 */
package app.chat2;

import android.content.Context;
import android.widget.EditText;

import com.yy.imm.bean.LocalRPC;

import app.endpoint.member.MemberRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MemberSelector {
   public HashMap<Long, List<MemberRecord>> cacheByDialog = new HashMap();
   public EditText inputView;
   public Set<Long> selectedIds;

   public MemberSelector(Context context, EditText inputView) {
      this.inputView = inputView;
   }

   /**
    * Returns a new list each call: empty when nothing is selected or the group detail has no
    * members, the detail's member keys for the marker, and otherwise a copy of the selected ids in
    * the set's iteration order.
    */
   public ArrayList<Long> getMemberIds(long dialogId) {
      ArrayList ids = new ArrayList();
      if (this.selectedIds == null) {
         return ids;
      } else if (this.selectedIds.contains(Long.MIN_VALUE)) {
         // Long.MIN_VALUE stands for "all members of the group"
         LocalRPC.LGroupChatDialogDetail detail = (LocalRPC.LGroupChatDialogDetail)DistributionCenter.Holder.INSTANCE.detailMap.get(dialogId);
         if (detail != null && detail.members != null && !detail.members.isEmpty()) {
            ids.addAll(detail.members.keySet());
         }
      } else {
         ids.addAll(this.selectedIds);
      }
      return ids;
   }
}
