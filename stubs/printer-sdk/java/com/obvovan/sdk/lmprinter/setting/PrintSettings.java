// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** What every series' settings have. */
public interface PrintSettings {
    PrinterModel getPrinterModel();

    int getNumCopies();
}
