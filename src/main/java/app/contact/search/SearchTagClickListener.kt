/*
 * Click handler that posts its tag text as the fragment model's search query.
 */
package app.contact.search

import android.view.View

class SearchTagClickListener(
    val fragment: ContactSearchFragment,
    val tag: String
) : (View) -> Unit {
  override operator fun invoke(it: View) {
    fragment.model.searchQuery.postValue(tag)
  }
}
