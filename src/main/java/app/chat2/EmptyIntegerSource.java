package app.chat2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The result code of blocking a stranger: 0, success. No request of this build tells a server of
 * a block, so UserCacheLoader keeps it on this phone.
 */
public class EmptyIntegerSource implements ObservableOnSubscribe<Integer> {
   @Override
   public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
      emitter.onNext(0);
      emitter.onComplete();
   }
}
