package com.briterix.main.activity.cryptonym

import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.main.bean.cryptonym.DyDetailComment

/** The comment list adapter of a post's comment tab: the one CommentAdapterProvider builds. */
fun CommentAdapter(fragment: CryptonymDetailCommentFragment): RefreshQuickAdapter<DyDetailComment> =
    CommentAdapterProvider(fragment)()
