/*
 * Click handler for the second image: opens the adapter's image viewer on the item's thumb, with
 * ivTwo as the source view, starting at position 1.
 */
package com.briterix.main.adapter

import android.view.View
import com.briterix.main.bean.CryBean
import com.briterix.main.binding.ItemCrypListBinding

class TwoImageClickListener(binding: ItemCrypListBinding, adapter: CryBeanAdapter,item:CryBean):
    View.OnClickListener {

    private val binding = binding
    private val item = item
    private val adapter = adapter
    override fun onClick(v: View?) {
        adapter.showImageViewer(item.thumb,binding.ivTwo,1)
    }
}
