/*
 * Reverses the incoming list in place and returns the same list, so it must be mutable.
 */
package app.chat2;

import java.util.Collections;
import java.util.List;
import io.reactivex.functions.Function;

public class ReverseListFunction implements Function {
   @Override
   public Object apply(Object value) throws Exception {
      List list = (List)value;
      Collections.reverse(list);
      return list;
   }
}
