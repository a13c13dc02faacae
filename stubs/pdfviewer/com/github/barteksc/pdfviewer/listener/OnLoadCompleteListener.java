// Stand-in for the listener of the same name of android-pdf-viewer, which no registry serves.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
