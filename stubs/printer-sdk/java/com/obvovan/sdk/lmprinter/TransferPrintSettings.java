// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter;

import com.obvovan.ptouch.sdk.PrinterInfo;

public class TransferPrintSettings {
    private TransferPrintSettings() {
    }

    /**
     * Writes the model, the label (by its place in the series' label list) and the copies into
     * printerInfo. Values the settings do not have leave printerInfo's as they are.
     */
    public static void transferSettings(GeneralPrintSettings settings, PrinterInfo printerInfo) {
        if (settings.printerModel != null) {
            printerInfo.printerModel = PrinterInfo.Model.valueOf(settings.printerModel.name());
        }
        if (settings.labelSizePT != null) {
            printerInfo.labelNameIndex = settings.labelSizePT.ordinal();
        }
        if (settings.labelSizeQL != null) {
            printerInfo.labelNameIndex = settings.labelSizeQL.ordinal();
        }
        if (settings.numCopies != null) {
            printerInfo.numberOfCopies = settings.numCopies;
        }
    }
}
