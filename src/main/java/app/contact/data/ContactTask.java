/*
 * Runnable type taken by ContactManager's constructor, to which Holder passes null.
 */
package app.contact.data;

public class ContactTask implements Runnable {

    @Override
    public void run() {
    }

}
