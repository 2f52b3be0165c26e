/*
 * Emits, for one user id, either an argument error or the friend Contact built by
 * FriendRepository.friendOf; FriendRepository.addFriendAsync wraps it into an Observable.
 */
package app.contact.store;

import android.util.AndroidException;
import android.util.Log;

import app.contact.data2.Contact;
import app.endpoint.ErrorCode2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Same check as FriendRepository.validateAddFriend: a negative id produces an error, any other id
 * becomes a friend (FriendRepository.friendOf).
 */
public class AddFriendOnSubscribe implements ObservableOnSubscribe<Contact> {
    public final long userId;

    public AddFriendOnSubscribe(long userId) {
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<Contact> emitter) throws Exception {
        // Only negative ids fail this check, and zero passes. A disposed subscriber receives
        // nothing; otherwise the error message is the numeric invalid-argument code as text.
        if (userId < 0) {
            Log.e("b", "addFriend  userId is empty!");
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(new AndroidException(ErrorCode2.ERR_ARGUMENTS_INVALID.code + ""));
            return;
        }
        emitter.onNext(FriendRepository.friendOf(userId));
        emitter.onComplete();
    }
}
