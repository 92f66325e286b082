/*
 * Runs the like toggle on tvLike. A click sends setDZan for the item's did. On a zero code, the
 * reply's isIsZan flag sets tvLike's left drawable to liked or unliked and moves the number in its
 * text up or down by one.
 */
package com.briterix.main.adapter

import android.view.View
import com.briterix.common.http.HttpCallback
import com.briterix.common.ktx.util.setDrawableLeft
import com.briterix.main.R
import com.briterix.main.bean.CryBean
import com.briterix.main.bean.DZanBean
import com.briterix.main.binding.ItemCrypListBinding
import com.briterix.main.http.MainHttpUtil
import com.google.gson.Gson

class LikeTextClickListener(binding: ItemCrypListBinding, adapter: CryBeanAdapter, item:CryBean): View.OnClickListener {
    private val binding = binding
    private val item = item
    private val adapter = adapter

    override fun onClick(v: View?) {
        //点赞请求
        MainHttpUtil.setDZan(item.did,object :
            HttpCallback() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                info: Array<String>
            ) {
                // Non-zero codes leave the screen unchanged.
                if (code == 0){
                    val fromJson = Gson().fromJson(info[0], DZanBean::class.java)
                    if (fromJson.isIsZan){
                        binding.tvLike.setDrawableLeft(R.mipmap.icon_cryptonym_likeed)
                        // tvLike's text is parsed with toInt, so it must hold only an integer; for
                        // example, 3 becomes 4.
                        binding.tvLike.text = (binding.tvLike.text.toString().toInt() + 1).toString()
                    }else{
                        binding.tvLike.setDrawableLeft(R.mipmap.icon_cryptonym_like)
                        // The decrement is skipped at 0, so the count never goes negative.
                        if (binding.tvLike.text.toString().toInt()>0) {
                            binding.tvLike.text =
                                (binding.tvLike.text.toString().toInt() - 1).toString()
                        }
                    }

                }
            }

        })
    }

}
