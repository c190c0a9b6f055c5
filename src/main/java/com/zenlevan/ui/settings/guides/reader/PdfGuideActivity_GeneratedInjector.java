/*
 * Declares the single method a component calls to inject a PdfGuideActivity.
 */
package com.zenlevan.ui.settings.guides.reader;

public interface PdfGuideActivity_GeneratedInjector {
  void injectPdfGuideActivity(PdfGuideActivity pdfGuideActivity);
}
