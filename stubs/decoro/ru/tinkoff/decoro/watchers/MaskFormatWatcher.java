// Stand-in for ru.tinkoff.decoro.watchers.MaskFormatWatcher of the decoro library, which no
// registry serves: only what the project's phone mask uses.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

/**
 * Formats a TextView's text with the mask after each change, keeping the cursor behind the same
 * typed digit (the masks it is given hardcode no digits).
 */
public class MaskFormatWatcher implements TextWatcher {

    private final MaskImpl mask;
    private boolean formatting;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask;
    }

    public void installOn(TextView textView) {
        textView.addTextChangedListener(this);
        if (textView.getEditableText() != null) afterTextChanged(textView.getEditableText());
        else textView.setText(mask.format(textView.getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String formatted = mask.format(s);
        if (formatted.contentEquals(s)) return;
        int typed = digitsBefore(s, Selection.getSelectionEnd(s));
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int cursor = 0;
        while (cursor < formatted.length() && digitsBefore(formatted, cursor) < typed) cursor++;
        Selection.setSelection(s, Math.min(cursor, s.length()));
    }

    private static int digitsBefore(CharSequence text, int end) {
        int count = 0;
        for (int i = 0; i < end && i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) count++;
        }
        return count;
    }
}
