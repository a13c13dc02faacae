// Stand-in for com.github.barteksc.pdfviewer.PDFView of android-pdf-viewer, which no registry
// serves: only what the project's PDF screens use. android.graphics.pdf.PdfRenderer draws the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

/**
 * Shows a PDF file's pages one under the other, each as wide as the view, in a scrolling column.
 */
public class PDFView extends FrameLayout {

    private final ScrollView scrollView;
    private final LinearLayout pages;
    private ScrollHandle scrollHandle;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        addView(scrollView);
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> showPageNum());
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator c) {
        pages.removeAllViews();
        if (scrollHandle != null) removeView(scrollHandle.getView());
        scrollHandle = c.scrollHandle;
        int pageCount;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int spacing = (int) (c.spacing * getResources().getDisplayMetrics().density);
            for (int i = 0; i < pageCount; i++) {
                ImageView image = new ImageView(getContext());
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                    image.setAdjustViewBounds(true);
                } catch (RuntimeException e) {
                    if (c.onPageError != null) c.onPageError.onPageError(i, e);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = i == 0 ? 0 : spacing;
                pages.addView(image, params);
            }
        } catch (Exception e) {
            if (c.onError != null) c.onError.onError(e);
            return;
        }
        if (scrollHandle != null) {
            addView(scrollHandle.getView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        // A defaultPage past the end is clamped to the last page. Index 0 stays at the top, since
        // the scroll happens only for values above zero.
        int defaultPage = Math.min(c.defaultPage, pageCount - 1);
        post(() -> {
            if (defaultPage > 0) scrollView.scrollTo(0, pages.getChildAt(defaultPage).getTop());
            showPageNum();
        });
        if (c.onLoad != null) c.onLoad.loadComplete(pageCount);
    }

    private void showPageNum() {
        if (scrollHandle == null || pages.getChildCount() == 0) return;
        int page = 0;
        while (page + 1 < pages.getChildCount() && pages.getChildAt(page + 1).getTop() <= scrollView.getScrollY()) page++;
        scrollHandle.setPageNum(page + 1, pages.getChildCount());
    }

    /**
     * Collects the settings of one load. Swipe, double tap, antialiasing and annotations are kept
     * as PdfRenderer gives them; it opens no password-protected file.
     */
    public class Configurator {

        private final File file;
        private int defaultPage = 0;
        private int spacing = 0;
        private ScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        /**
         * The argument is ignored here, so pages always stack vertically. In the library, true
         * lays them out side by side.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        /**
         * This stub opens the file and renders every page on the calling thread before it returns.
         * The library decodes the document in the background and draws pages as they scroll into
         * view.
         */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
