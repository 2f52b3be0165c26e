package app.chat2;

/**
 * The result code of blocking a stranger: 0, success. No request of this build tells a server of
 * a block, so UserCacheLoader keeps it on this phone.
 */
public class EmptyIntegerSource implements z.a.q_2<Integer> {
   @Override
   public void subscribe(z.a.p<Integer> emitter) throws Exception {
      emitter.onNext(0);
      emitter.onComplete();
   }
}
