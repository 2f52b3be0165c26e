package app.chat2;

/**
 * Never emits and never completes.
 */
public class EmptyIntegerSource implements z.a.q_2<Integer> {
   @Override
   public void subscribe(z.a.p<Integer> emitter) throws Exception {
   }
}
