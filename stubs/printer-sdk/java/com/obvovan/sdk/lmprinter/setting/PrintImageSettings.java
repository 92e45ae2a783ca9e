// Stand-in replacement for the printer SDK: written from the app's calls, with only the members they use.
package com.obvovan.sdk.lmprinter.setting;

/** How an image is put on the paper, and the values it takes. */
public interface PrintImageSettings {
    ScaleMode getScaleMode();

    float getScaleValue();

    Halftone getHalftone();

    int getHalftoneThreshold();

    PrintQuality getPrintQuality();

    /** ScaleValue uses the scale value; FitPageAspect fits the page keeping its aspect. */
    enum ScaleMode {
        FitPageAspect,
        ScaleValue
    }

    enum Orientation {
        Portrait
    }

    /** Threshold prints a pixel black at or above the halftone threshold. */
    enum Halftone {
        Threshold,
        ErrorDiffusion
    }

    enum HorizontalAlignment {
        Left
    }

    enum VerticalAlignment {
        Top
    }

    enum CompressMode {
        Mode9
    }

    enum PrintQuality {
        Best,
        Fast
    }

    enum Resolution {
        Normal,
        High
    }
}
