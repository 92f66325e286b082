package com.briterix.main.activity.cryptonym

import android.text.Editable
import android.text.TextWatcher

/** Comment input watcher of the anonymous post screen; the screen reads the text itself when sending. */
class CommentTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
