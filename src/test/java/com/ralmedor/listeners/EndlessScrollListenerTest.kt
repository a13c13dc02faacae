package com.ralmedor.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A list whose size and last visible row the test sets, as scrolling and loading would. */
    private class ListState(context: android.content.Context) : LinearLayoutManager(context) {
        var items = 0
        var lastVisible = 0
        override fun getItemCount() = items
        override fun findLastVisibleItemPosition() = lastVisible
    }

    @Test
    fun nearTheEndEachPageIsAskedForOnceUntilItArrives() {
        val list = ListState(context).apply { items = 20 }
        val pages = mutableListOf<Int>()
        val listener = EndlessScrollListener(list, 1) { pages += it }
        val recyclerView = RecyclerView(context)
        fun scrollTo(position: Int) {
            list.lastVisible = position
            listener.onScrolled(recyclerView, 0, 10)
        }

        scrollTo(10)
        scrollTo(16)
        scrollTo(19)
        assertEquals(listOf(2), pages)

        list.items = 40
        scrollTo(30)
        scrollTo(36)
        assertEquals(listOf(2, 3), pages)

        // A shorter list is new data: paging restarts, and the first trigger after the list
        // grows again only moves to page 1, which the screen loads itself.
        list.items = 20
        scrollTo(19)
        list.items = 25
        scrollTo(22)
        assertEquals(listOf(2, 3), pages)
        scrollTo(23)
        assertEquals(listOf(2, 3, 2), pages)
    }
}
