package app.contact.data2

/** One row of the new-friends list: who, and canAdd once added (the row then says so; otherwise it shows its accept button). */
class ContactCellData(var userId: Long = 0L, var displayName: String? = null, var avatarUrl: String? = null, var canAdd: Boolean = false)
