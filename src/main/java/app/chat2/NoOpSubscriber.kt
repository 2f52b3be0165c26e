package app.chat2

/**
 * subscribe emits nothing and never completes.
 */
class NoOpSubscriber : z.a.q_2<Int> {
    override fun subscribe(e: z.a.p<Int>) {

    }
}
