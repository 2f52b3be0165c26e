/*
 * Orders strings by String.compareTo, which is case-sensitive lexicographic order.
 */
package app.login

internal object StringComparator : Comparator<String> {

    override fun compare(lhs: String, rhs: String): Int {
        return lhs.compareTo(rhs)
    }

}
