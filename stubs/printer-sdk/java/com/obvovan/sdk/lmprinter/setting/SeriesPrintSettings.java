// Stand-in replacement for the printer SDK: the values the QL, PT, PJ, MW and RJ settings share.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

import java.io.Serializable;

/** A new instance fits the page, prints one copy at best quality, black at a threshold of 128. */
abstract class SeriesPrintSettings implements PrintSettings, PrintImageSettings, Serializable {
    private PrinterModel printerModel;
    private PrintImageSettings.ScaleMode scaleMode = PrintImageSettings.ScaleMode.FitPageAspect;
    private float scaleValue = 1.0F;
    private PrintImageSettings.Halftone halftone = PrintImageSettings.Halftone.Threshold;
    private int halftoneThreshold = 128;
    private int numCopies = 1;
    private PrintImageSettings.PrintQuality printQuality = PrintImageSettings.PrintQuality.Best;

    SeriesPrintSettings(PrinterModel printerModel) {
        this.printerModel = printerModel;
    }

    public PrinterModel getPrinterModel() {
        return this.printerModel;
    }

    public PrintImageSettings.ScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public float getScaleValue() {
        return this.scaleValue;
    }

    public PrintImageSettings.Halftone getHalftone() {
        return this.halftone;
    }

    public int getHalftoneThreshold() {
        return this.halftoneThreshold;
    }

    public int getNumCopies() {
        return this.numCopies;
    }

    public PrintImageSettings.PrintQuality getPrintQuality() {
        return this.printQuality;
    }

    /** Copies the shared values, all but the model, into a settings object for another model. */
    <T extends SeriesPrintSettings> T copyTo(T printSettings) {
        SeriesPrintSettings copy = printSettings;
        copy.scaleMode = this.scaleMode;
        copy.scaleValue = this.scaleValue;
        copy.halftone = this.halftone;
        copy.halftoneThreshold = this.halftoneThreshold;
        copy.numCopies = this.numCopies;
        copy.printQuality = this.printQuality;
        return printSettings;
    }
}
