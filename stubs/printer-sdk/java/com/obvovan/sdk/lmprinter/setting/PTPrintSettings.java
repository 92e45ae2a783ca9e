// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Printing settings for PT-series printers: 24 mm tape at Normal resolution, no cutting, by default. */
public class PTPrintSettings extends SeriesPrintSettings {
    private LabelSize labelSize = LabelSize.Width24mm;
    private PrintImageSettings.Resolution resolution = PrintImageSettings.Resolution.Normal;
    private boolean chainPrint;
    private boolean autoCut;
    private boolean halfCut;
    private boolean specialTapePrint;

    public PTPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public LabelSize getLabelSize() {
        return this.labelSize;
    }

    public PrintImageSettings.Resolution getResolution() {
        return this.resolution;
    }

    public boolean isChainPrint() {
        return this.chainPrint;
    }

    public boolean isAutoCut() {
        return this.autoCut;
    }

    public boolean isHalfCut() {
        return this.halfCut;
    }

    public boolean isSpecialTapePrint() {
        return this.specialTapePrint;
    }

    /** The same settings for another model. */
    public PTPrintSettings copyPrintSettings(PrinterModel printerModel) {
        PTPrintSettings printSettings = copyTo(new PTPrintSettings(printerModel));
        printSettings.labelSize = this.labelSize;
        printSettings.resolution = this.resolution;
        printSettings.chainPrint = this.chainPrint;
        printSettings.autoCut = this.autoCut;
        printSettings.halfCut = this.halfCut;
        printSettings.specialTapePrint = this.specialTapePrint;
        return printSettings;
    }

    /** The series' tapes, in the order of their ids. */
    public enum LabelSize {
        Width12mm,
        Width24mm,
        Width36mm
    }
}
