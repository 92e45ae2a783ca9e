// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Printing settings for PJ-series printers. */
public class PJPrintSettings extends SeriesPrintSettings {
    public PJPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    /** The same settings for another model. */
    public PJPrintSettings copyPrintSettings(PrinterModel printerModel) {
        return copyTo(new PJPrintSettings(printerModel));
    }
}
