/*
 * Holds the settings for one print job on a given printer model. The constructor stores the model
 * and then fills every other field from setDefaultPrintSettings, so a new instance is usable
 * without calling any setter. The accessors read and write the fields directly, with no checks.
 * copyPrintSettings builds a settings object for another model that carries this object's values.
 * The class can be serialized.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

import java.io.Serializable;

public class TDPrintSettings implements PrintSettings, PrintImageSettings, Serializable {
    /**
     * Set only by the constructor, since there is no setter. To use these settings with another
     * model, call copyPrintSettings.
     */
    private PrinterModel printerModel;
    private PrintImageSettings.ScaleMode scaleMode;
    private float scaleValue;
    private PrintImageSettings.Orientation printOrientation;
    private PrintImageSettings.Halftone halftone;
    private PrintImageSettings.HorizontalAlignment hAlignment;
    private PrintImageSettings.VerticalAlignment vAlignment;
    private PrintImageSettings.CompressMode compress;
    /**
     * Defaults to 128; the setter stores any int as given.
     */
    private int halftoneThreshold;
    private int numCopies;
    private boolean skipStatusCheck;
    private PrintImageSettings.PrintQuality printQuality;
    private CustomPaperSize customPaperSize;
    private TDPrintSettings.Density density;
    private boolean peelLabel;
    /**
     * setDefaultPrintSettings never assigns this field, so it stays null until setWorkPath is
     * called.
     */
    private String workPath;

    /**
     * autoCut and cutAtEnd are not set by setDefaultPrintSettings, so both start false by Java's
     * field default.
     */
    private boolean autoCut;
    private boolean cutAtEnd;

    /**
     * The model is stored before the defaults are applied. Nothing here checks it for null.
     */
    public TDPrintSettings(PrinterModel printerModel) {
        this.printerModel = printerModel;
        this.setDefaultPrintSettings();
    }


    public PrinterModel getPrinterModel() {
        return this.printerModel;
    }

    public PrintImageSettings.ScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public void setScaleMode(PrintImageSettings.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public float getScaleValue() {
        return this.scaleValue;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public PrintImageSettings.Orientation getPrintOrientation() {
        return this.printOrientation;
    }

    public void setPrintOrientation(PrintImageSettings.Orientation printOrientation) {
        this.printOrientation = printOrientation;
    }

    public PrintImageSettings.Halftone getHalftone() {
        return this.halftone;
    }

    public void setHalftone(PrintImageSettings.Halftone halftone) {
        this.halftone = halftone;
    }

    public PrintImageSettings.HorizontalAlignment getHAlignment() {
        return this.hAlignment;
    }

    public void setHAlignment(PrintImageSettings.HorizontalAlignment hAlignment) {
        this.hAlignment = hAlignment;
    }

    public PrintImageSettings.VerticalAlignment getVAlignment() {
        return this.vAlignment;
    }

    public void setVAlignment(PrintImageSettings.VerticalAlignment vAlignment) {
        this.vAlignment = vAlignment;
    }

    public PrintImageSettings.CompressMode getCompress() {
        return this.compress;
    }

    public void setCompress(PrintImageSettings.CompressMode compress) {
        this.compress = compress;
    }

    public int getHalftoneThreshold() {
        return this.halftoneThreshold;
    }

    public void setHalftoneThreshold(int halftoneThreshold) {
        this.halftoneThreshold = halftoneThreshold;
    }

    public int getNumCopies() {
        return this.numCopies;
    }

    /**
     * Stored without a range check; the default is 1.
     */
    public void setNumCopies(int numCopies) {
        this.numCopies = numCopies;
    }

    public boolean isSkipStatusCheck() {
        return this.skipStatusCheck;
    }

    public void setSkipStatusCheck(boolean skipStatusCheck) {
        this.skipStatusCheck = skipStatusCheck;
    }

    public PrintImageSettings.PrintQuality getPrintQuality() {
        return this.printQuality;
    }

    public void setPrintQuality(PrintImageSettings.PrintQuality printQuality) {
        this.printQuality = printQuality;
    }

    public CustomPaperSize getCustomPaperSize() {
        return this.customPaperSize;
    }

    public void setCustomPaperSize(CustomPaperSize customPaperSize) {
        this.customPaperSize = customPaperSize;
    }

    public TDPrintSettings.Density getDensity() {
        return this.density;
    }

    public void setDensity(TDPrintSettings.Density density) {
        this.density = density;
    }


    public boolean isPeelLabel() {
        return this.peelLabel;
    }

    public void setPeelLabel(boolean peelLabel) {
        this.peelLabel = peelLabel;
    }

    public String getWorkPath() {
        return this.workPath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public boolean isAutoCut() {
        return autoCut;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }

    public boolean isCutAtEnd() {
        return cutAtEnd;
    }

    public void setCutAtEnd(boolean cutAtEnd) {
        this.cutAtEnd = cutAtEnd;
    }

    /**
     * The constructor call first applies the defaults, and the lines after it overwrite each field
     * except printerModel with this object's value. The result keeps the new model and the current
     * settings. A field added to the class must also be assigned here, or copies will silently
     * carry its default instead.
     */
    public TDPrintSettings copyPrintSettings(PrinterModel printerModel) {
        TDPrintSettings printSettings = new TDPrintSettings(printerModel);
        printSettings.scaleMode = this.scaleMode;
        printSettings.scaleValue = this.scaleValue;
        printSettings.printOrientation = this.printOrientation;
        printSettings.halftone = this.halftone;
        printSettings.hAlignment = this.hAlignment;
        printSettings.vAlignment = this.vAlignment;
        printSettings.compress = this.compress;
        printSettings.halftoneThreshold = this.halftoneThreshold;
        printSettings.numCopies = this.numCopies;
        printSettings.skipStatusCheck = this.skipStatusCheck;
        printSettings.printQuality = this.printQuality;

        // Only the reference is assigned, so the copy and this object point at the same
        // CustomPaperSize instance.
        printSettings.customPaperSize = this.customPaperSize;
        printSettings.density = this.density;
        printSettings.peelLabel = this.peelLabel;
        printSettings.workPath = this.workPath;

        printSettings.autoCut = this.autoCut;
        printSettings.cutAtEnd = this.cutAtEnd;


        return printSettings;
    }

    /**
     * Called only from the constructor. It resets the image and job fields, but workPath, autoCut
     * and cutAtEnd are left alone. That means a fresh instance gets null for workPath and false
     * for both cut flags.
     */
    private void setDefaultPrintSettings() {
        this.scaleMode = PrintImageSettings.ScaleMode.FitPageAspect;
        this.scaleValue = 1.0F;
        this.printOrientation = PrintImageSettings.Orientation.Portrait;
        this.halftone = PrintImageSettings.Halftone.Threshold;
        this.hAlignment = PrintImageSettings.HorizontalAlignment.Left;
        this.vAlignment = PrintImageSettings.VerticalAlignment.Top;
        this.compress = PrintImageSettings.CompressMode.Mode9;
        this.halftoneThreshold = 128;
        this.numCopies = 1;
        this.skipStatusCheck = false;
        this.printQuality = PrintImageSettings.PrintQuality.Best;
        // Default paper is a roll 2.0 inches wide with all four margins set to 0, all in inches.
        this.customPaperSize = CustomPaperSize.newRollPaperSize(2.0F,
                new CustomPaperSize.Margins(0.0F, 0.0F, 0.0F, 0.0F),
                CustomPaperSize.Unit.Inch);

        // Defaults to letting the printer keep its own density setting rather than forcing a
        // level.
        this.density = Density.UsePrinterSetting;
        this.peelLabel = false;
    }

    /**
     * Print density: five weak levels from WeakLevel5 up to WeakLevel1, then Neutral, then
     * StrongLevel1 to StrongLevel5. UsePrinterSetting comes last and is not part of that scale.
     */
    public enum Density {
        WeakLevel5,
        WeakLevel4,
        WeakLevel3,
        WeakLevel2,
        WeakLevel1,
        Neutral,
        StrongLevel1,
        StrongLevel2,
        StrongLevel3,
        StrongLevel4,
        StrongLevel5,
        UsePrinterSetting
    }
}
