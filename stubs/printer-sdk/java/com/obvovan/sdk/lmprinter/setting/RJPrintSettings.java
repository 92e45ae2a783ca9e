// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Printing settings for RJ-series printers. */
public class RJPrintSettings extends SeriesPrintSettings {
    public RJPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    /** The same settings for another model. */
    public RJPrintSettings copyPrintSettings(PrinterModel printerModel) {
        return copyTo(new RJPrintSettings(printerModel));
    }
}
