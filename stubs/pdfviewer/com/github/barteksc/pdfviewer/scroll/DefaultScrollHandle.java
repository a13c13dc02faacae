// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle of android-pdf-viewer,
// which no registry serves: only what the project's PDF screens use.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows "page / pages" at the document's top end.
 */
public class DefaultScrollHandle extends TextView implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPageNum(int pageNum, int pageCount) {
        setText(pageNum + " / " + pageCount);
    }
}
