/*
 * Toggles the like on an item. A click sends setDZan with the item's did. On a zero code, the
 * reply's isIsZan flag decides the result: either the heart icon shows liked and the visible count
 * rises by one, or the icon shows unliked and the count falls by one.
 */
package com.briterix.main.adapter

import android.view.View
import com.briterix.common.http.HttpCallback
import com.briterix.main.R
import com.briterix.main.bean.CryBean
import com.briterix.main.bean.DZanBean
import com.briterix.main.binding.ItemCrypListBinding
import com.briterix.main.http.MainHttpUtil
import com.google.gson.Gson

class LikeClickListener(binding: ItemCrypListBinding, adapter: CryBeanAdapter, item:CryBean): View.OnClickListener {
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
                if (code == 0){
                    // Only the first string of info is read as the reply.
                    val fromJson = Gson().fromJson(info[0], DZanBean::class.java)
                    if (fromJson.isIsZan){
                        binding.imageView11.setImageResource(R.mipmap.icon_cryptonym_likeed)

                        // The new count comes from the text already on screen, not from the
                        // server, so a shown 5 becomes 6.
                        binding.tvDiscussLikeNum.text = (binding.tvDiscussLikeNum.text.toString().toInt() + 1).toString()
                    }else{
                        binding.imageView11.setImageResource(R.mipmap.icon_cryptonym_like)

                        // This guard stops the count from going below zero, so a shown 0 stays 0
                        // after an unlike.
                        if (binding.tvDiscussLikeNum.text.toString().toInt()>0) {
                            binding.tvDiscussLikeNum.text =
                                (binding.tvDiscussLikeNum.text.toString().toInt() - 1).toString()
                        }
                    }

                }
            }

        })
    }

}
