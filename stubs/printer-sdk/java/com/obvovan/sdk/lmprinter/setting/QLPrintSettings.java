// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Printing settings for QL-series printers: a 62 mm roll at Normal resolution by default. */
public class QLPrintSettings extends SeriesPrintSettings {
    private LabelSize labelSize = LabelSize.RollW62;
    private PrintImageSettings.Resolution resolution = PrintImageSettings.Resolution.Normal;

    public QLPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public LabelSize getLabelSize() {
        return this.labelSize;
    }

    public PrintImageSettings.Resolution getResolution() {
        return this.resolution;
    }

    /** The same settings for another model. */
    public QLPrintSettings copyPrintSettings(PrinterModel printerModel) {
        QLPrintSettings printSettings = copyTo(new QLPrintSettings(printerModel));
        printSettings.labelSize = this.labelSize;
        printSettings.resolution = this.resolution;
        return printSettings;
    }

    /** The series' labels, in the order of their ids. */
    public enum LabelSize {
        RollW29,
        RollW62
    }
}
