package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for TextViewBindingAdapter of androidx.databinding:databinding-adapters, which no
 * registry here serves. The static adapters the generated bindings call for a TextView's text,
 * its text watcher (two-way binding) and its maximum length.
 */
public class TextViewBindingAdapter {

    // The watcher setTextWatcher last added to each view, so a second call replaces it.
    private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

    /**
     * Leaves the view alone when it shows these characters already, so the cursor of a two-way
     * bound field stays where the user put it.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : !(text instanceof Spanned) && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces any maximum length the view had; its other input filters stay.
     */
    public static void setMaxLength(TextView view, int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : view.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        view.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Each text change goes to the given callbacks; textAttrChanged writes the text back to the
     * bound value. Any of them may be null.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after1);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before1, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, before1, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        TextWatcher oldWatcher = sWatchers.put(view, watcher);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
