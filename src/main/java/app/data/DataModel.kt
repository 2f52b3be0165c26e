package app.data

import androidx.lifecycle.MutableLiveData

/**
 * Selections shared across screens: the store the user works in (0 until one is chosen).
 */
object DataModel {
    val curStoreId = MutableLiveData<Long>(0L)
}
