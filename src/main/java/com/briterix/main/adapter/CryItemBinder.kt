/*
 * One shared function object that binds a view to ItemCrypListBinding.
 */
package com.briterix.main.adapter

import android.view.View
import com.briterix.main.binding.ItemCrypListBinding

object CryItemBinder : (View) -> ItemCrypListBinding by({ ItemCrypListBinding.bind(it) })
