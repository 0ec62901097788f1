/*
 * Feeds page titles into MainViewModel.getDataByPage and waits for the first value on the
 * SharedFlow that each title selects. Titles are built from app string resources, so the tests
 * follow the resource text. Other tests cover viewModelLaunch surviving a failing block and
 * SharedViewModel delivering tab visibility to an observer.
 */
package com.drabedex.master.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.drabedex.master.R
import com.drabedex.master.provider.AarProvider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own
     * MainViewModel.
     */
    private val vm = MainViewModel()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    private fun word(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Blocks until the first emission and throws TimeoutCancellationException after 5000 ms. On a
     * SharedFlow, an emission made before collecting starts is seen only through the replay cache.
     */
    private fun <T> SharedFlow<T>.await(): T = runBlocking { withTimeout(5000) { first() } }

    @Test
    fun oneWordLoadsItsFileIntoContentFlow() {
        // A title of "今日" plus a resource title is expected to load the two entries listed here.
        vm.getDataByPage("今日" + word(R.string.huo_guo_title1))
        assertEquals(listOf("牛油底料", "菌汤底料"), vm.commonData1Flow.await().map { it.title })
    }

    @Test
    fun oneWordLoadsItsFileIntoMultiClassFlow() {
        vm.getDataByPage(word(R.string.tab4_title))
        assertEquals(3, vm.multiClassFlow.await().size)
    }

    @Test
    fun oneWordLoadsItsFileIntoCoupletFlow() {
        vm.getDataByPage(word(R.string.tab5_title))
        assertEquals(3, vm.coupletDataFlow.await().size)
    }

    @Test
    fun twoWordsStartBothLoads() {
        // A title made of two resource words starts two loads, and each one fills its own flow.
        vm.getDataByPage(word(R.string.tab1_title) + word(R.string.tab2))
        assertEquals("乡村小院", vm.commonData2Flow.await().first().title)
        assertEquals("麦田", vm.commonData1Flow.await().first().title)
    }

    @Test
    fun nullOrEmptyTitleEmitsNothing() {
        vm.getDataByPage(null)
        vm.getDataByPage("")
        // The 300 ms sleep gives any launched load time to emit before the replay caches are
        // checked.
        Thread.sleep(300)
        listOf(vm.commonData1Flow, vm.commonData2Flow, vm.multiClassFlow, vm.coupletDataFlow)
            .forEach { assertTrue(it.replayCache.isEmpty()) }
    }

    @Test
    fun viewModelLaunchCatchesFailingBlock() {
        var after = false
        var uncaught: Throwable? = null
        val thread = Thread.currentThread()
        val old = thread.uncaughtExceptionHandler
        // The thread's handler is swapped to catch any exception that escapes the coroutine, and
        // it is restored after idling.
        thread.setUncaughtExceptionHandler { _, e -> uncaught = e }
        vm.viewModelLaunch(EmptyCoroutineContext) { error("boom") }
        vm.viewModelLaunch(EmptyCoroutineContext) { after = true }
        // viewModelScope dispatches on the main thread, so idling the main looper runs both
        // launched blocks.
        shadowOf(Looper.getMainLooper()).idle()
        thread.uncaughtExceptionHandler = old
        assertNull(uncaught)
        // The second block ran and the scope is still active, so the first block's failure
        // cancelled neither.
        assertTrue(after && vm.viewModelScope.isActive)
    }

    @Test
    fun sharedViewModelVisibilityReachesObserver() {
        val shared = SharedViewModel()
        var seen: Boolean? = null
        // observeForever needs no lifecycle owner, and a value set on the main thread is delivered
        // at once.
        shared.isTabLayoutVisible.observeForever { seen = it }
        shared.setTabLayoutVisibility(false)
        assertEquals(false, seen)
    }
}
