/*
 * Cuts text that grows past MAX characters back to its first MAX after each change.
 */
package com.briterix.main.activity.cryptonym

import android.text.Editable
import android.text.TextWatcher

/** Keeps a comment within the 300 characters the server takes. */
class CommentTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The delete runs afterTextChanged again, which then finds exactly MAX characters and does
        // nothing; a paste reaching 305 characters loses the last 5.
        if (s != null && s.length > MAX) s.delete(MAX, s.length)
    }

    companion object {
        const val MAX = 300
    }
}
