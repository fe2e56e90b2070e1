/*
 * Builds two-column grid layout managers whose span lookup asks the adapter for each position's
 * view type. Some types fill the whole row; every other item takes one column. With a null
 * adapter, every item takes one column.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object ViewUtils {
    private const val SPAN_COUNT = 2

    @JvmStatic
    fun createHeaderSpanLayoutManager(
        context: Context,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?
    ): GridLayoutManager {
        val manager = GridLayoutManager(context, SPAN_COUNT)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only type 1 spans both columns. For example, types [1, 2, 2, 2] give a
                // full-width header, then a row of two items, then one item alone.
                return if (adapter?.getItemViewType(position) == 1) {
                    2
                } else {
                    1
                }
            }
        }
        return manager
    }

    @JvmStatic
    fun createOtherSpanLayoutManager(context: Context, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?): GridLayoutManager {
        val manager = GridLayoutManager(context, SPAN_COUNT)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter?.getItemViewType(position)
                // Types 0 and 1 both span full width here. For types [0, 2, 1, 2], each row holds
                // one item: 0 and 1 take the full row, and each 2 is left alone because the next
                // item needs both columns.
                return if (viewType == 0 || viewType == 1) {
                    2
                } else {
                    1
                }
            }
        }
        return manager
    }
}
