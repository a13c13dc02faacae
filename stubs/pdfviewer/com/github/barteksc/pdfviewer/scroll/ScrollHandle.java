// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle of android-pdf-viewer, which no
// registry serves: only what PDFView needs.
package com.github.barteksc.pdfviewer.scroll;

import android.view.View;

/**
 * A view laid over the document that tells which page is shown.
 */
public interface ScrollHandle {

    View getView();

    void setPageNum(int pageNum, int pageCount);
}
