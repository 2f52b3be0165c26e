/*
 * Declares no members of its own, so it behaves exactly as ContactQuery.
 */
package app.contact.data;

import app.contact.store.ContactQuery;

public class ContactBaseStore extends ContactQuery {



}
