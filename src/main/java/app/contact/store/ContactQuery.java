/*
 * Lists four contact column names in a fixed order, for use as a shared query projection.
 */
package app.contact.store;

public abstract class ContactQuery {
    public static final String[] PROJECTION = {
            "display_name",
            "data1",
            "photo_id",
            "contact_id",
    };
}
