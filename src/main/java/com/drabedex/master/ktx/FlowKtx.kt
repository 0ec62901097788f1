package com.drabedex.master.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 启动一个协程来收集Flow。
 *
 * 收集发生在 owner.lifecycleScope 范围内，block 抛出的异常会被捕获并打印。
 *
 * @param block The code to run when the [Flow] produces elements.
 *              代码运行时，[Flow] 产生了元素。
 */
inline fun <T> Flow<T>.launch(owner: LifecycleOwner, crossinline block: (T) -> Unit) {
    // Collection starts at once and runs until the scope is cancelled. It does not pause while the
    // owner is stopped, so block can run in the background.
    owner.lifecycleScope.launch {
        collect {
            // The exception is caught per element, so one failing element does not stop later ones
            // from being delivered.
            try {
                block(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * 启动一个协程来收集Flow。
 * Fragment 使用 viewLifecycleOwner 的 lifecycleScope，且不捕获 block 的异常；
 * 其他 owner 使用自身的 lifecycleScope，并捕获打印 block 的异常。
 *
 * @param block The code to run when the [Flow] produces elements.
 *              代码运行时，[Flow] 产生了元素。
 */
inline fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    crossinline block: (T) -> Unit
) {
    if (owner is Fragment) {
        // viewLifecycleOwner throws if the Fragment's view does not exist yet or has been
        // destroyed, so this must be called between onCreateView and onDestroyView. Collection is
        // cancelled when the view is destroyed, so a recreated view does not get a second
        // collector.
        owner.viewLifecycleOwner.lifecycleScope.launch {
            collect {
                // Nothing is caught here. An exception from block ends the coroutine and stops
                // collection for good.
                block(it)
            }
        }
    } else {
        owner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * 启动一个协程来收集Flow，block 抛出的异常会被捕获并打印。
 * Fragment 使用 viewLifecycleOwner 的 lifecycleScope。
 *
 * @param: block支持泛型
 */
inline fun <T> Flow<T>.launchAndCollectInResume(
    owner: LifecycleOwner,
    crossinline block: (T) -> Unit
) {
    if (owner is Fragment) {
        // This suspends on no lifecycle state. Despite the name, collection is not limited to the
        // resumed state.
        owner.viewLifecycleOwner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        owner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * 启动一个协程来收集Flow，block 抛出的异常会被捕获并打印。
 * Fragment 使用 viewLifecycleOwner 的 lifecycleScope。[state] 不参与收集。
 *
 * @param: block支持泛型
 */
inline fun <T> Flow<T>.launchAndCollectInStart(owner: LifecycleOwner,state: Lifecycle.State = Lifecycle.State.CREATED,
                                               crossinline block: (T) -> Unit
) {
    if (owner is Fragment) {
        owner.viewLifecycleOwner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        owner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * 启动一个协程来收集Flow，block 抛出的异常会被捕获并打印。
 * Fragment 使用 viewLifecycleOwner 的 lifecycleScope。
 *
 * @param: block支持泛型
 */
inline fun <T> Flow<T>.launchAndCollectInStart(owner: LifecycleOwner,
                                               crossinline block: (T) -> Unit
) {
    // A call without state resolves to this overload, because Kotlin prefers the candidate that
    // needs no default arguments.
    if (owner is Fragment) {
        owner.viewLifecycleOwner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        owner.lifecycleScope.launch {
            collect {
                try {
                    block(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
