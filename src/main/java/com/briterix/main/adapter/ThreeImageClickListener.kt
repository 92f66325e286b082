/*
 * Click handler for the third image: opens the adapter's image viewer on the item's thumb, with
 * ivThree as the source view, starting at position 2.
 */
package com.briterix.main.adapter

import android.view.View
import com.briterix.main.bean.CryBean
import com.briterix.main.binding.ItemCrypListBinding

class ThreeImageClickListener(binding: ItemCrypListBinding, adapter: CryBeanAdapter,item:CryBean):
    View.OnClickListener {

    private val binding = binding
    private val item = item
    private val adapter = adapter
    override fun onClick(v: View?) {
        adapter.showImageViewer(item.thumb,binding.ivThree,2)
    }
}
