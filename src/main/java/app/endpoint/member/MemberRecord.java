package app.endpoint.member;

/**
 * A group member picked with @ in a chat's input; drafts keep them per dialog.
 */
public class MemberRecord {
}
