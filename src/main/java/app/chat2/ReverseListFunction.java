package app.chat2;

import java.util.Collections;
import java.util.List;

/**
 * Reverses the list in place and returns that same list, not a copy.
 */
public class ReverseListFunction implements z.a.c0.n {
   @Override
   public Object apply(Object value) throws Exception {
      List list = (List)value;
      Collections.reverse(list);
      return list;
   }
}
