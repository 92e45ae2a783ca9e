package com.obvovan.sdk.lmprinter.setting

import com.obvovan.sdk.lmprinter.PrinterModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidatePrintSettingsImplTest {

    private fun codes(settings: PrintSettings) = ValidatePrintSettingsImpl.validate(settings).issues.map { it.code }

    private fun td(change: TDPrintSettings.() -> Unit) = codes(TDPrintSettings(PrinterModel.TD_4550).apply(change))

    @Test
    fun defaultsHaveNoIssues() {
        assertEquals(emptyList<Int>(), td {})
    }

    @Test
    fun reportListsTheIssuesOfEachRule() {
        // Threshold: blank, very low and very high; outside Threshold mode only 128 passes.
        assertEquals(listOf(3), td { halftoneThreshold = 0 })
        assertEquals(listOf(4), td { halftoneThreshold = 0x1f })
        assertEquals(listOf(5), td { halftoneThreshold = 0xe1 })
        assertEquals(emptyList<Int>(), td { halftoneThreshold = 0x20 })
        assertEquals(listOf(28), td { halftone = PrintImageSettings.Halftone.ErrorDiffusion; halftoneThreshold = 100 })

        assertEquals(listOf(6), td { numCopies = 0 })

        // A scale value counts only in ScaleValue mode, where it must be above zero.
        assertEquals(listOf(7), td { scaleMode = PrintImageSettings.ScaleMode.ScaleValue; scaleValue = 0f })
        assertEquals(listOf(8), td { scaleValue = 2f })

        // Several rules report together, each with its rank and text.
        val report = ValidatePrintSettingsImpl.validate(TDPrintSettings(PrinterModel.TD_4550).apply { numCopies = 0; halftoneThreshold = 0 })
        assertEquals(listOf(3, 6), report.issues.map { it.code })
        assertEquals(ValidatePrintSettingsIssue.Rank.Error, report.issues[1].rank)
        assertEquals("numCopies is 0. Unable to print.", report.issues[1].description)

        // A label the model does not support can't be printed.
        assertEquals("MW_260 does not support Width24mm. Unable to print.",
            ValidatePrintSettingsImpl.validate(PTPrintSettings(PrinterModel.MW_260)).issues.single().description)
    }
}
