// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter;

import com.obvovan.sdk.lmprinter.setting.PTPrintSettings;
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings;
import com.obvovan.sdk.lmprinter.setting.PrintSettings;
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings;

/**
 * The values of any series' settings side by side. A value the series does not have stays null;
 * the PT and QL suffixes mark values only those series have.
 */
public class GeneralPrintSettings {
    public PrinterModel printerModel;
    public Integer numCopies;
    public PrintImageSettings.ScaleMode scaleMode;
    public Float scaleValue;
    public PrintImageSettings.Halftone halftone;
    public Integer halftoneThreshold;
    public PrintImageSettings.PrintQuality printQuality;
    public PTPrintSettings.LabelSize labelSizePT;
    public PrintImageSettings.Resolution resolutionPT;
    public Boolean chainPrintPT;
    public Boolean autoCutPT;
    public Boolean halfCutPT;
    public Boolean specialTapePrintPT;
    public QLPrintSettings.LabelSize labelSizeQL;
    public PrintImageSettings.Resolution resolutionQL;

    public GeneralPrintSettings(PrintSettings printSettings) {
        this.printerModel = printSettings.getPrinterModel();
        this.numCopies = printSettings.getNumCopies();
        if (printSettings instanceof PrintImageSettings) {
            PrintImageSettings imageSettings = (PrintImageSettings) printSettings;
            this.scaleMode = imageSettings.getScaleMode();
            this.scaleValue = imageSettings.getScaleValue();
            this.halftone = imageSettings.getHalftone();
            this.halftoneThreshold = imageSettings.getHalftoneThreshold();
            this.printQuality = imageSettings.getPrintQuality();
        }
        if (printSettings instanceof PTPrintSettings) {
            PTPrintSettings ptSettings = (PTPrintSettings) printSettings;
            this.labelSizePT = ptSettings.getLabelSize();
            this.resolutionPT = ptSettings.getResolution();
            this.chainPrintPT = ptSettings.isChainPrint();
            this.autoCutPT = ptSettings.isAutoCut();
            this.halfCutPT = ptSettings.isHalfCut();
            this.specialTapePrintPT = ptSettings.isSpecialTapePrint();
        }
        if (printSettings instanceof QLPrintSettings) {
            QLPrintSettings qlSettings = (QLPrintSettings) printSettings;
            this.labelSizeQL = qlSettings.getLabelSize();
            this.resolutionQL = qlSettings.getResolution();
        }
    }
}
