/*
 * Records every TextWatcher added through it, so clearTextChangedListeners() can detach them all
 * in one call. The add and remove overrides keep the list in step with the watchers actually
 * attached.
 */
package com.weldetix.yushangpu.widget.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以一次移除所有TextWatcher的输入框(列表复用时用)
 */
public class ExtendedEditText extends AppCompatEditText {
    /**
     * Created on the first add and null until then, which is why the remove and clear paths check
     * it.
     */
    private List<TextWatcher> mListeners;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // List.remove drops only the first match, so a watcher added twice must be removed
            // twice.
            mListeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    /**
     * 移除所有通过addTextChangedListener添加的监听
     */
    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                // Calls super directly, because this class's own remove would change mListeners
                // during the loop and throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
        }
    }
}
