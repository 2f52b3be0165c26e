/*
 * FriendRepository subtype with no members of its own; ContactManager creates it, and
 * LoadContactsMapper casts the repository back to it.
 */
package app.contact.data;

import app.contact.store.FriendRepository;

public class LocalContactStore extends FriendRepository {

}
