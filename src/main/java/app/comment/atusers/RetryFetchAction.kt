/*
 * Retries by calling submitPost again.
 */
package app.comment.atusers

class RetryFetchAction(private val owner: SendCommentFragment) : () -> Unit {
    override fun invoke() {
        owner.submitPost()
    }

}
