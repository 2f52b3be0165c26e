package app.contact.data2

/** One row of the new-friends list: who asked, and whether the request can still be accepted. */
class ContactCellData(var userId: Long = 0L, var displayName: String? = null, var avatarUrl: String? = null, var canAdd: Boolean = false)
