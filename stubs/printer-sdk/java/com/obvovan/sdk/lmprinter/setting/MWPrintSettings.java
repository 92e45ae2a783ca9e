// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Printing settings for MW-series printers. */
public class MWPrintSettings extends SeriesPrintSettings {
    public MWPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    /** The same settings for another model. */
    public MWPrintSettings copyPrintSettings(PrinterModel printerModel) {
        return copyTo(new MWPrintSettings(printerModel));
    }
}
