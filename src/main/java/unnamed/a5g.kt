package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object a5g {
    /**
     * Default context of BaseViewModel.viewModelLaunch: the IO pool, since its blocks read assets.
     */
    fun c(): CoroutineContext = Dispatchers.IO
}
